/*
 * Feeds a RecyclerView from a list of GameListitemBean objects, one row per entry. Position 0 uses
 * a header layout that adds an ad banner above the same game fields. getItemViewType picks the
 * type by position, onCreateViewHolder inflates the matching layout into ViewHoldertop or
 * ViewHolder0, and onBindViewHolder fills the row after checking the holder's class. Both kinds of
 * row set the name and serve-name text, pass the button and row view to
 * GameModel.initAddSpeedDown, and load the logo through Picasso with a CircleIcon transform. The
 * banner reads the ad list given to the constructor, and a click on an ad sends a module-click
 * record with that ad's title, id and type to DataStatisticsManager.
 */
package com.game.acceleration.gamemanagement;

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
import com.game.acceleration.WyBean.ColumnBody;
import com.game.acceleration.WyBean.GameListitemBean;
import com.game.acceleration.WyBean.TrackBean;
import com.game.acceleration.WyUtil.CircleIcon;
import com.game.acceleration.adapter.ImageAdapter;
import com.game.acceleration.dataStatistics.DataStatisticsManager;
import com.game.acceleration.impl.IClickImgCallBack;
import com.game.acceleration.moudle.GameModel;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DownDemoGameAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored by reference from the constructor and read on every bind. Changes made by
     * the owner appear only once the RecyclerView is told to rebind.
     */
    private List<GameListitemBean> gamelist;
    /**
     * Returned only for position 0.
     */
    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_ITEM = 1;  //说明是不带有header和footer的
    /**
     * Serves as the context for Picasso, CircleIcon, the banner indicator and ImageAdapter, and is
     * also passed to GameModel.initAddSpeedDown.
     */
    private FragmentActivity mactivity;
    /**
     * Read only by the header row's banner. Other rows ignore it.
     */
    private final List<ColumnBody.AdListBean> mAdlist;

    public DownDemoGameAdapter(List<GameListitemBean> gamelist, List<ColumnBody.AdListBean> mAdlist, FragmentActivity mactivity){
        this.gamelist = gamelist;
        this.mactivity = mactivity;
        this.mAdlist = mAdlist;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER ){
            view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_typegame_banner_layout, parent, false);
            holder = new ViewHoldertop(view);
        }else{
            view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.down_lq_game_tab_mygame_item, parent, false);
            holder = new ViewHolder0(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder0){
            ViewHolder0 holder01 = (ViewHolder0) holder;
            // position indexes gamelist directly with no header offset. Position 1 therefore shows
            // gamelist.get(1), and gamelist.get(0) belongs to the header row.
            GameListitemBean GameListitemBean = gamelist.get(position);
            holder01.itmeName.setText(GameListitemBean.getGname());
            holder01.itmeType.setText(GameListitemBean.getServeCname());
            // The game entry, the activity, the action button, this adapter and the whole row view
            // are all handed to GameModel.initAddSpeedDown.
            GameModel.initAddSpeedDown(GameListitemBean,mactivity,holder01.itemBtn,this,holder01.item);
            // fit() sizes the image to the ImageView's bounds, and CircleIcon transforms the
            // result. If the load fails, R.mipmap.lq_zw is shown instead.
            Picasso.with(mactivity).load(GameListitemBean.getLogoImg()).fit().transform(new CircleIcon(mactivity)).error(R.mipmap.lq_zw).into(holder01.img);

        }else {
            // The header row also shows a game, namely gamelist.get(0). With an empty gamelist,
            // getItemCount is 0, so the header and banner never appear even if ads exist.
            GameListitemBean GameListitemBean = gamelist.get(position);
            ViewHoldertop holdertop = (ViewHoldertop) holder;
            // A new ImageAdapter and click callback are built every time the header is bound, so
            // the banner always reflects the current mAdlist.
            holdertop.banner.setAdapter(new ImageAdapter(mactivity,mAdlist,new IClickImgCallBack(){
                @Override
                public void click(ColumnBody.AdListBean adHeaderlist) {

                    // The JSON carries the clicked ad's title, pid and type. A JSONException is
                    // only printed, so the record is still sent with whichever keys were added
                    // before the failure.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("advert_title", adHeaderlist.getTitle());
                        jsonObject.put("advert_id", adHeaderlist.getPid());
                        jsonObject.put("advert_type", adHeaderlist.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The module and position identifiers and labels are fixed. Only the JSON
                    // payload changes from one ad click to another.
                    DataStatisticsManager.trackModuleClick(
                            new TrackBean(
                                    "column2_recommend",
                                    "推荐",
                                    "ad_top",
                                    "顶部广告位",
                                    "推荐页广告位点击事件",
                                    jsonObject
                            )
                    );
                }
            },""));
            //设置轮播图的指示器
            holdertop.banner.setIndicator(new CircleIndicator(mactivity));
            // The game text, button setup and logo load below mirror the ViewHolder0 branch for
            // the header's own game entry.
            holdertop.itmeName.setText(GameListitemBean.getGname());
            holdertop.itmeType.setText(GameListitemBean.getServeCname());
            GameModel.initAddSpeedDown(GameListitemBean,mactivity,holdertop.itemBtn,this,holdertop.item);
            Picasso.with(mactivity).load(GameListitemBean.getLogoImg()).fit().transform(new CircleIcon(mactivity)).error(R.mipmap.lq_zw).into(holdertop.img);
        }

    }

    @Override
    public int getItemCount() {
        // Returns the list size with no extra row for the header. For example, 3 games give 3
        // rows, and row 0 has the banner.
        return gamelist.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * Plain game row. The annotated fields are filled by ButterKnife, which requires them to be
     * non-private.
     */
    class ViewHolder0 extends RecyclerView.ViewHolder {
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
        public ViewHolder0(View itemView) {
            super(itemView);
            // Binding runs through DownDemoGameAdapter$ViewHolder0_ViewBinding and throws if the
            // inflated row lacks any required id.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Header row. It binds the same five ids as ViewHolder0 plus R.id.banner, so
     * lq_typegame_banner_layout must contain all six.
     */
    class ViewHoldertop extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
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
        public ViewHoldertop(View itemView) {
            super(itemView);
            // Binding runs through DownDemoGameAdapter$ViewHoldertop_ViewBinding and throws if the
            // inflated header lacks any required id.
            ButterKnife.bind(this, itemView);
        }
    }


}
