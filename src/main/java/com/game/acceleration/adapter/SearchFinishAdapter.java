/*
 * Binds a flat list of searched games, one game per position with no header, into the same row
 * layout RankGameAdapter uses for its rows. Each bind sets the name and server text, hands the
 * game with its button and row views to GameModel.initAddSpeed, and loads the logo through
 * GlideHelper.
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
import com.game.acceleration.moudle.GameModel;

import java.util.List;

public class SearchFinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity mactivity;
    /**
     * Stored as passed; getItemCount reads its size, so changes must be followed by a notify call.
     */
    private List<GameListitemBean> gamelist;

    public SearchFinishAdapter(List<GameListitemBean> list, FragmentActivity activity) {
        gamelist = list;
        mactivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_mygame_item_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        ViewHolder holder = (ViewHolder) mholder;
        GameListitemBean book = gamelist.get(position);
        holder.itmeName.setText(book.getGname());
        holder.itmeType.setText(book.getServeCname());
        // Called on every bind with the game now shown, so a recycled row's button and row are
        // wired for its current game.
        GameModel.initAddSpeed(book, mactivity, holder.itemBtn, holder.item);

        GlideHelper.loadRoundImage(mactivity, book.getLogoImg(), holder.img, 10, R.drawable.bg_shape_gray_corner);
    }

    @Override
    public int getItemCount() {
        return gamelist.size();
    }

    /**
     * The ids match RankGameAdapter's ViewHolderX because both inflate lq_game_tab_mygame_item_2.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView itmeName;
        TextView itemBtn;
        TextView itmeType;
        View item;

        public ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            itmeName = (TextView) view.findViewById(R.id.itme_name);
            itmeType = (TextView) view.findViewById(R.id.itme_type);
            itemBtn = (TextView) view.findViewById(R.id.item_btn);
            item = (View) view.findViewById(R.id.item);
        }
    }
}
