/*
 * Computes per-item spacing for a grid RecyclerView: getItemOffsets derives the column from the
 * adapter position and spanCount, then fills outRect. With includeEdge, horizontal spacing is
 * split across columns so the columns get equal insets in total, the first row gets a 20px top and
 * the last row, found by isLastRow, a 30px bottom instead of 20px. Without it, only rows after the
 * first get a 20px top and no side or bottom spacing.
 */
package com.game.acceleration.jpush;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // Requires an adapter to be attached; the item count is only used to detect the last row.
        int count = parent.getAdapter().getItemCount();
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: column 0 gets left 30, right 10; column 1
            // gets 20 and 20; column 2 gets 10 and 30, so the outer edges and the gaps between
            // items are all 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            outRect.bottom = 20;
            if (position < spanCount) { // top edge
                outRect.top = 20;
            }
            //判断是否是最后一行
            if (isLastRow(position, spanCount, count)) { // item bottom
                outRect.bottom = 30;
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            if (position >= spanCount) {
                outRect.top = 20; // item top
            }
            outRect.bottom = 0;
        }
    }

    /**
     * position: item的position，从0开始
     * spanCount: 列数
     * itemCount: 项目数量
     */
    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // lastRowStartIndex ends up as the total row count: 7 items in 3 columns gives 2, plus 1
        // for the partial row, so 3. Position 6 is in row 6/3+1 = 3 and matches. With 0 items the
        // count is 0 and no row matches.
        int lastRowItemCount = itemCount % spanCount;
        int lastRowStartIndex = itemCount / spanCount;
        if (lastRowItemCount != 0) lastRowStartIndex += 1;

        int currentRow = position / spanCount + 1;
        return lastRowStartIndex == currentRow;
    }



}
