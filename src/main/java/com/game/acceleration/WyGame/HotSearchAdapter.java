/*
 * Shows a list of game beans as search-result rows. Each row gets the game's name and labels, a
 * circular logo loaded by Picasso, and a button whose behaviour GameModel.initAddSpeed sets up.
 * The list is held by reference, so the caller must call the adapter's notify methods after
 * changing it. When the hosting activity is a WYSearchActivity, tapping a row asks that activity
 * to switch its current view to index 1 for the game's name.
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

public class HotSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Shared with the caller, not copied; its size is the row count.
     */
    private List<GameListitemBean> gamelist;

    private FragmentActivity mactivity;
    public HotSearchAdapter(List<GameListitemBean> gamelist, FragmentActivity activity){
        this.gamelist = gamelist;
        this.mactivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_searchgame_item,parent,false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Declared final so the click listener below can capture this row's bean.
        final GameListitemBean gameListitemBean = gamelist.get(position);
        viewHolder.itmeName.setText(gameListitemBean.getGname());
        viewHolder.itmeType.setText(gameListitemBean.getLabels());
        // Receives the adapter and the whole row as well as the button, so initAddSpeed can act on
        // any of them.
        GameModel.initAddSpeed(gameListitemBean,mactivity,viewHolder.itemBtn,HotSearchAdapter.this,viewHolder.item);

        // For any other host activity, no row click listener is set here.
        if (mactivity instanceof WYSearchActivity){
            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((WYSearchActivity)mactivity).setCurrentView(1,gameListitemBean.getGname());
                }
            });
        }

        // fit() scales the logo to the image view's size, CircleIcon crops it to a circle, and
        // lq_zw is shown when loading fails.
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
        /**
         * Binding happens once per created holder; the views are then reused for every position
         * the holder is recycled to.
         */
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);

        }
    }
}
