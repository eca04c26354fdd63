/*
 * Fills one column's horizontal game strip. Each position binds a game's name, server text and
 * logo, and hands the game to GameModel.initAddSpeed with the activity and the button and item
 * views. TabTjGameAdatper creates a new instance on each column bind, passing in the column
 * position and its shared item-click listener, both of which are stored here.
 */
package com.game.acceleration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvirio.common.bean.GameListitemBean;
import com.jalvirio.common.utils.GlideHelper;
import com.game.acceleration.R;
import com.game.acceleration.impl.OnItemClickListener;
import com.game.acceleration.moudle.GameModel;

import java.util.List;

public class TabTjGameChildAdapter extends RecyclerView.Adapter<TabTjGameChildAdapter.ViewHolder> {
    /**
     * The column's game list as handed over by the parent; getItemCount and binding read it
     * directly.
     */
    private List<GameListitemBean> mBookList;
    private final FragmentActivity mcontext;
    /**
     * Position of the parent column this strip belongs to, as given by TabTjGameAdatper.
     */
    private final int fposition;
    private OnItemClickListener onItemClickListener;

    public TabTjGameChildAdapter(int position, FragmentActivity context, List<GameListitemBean> BookList, OnItemClickListener monItemClickListener) {
        mcontext = context;
        fposition = position;
        mBookList = BookList;
        onItemClickListener = monItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_tjgame_childitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions index the column's games directly, because this strip has no header type.
        GameListitemBean book = mBookList.get(position);
        holder.idBookName.setText(book.getGname());
        holder.itmeType.setText(book.getServeCname());
        // Same wiring as the rows of RankGameAdapter and SearchFinishAdapter, here applied to the
        // child item layout's views.
        GameModel.initAddSpeed(book, mcontext, holder.itemBtn, holder.item);
        GlideHelper.loadRoundImage(mcontext, book.getLogoImg(), holder.idBookImage, 10, R.drawable.bg_shape_gray_corner);
    }


    @Override
    public int getItemCount() {
        return mBookList.size();
    }

    /**
     * Ids come from lq_game_tab_tjgame_childitem, where name and image use id_book_name and
     * id_book_image instead of the list rows' itme_name and img.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView idBookImage;
        TextView idBookName;
        TextView itmeType;
        TextView itemBtn;
        View item;

        ViewHolder(View view) {
            super(view);
            idBookImage = (ImageView) view.findViewById(R.id.id_book_image);
            idBookName = (TextView) view.findViewById(R.id.id_book_name);
            itmeType = (TextView) view.findViewById(R.id.itme_type);
            itemBtn = (TextView) view.findViewById(R.id.item_btn);
            item = (View) view.findViewById(R.id.item);
        }
    }
}
