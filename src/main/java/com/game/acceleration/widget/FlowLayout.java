/*
 * Lays out short text tags as wrapping rows: the vertical outer layout receives one horizontal
 * LinearLayout per row. initViews fills each row left to right until the estimated width passes
 * the screen width, then starts another. Widths are estimated by measuring each tag unconstrained,
 * and the context must be an Activity to read the display size. Clicks report the tag's index
 * through TagClickListener.
 */
package com.game.acceleration.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.acceleration.R;

import java.util.List;

public class FlowLayout extends LinearLayout {

    private Context context;

    public FlowLayout(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
    }


    /**
     * @param list  获取具体Tag列表
     */
    public void initViews(List<String> list, TagClickListener onItemClick) {
        int screenWidth = getScreenWidth();
        View view;
        LinearLayout rowLin = null;
        int rowViewWidth = 0;

        LayoutParams layoutParams = null;
        boolean isFirstLine=true;
        // At most ten tags are shown; with 15 strings only indices 0 to 9 are laid out and
        // reported.
        int realsize=list.size()>10?10:list.size();
        for (int i = 0; i < realsize; i++) {
            //第一个标签就是新的一行
            if (isFirstLine){
                rowLin = new LinearLayout(context);
                rowLin.setOrientation(HORIZONTAL);
                // Each new row gets fresh params with a 5px top and left margin, and that same
                // object is used when the row is added.
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin=5;
                layoutParams.leftMargin=5;
            }
            view= LayoutInflater.from(context).inflate(R.layout.tvtaglayout,null);
            TextView textView=view.findViewById(R.id.text);
            textView.setText(list.get(i));
            // Copied because i itself changes (i-- below), and the listener needs a fixed value.
            int finalI = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick!=null){
                        onItemClick.clickPos(finalI);
                    }
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            lp.leftMargin=5;
            // Each tag adds its natural width plus 10 to the running row total.
            rowViewWidth+=getViewWidth(textView)+10;
            // a tag wider than the screen still goes into an empty row instead of wrapping forever
            if (rowViewWidth>screenWidth && rowLin.getChildCount()>0){
                // The full row is committed, but the current tag is not placed: i-- makes the loop
                // retry it as the first tag of a new row. Example: on a 1080px screen, tags of 400
                // give totals 410, 820, 1230; the third passes 1080, so the first two form a row
                // and the third restarts at 410.
                addView(rowLin,layoutParams);
                isFirstLine=true;
                i--;
                rowViewWidth=0;
            }else{
                rowLin.addView(view,lp);
                isFirstLine=false;
            }
        }
        // The last open row is only added here; with an empty list rowLin stays null and nothing
        // is added.
        if (rowLin!=null){
            addView(rowLin,layoutParams);
        }

    }

    private int getScreenWidth(){
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    private int getViewWidth(View view){
        // UNSPECIFIED specs give the tag's natural width, unbounded by any parent.
        view.measure(MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED),MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));

        return view.getMeasuredWidth();
    }

    public interface TagClickListener{
        /**
         * pos is the index into the list passed to initViews.
         */
        void clickPos(int pos);
    }

}
