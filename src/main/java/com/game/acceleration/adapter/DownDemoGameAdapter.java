/*
 * Shows a game list whose first row uses a header layout with an ad banner above the first game,
 * while every other row uses the plain game layout. getItemViewType returns TYPE_HEADER only for
 * position 0. RecyclerView passes that type into onCreateViewHolder, and onBindViewHolder tells
 * the two row kinds apart by holder class. The header row still shows gamelist.get(0), so every
 * game is displayed and the row count equals the list size. Banner clicks send the ad's title, id
 * and type to DataStatisticsManager, and each game row gets its button through
 * GameModel.initAddSpeedDown, which is also handed this adapter.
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
import com.game.acceleration.bean.ColumnBody;
import com.game.acceleration.bean.TrackBean;
import com.game.acceleration.impl.IClickImgCallBack;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DownDemoGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GameListitemBean> gamelist;
    /**
     * Final, but only the reference is fixed; it is handed straight to each new ImageAdapter,
     * which is built from the list's current contents on every header bind.
     */
    private final List<ColumnBody.AdListBean> mAdlist;
    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_ITEM = 1;  //说明是不带有header和footer的

    private FragmentActivity mactivity;


    public DownDemoGameAdapter(List<GameListitemBean> list,List<ColumnBody.AdListBean> adlist, FragmentActivity ctx) {
        gamelist = list;
        mactivity = ctx;
        mAdlist = adlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        RecyclerView.ViewHolder holder = null;
        if(position == TYPE_HEADER) {
            // 获取 RecyclerView 单项布局
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lq_typegame_banner_layout, viewGroup, false);
            // 返回视图控制器
            holder = new ViewHoldertop(view);
        }else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.down_lq_game_tab_mygame_item, viewGroup, false);
            holder = new ViewHolder0(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Row kinds are told apart by holder class, which matches the view type because each class
        // is created only for its own type.
        if(viewHolder instanceof  ViewHolder0){
            ViewHolder0 mholder = ((ViewHolder0) viewHolder);
            final GameListitemBean game = gamelist.get(i);
            mholder.itmeName.setText(game.getGname());
            mholder.itmeType.setText(game.getServeCname());
            // The adapter itself is passed along with the game, activity, button and item view.
            GameModel.initAddSpeedDown(game,mactivity,mholder.itemBtn,this,mholder.item);

            GlideHelper.loadRoundImage(mactivity,game.getLogoImg(),mholder.img,10, R.drawable.bg_shape_gray_corner);
        }else{
            // The header is only bound at position 0, so this is gamelist.get(0); an empty list
            // gives zero rows, and then no banner is shown either.
            final GameListitemBean game = gamelist.get(i);
            ViewHoldertop mholder = ((ViewHoldertop) viewHolder);
            // A new ImageAdapter is built on each bind of the header row, so rebinding picks up
            // the current ad list.
            mholder.banner.setAdapter(new ImageAdapter(mactivity, mAdlist, new IClickImgCallBack() {
                @Override
                public void click(ColumnBody.AdListBean adListBean) {

                    JSONObject o = new JSONObject();
                    // If any put fails, the exception is printed and the event is still sent,
                    // carrying only the fields added before the failure.
                    try {
                        o.put("advert_title",adListBean.getTitle());
                        o.put("advert_id",adListBean.getPid());
                        o.put("advert_type",adListBean.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The module, position and event labels are fixed strings, so every banner
                    // click is reported under the same recommend-page ad slot.
                    DataStatisticsManager.trackModuleClick(new TrackBean("column2_recommend","推荐","ad_top","顶部广告位","推荐页广告位点击事件",o));
                }
            },""));
            mholder.banner.setIndicator(new CircleIndicator(mactivity));
            mholder.itmeName.setText(game.getGname());
            mholder.itmeType.setText(game.getServeCname());
            GameModel.initAddSpeedDown(game,mactivity,mholder.itemBtn,this,mholder.item);

            GlideHelper.loadRoundImage(mactivity,game.getLogoImg(),mholder.img,10, R.drawable.bg_shape_gray_corner);
        }

    }

    // 获取当前页面数量
    @Override
    public int getItemCount() {
        return gamelist.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, whatever the ad list holds; an empty ad list still gives
        // the first row the banner layout.
        if(position == 0)
            return TYPE_HEADER;//有头，且到了头布局的位置
        return TYPE_ITEM;  //有头，没到头布局位置
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder0 extends RecyclerView.ViewHolder {
        ImageView img;
        TextView itmeName;
        TextView itmeType;
        TextView itemBtn;
        View item;

        public ViewHolder0(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            itmeName = (TextView) view.findViewById(R.id.itme_name);
            itmeType = (TextView) view.findViewById(R.id.itme_type);
            itemBtn = (TextView) view.findViewById(R.id.item_btn);
            item = (View) view.findViewById(R.id.item);
        }
    }
    /**
     * The header holder looks up the same game views as the plain row plus the banner, so the
     * banner layout must contain all of these ids or setText will throw on a null view.
     */
    class ViewHoldertop extends RecyclerView.ViewHolder {
        ImageView img;
        TextView itmeName;
        TextView itmeType;
        TextView itemBtn;
        View item;
        Banner banner;

        public ViewHoldertop(View view) {
            super(view);
            banner = (Banner) view.findViewById(R.id.banner);
            img = (ImageView) view.findViewById(R.id.img);
            itmeName = (TextView) view.findViewById(R.id.itme_name);
            itmeType = (TextView) view.findViewById(R.id.itme_type);
            itemBtn = (TextView) view.findViewById(R.id.item_btn);
            item = (View) view.findViewById(R.id.item);
        }
    }



}
