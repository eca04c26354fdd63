/*
 * Binds one column's list of GameListitemBean entries to rows inflated from
 * lq_game_tab_tjgame_childitem, for use as the nested grid inside each column row of
 * WfTabGameAdatper. Each bound row shows the game name, the service name and the logo, and hands
 * its button and row view to GameModel.initAddSpeed. The list is held by reference and read on
 * every bind and count, so changes to it show only after the caller notifies this adapter.
 */
package com.game.acceleration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvirio.common.bean.GameListitemBean;
import com.jalvirio.common.utils.GlideHelper;
import com.game.acceleration.R;
import com.game.acceleration.impl.OnItemClickListener;
import com.game.acceleration.moudle.GameModel;

import java.util.List;

public class TabWfGameChildAdapter extends RecyclerView.Adapter<TabWfGameChildAdapter.ViewHolder> {

    private List<GameListitemBean> mBookList;
    private final FragmentActivity mcontext;
    private OnItemClickListener onItemClickListener;
    private final int fposition;

    /**
     * The list is kept as given, not copied, and must be non-null because getItemCount reads its
     * size.
     */
    public TabWfGameChildAdapter(int pos, FragmentActivity context, List<GameListitemBean> list, OnItemClickListener monItemClickListener) {
        mcontext = context;
        fposition = pos;
        mBookList = list;
        onItemClickListener = monItemClickListener;
    }

    /**
     * Looks up the child views once per inflated row, so binding a reused row does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView idBookImage;
        TextView idBookName,itmeType;
        TextView itemBtn;
        View item;
        ViewHolder(View view) {
            super(view);
            idBookImage = view.findViewById(R.id.id_book_image);
            idBookName = view.findViewById(R.id.id_book_name);
            itmeType = view.findViewById(R.id.itme_type);
            itemBtn = view.findViewById(R.id.item_btn);
            item = view.findViewById(R.id.item);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_tjgame_childitem, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position stays within 0 to size minus one, because getItemCount returns the size of this
        // same list.
        GameListitemBean item = mBookList.get(position);
        holder.idBookName.setText(item.getGname());

        holder.itmeType.setText(item.getServeCname());

        GlideHelper.loadRoundImage(mcontext, item.getLogoImg(), holder.idBookImage, 10, R.drawable.bg_shape_gray_corner);

        GameModel.initAddSpeed(item,mcontext,holder.itemBtn,holder.item);;
    }


    @Override
    public int getItemCount() {
        return mBookList.size();
    }


}
