/*
 * Shows a flat list of games in which row 0 also carries a banner of top ads. Row 0 uses the
 * lq_typegame_banner_layout holder and every other row uses the lq_game_tab_mygame_item holder.
 * Both bind the game at their own position in the same way, so the first game appears under the
 * banner rather than being replaced by it. Banner clicks are reported to DataStatisticsManager
 * with the ad's title, id and type. Because the header is tied to the first game, an empty game
 * list shows no banner at all.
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

/**
 * 游戏列表适配器，首项带顶部广告横幅
 */
public class TypeGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //核心数据，所有需要展示的数据集合
    private List<GameListitemBean> gamelist;
    private FragmentActivity mactivity;
    /**
     * Ad entries for the banner, passed as they are to a new ImageAdapter each time row 0 is
     * bound.
     */
    private final List<ColumnBody.AdListBean> mAdlist;
    /**
     * Handed on unchanged to ImageAdapter.
     */
    private String mTag;


    //定义布局的类型常量值
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;


    /**
     * Both lists are kept by reference. gamelist alone decides the row count, so it must be
     * non-null.
     */
    public TypeGameAdapter(List<GameListitemBean> gamelist, List<ColumnBody.AdListBean> adlist, FragmentActivity activity, String TAG) {
        this.gamelist = gamelist;
        mactivity = activity;
        mAdlist = adlist;
        mTag = TAG;
    }

    /**
     * 初始化RecyclerView的ItemView
     * 分别加载不同的布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType, so TYPE_HEADER is produced only for position 0.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_typegame_banner_layout, parent, false);
            holder = new ViewHoldertop(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_mygame_item, parent, false);
            holder = new ViewHolder0(view);
        }
        return holder;
    }


    /**
     * 绑定RecyclerView的ItemView的数据和点击事件
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, final int position) {

        // The holder type, not the position, selects the branch. The two agree because
        // getItemViewType ties position 0 to the header holder.
        if (mholder instanceof ViewHolder0) {
            ViewHolder0 holder = (ViewHolder0) mholder;
            GameListitemBean item = gamelist.get(position);
            holder.itmeName.setText(item.getGname());

            holder.itmeType.setText(item.getServeCname());
            GameModel.initAddSpeed(item,mactivity,holder.itemBtn,holder.item);
            GlideHelper.loadRoundImage(mactivity, item.getLogoImg(), holder.img, 10, R.drawable.bg_shape_gray_corner);

        } else {


            // Row 0 still reads gamelist.get(0), because the header layout also holds the first
            // game's name, type, button and logo.
            GameListitemBean item = gamelist.get(position);
            ViewHoldertop bannerHolder = (ViewHoldertop) mholder;
            // A new ImageAdapter and click callback are built on every bind of row 0, so a rebind
            // replaces the banner's data with the current mAdlist.
            bannerHolder.banner.setAdapter(new ImageAdapter(mactivity, mAdlist, new IClickImgCallBack() {
                @Override
                public void click(ColumnBody.AdListBean adListBean) {
                    JSONObject params = new JSONObject();
                    // If a put fails, the trace is printed and the event is still sent with the
                    // fields added before the failure.
                    try {
                        params.put("advert_title", adListBean.getTitle());
                        params.put("advert_id", adListBean.getPid());
                        params.put("advert_type", adListBean.getType());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Every banner click in this adapter is reported under the same
                    // column2_recommend event, whichever ad was tapped.
                    DataStatisticsManager.trackModuleClick(new TrackBean("column2_recommend", "推荐", "ad_top", "顶部广告位", "推荐页广告位点击事件", params));

                }
            }, mTag));
            bannerHolder.banner.setIndicator(new CircleIndicator(mactivity));
            bannerHolder.itmeName.setText(item.getGname());

            bannerHolder.itmeType.setText(item.getServeCname());
            GameModel.initAddSpeed(item,mactivity,bannerHolder.itemBtn,bannerHolder.item);
            GlideHelper.loadRoundImage(mactivity, item.getLogoImg(), bannerHolder.img, 10, R.drawable.bg_shape_gray_corner);

        }


    }


    /**
     * RecyclerView的条目个数
     */
    @Override
    public int getItemCount() {
        return gamelist.size();
    }


    /**
     * 得到RecyclerView的条目类型
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            //第一个位置使用TYPE_HEADER
            return TYPE_HEADER;
        }
        //其余位置使用TYPE_ITEM
        return TYPE_ITEM;
    }

    //在onCreateViewHolder中使用的两种ViewHolder
    class ViewHolder0 extends RecyclerView.ViewHolder {
        ImageView img;
        TextView itmeName, itmeType;
        TextView itemBtn;
        View item;

        public ViewHolder0(View view) {
            super(view);
            img = view.findViewById(R.id.img);

            itmeName = view.findViewById(R.id.itme_name);

            itmeType = view.findViewById(R.id.itme_type);
            itemBtn = view.findViewById(R.id.item_btn);

            item = view.findViewById(R.id.item);

        }
    }

    /**
     * 顶部横幅及首个游戏的holder
     */
    class ViewHoldertop extends RecyclerView.ViewHolder {

        /**
         * Holds the same fields as ViewHolder0 plus the banner, so the first game binds the same
         * way in either holder.
         */
        Banner banner;
        ImageView img;
        TextView itmeName, itmeType;
        TextView itemBtn;
        View item;


        public ViewHoldertop(View view) {
            super(view);
            banner = view.findViewById(R.id.banner);
            img = view.findViewById(R.id.img);

            itmeName = view.findViewById(R.id.itme_name);

            itmeType = view.findViewById(R.id.itme_type);
            itemBtn = view.findViewById(R.id.item_btn);

            item = view.findViewById(R.id.item);
        }
    }
}
