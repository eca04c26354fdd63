/*
 * Lists searched games in the lq_game_tab_mygame_item row layout. Each row gets the name, the
 * getServeCname text and a circular logo, and its button is handed to GameModel.initAddSpeed. The
 * adapter keeps the caller's list rather than a copy, so changes to it show only after a notify
 * call. Unlike HotSearchAdapter, it sets no row click listener of its own.
 */
package com.game.acceleration.WyGame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.WyBean.GameListitemBean;
import com.game.acceleration.WyUtil.CircleIcon;
import com.game.acceleration.moudle.GameModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchFinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Row count and row data both come from this list, indexed by adapter position.
     */
    private List<GameListitemBean> gamelist;
    private FragmentActivity mactivity;
    public SearchFinishAdapter(List<GameListitemBean> gamelist, FragmentActivity activity){
        this.gamelist = gamelist;
        this.mactivity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_mygame_item,parent,false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // position lies in 0..size-1, because RecyclerView binds only positions below
        // getItemCount.
        final GameListitemBean gameListitemBean = gamelist.get(position);
        viewHolder.itmeName.setText(gameListitemBean.getGname());
        // The second line shows getServeCname here, where HotSearchAdapter shows getLabels.
        viewHolder.itmeType.setText(gameListitemBean.getServeCname());
        GameModel.initAddSpeed(gameListitemBean,mactivity,viewHolder.itemBtn,SearchFinishAdapter.this,viewHolder.item);
        // Picasso cancels any earlier load into the same ImageView, so a recycled row does not end
        // up showing a stale logo.
        Picasso.with(mactivity).load(gameListitemBean.getLogoImg()).fit().transform(new CircleIcon(mactivity)).error(R.mipmap.lq_zw).into(viewHolder.img);

    }

    @Override
    public int getItemCount() {
        return gamelist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.itme_name)
        TextView itmeName;
        @BindView(R.id.itme_type)
        TextView itmeType;
        @BindView(R.id.item_btn)
        TextView itemBtn;
        @BindView(R.id.item)
        View item;
        public ViewHolder(View view){
            super(view);
            // Views are found once here, not on every bind.
            ButterKnife.bind(this,view);

        }
    }
}
