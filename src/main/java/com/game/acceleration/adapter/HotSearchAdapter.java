/*
 * Binds games to search-list rows that show the name, the game's labels, a rounded logo and an
 * action button set up by GameModel.initAddSpeed. When the hosting activity is WYSearchActivity,
 * tapping a row sends the game's name to that activity's updateSearch. The list is kept by
 * reference and its size is read live.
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
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.ui.search.WYSearchActivity;

import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GameListitemBean> gamelist;
    private FragmentActivity mactivity;


    public HotSearchAdapter(List<GameListitemBean> list, FragmentActivity ctx) {
        gamelist = list;
        mactivity = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 获取 RecyclerView 单项布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lq_game_searchgame_item, viewGroup, false);
        // 返回视图控制器
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // 获取当前视图控制器
        final ViewHolder mholder = ((ViewHolder) viewHolder);
        // 设置项目名
        final GameListitemBean game = gamelist.get(i);
        mholder.itmeName.setText(game.getGname());
        // 设置首发标签
        mholder.itmeType.setText(game.getLabels());
       // This runs before the search-row listener is set, and a view keeps only one click
       // listener.
       GameModel.initAddSpeed(game,mactivity,mholder.itemBtn,mholder.item);
        // Inside WYSearchActivity, the listener set below replaces any click listener already on
        // item; in other activities item keeps what initAddSpeed left on it.
        if(mactivity instanceof WYSearchActivity){
            mholder.item.setOnClickListener(v->{
                ((WYSearchActivity)mactivity).updateSearch(game.getGname());
            });
        }
        // The logo is loaded on every bind, so a recycled row shows the current game's image.
        GlideHelper.loadRoundImage(mactivity,game.getLogoImg(),mholder.img,10, R.drawable.bg_shape_gray_corner);
    }

    // 获取当前页面数量
    @Override
    public int getItemCount() {
        return gamelist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView itmeName;
        TextView itmeType;
        TextView itemBtn;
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
