/*
 * Shows a list of columns, each as a title row over a four-column grid of that column's games,
 * with row 0 also carrying a banner of top ads. Each bind builds a new TabWfGameChildAdapter over
 * the column's chlGameList and sets it on the row's nested RecyclerView. The same bind keeps that
 * adapter on the holder and records it by row position through putChildAdapter. Banner clicks are
 * reported to DataStatisticsManager under one of two events, chosen by the name set through
 * setStrFmName. The game list and the adapter list are held by reference, and callers can swap the
 * adapter list through its setter.
 */
package com.game.acceleration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.acceleration.R;
import com.game.acceleration.bean.ColumnBody;
import com.game.acceleration.bean.GameListBean;
import com.game.acceleration.bean.TrackBean;
import com.game.acceleration.impl.IClickImgCallBack;
import com.game.acceleration.impl.OnItemClickListener;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分栏游戏列表适配器，首项带顶部广告横幅，每栏以四列网格展示游戏
 */
public class WfTabGameAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One entry per row. The column at row 0 is shown inside the banner layout.
     */
    private List<GameListBean> mGameList;

    private FragmentActivity mactivity;
    private final List<ColumnBody.AdListBean> mAdlist;
    /**
     * Passed unchanged to every child adapter created on bind.
     */
    private OnItemClickListener monItemClickListener;
    //定义布局的类型常量值
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Child adapters are stored at the row position they were bound for. Callers can read or
     * replace this list through its getter and setter.
     */
    private List<TabWfGameChildAdapter> mGameListadapter = new ArrayList<>();
    private String mTag;

    public WfTabGameAdatper(List<GameListBean> mgamelist, List<ColumnBody.AdListBean> adlist, FragmentActivity activity, OnItemClickListener onItemClickListener, String TAG) {
        mGameList = mgamelist;
        mactivity = activity;
        mAdlist = adlist;
        monItemClickListener = onItemClickListener;
        // Replaces the list made by the field initializer, so each adapter starts with an empty
        // record.
        mGameListadapter = new ArrayList<>();
        mTag = TAG;

    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType is TYPE_HEADER for position 0 and TYPE_ITEM otherwise, as set by
        // getItemViewType.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_banner_layout, parent, false);
            holder = new ViewHoldertop(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_tjgame_item, parent, false);
            holder = new ViewHolder0(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, final int position) {
        // The column is read before the branch because both holder types show a column.
        GameListBean listBean = mGameList.get(position);


        if (mholder instanceof ViewHolder0) {

            ViewHolder0 holder = (ViewHolder0) mholder;

            holder.idBookName.setText(listBean.getColumnName());

            // The right-side image is hidden on every bind, including when a holder is reused.
            holder.wyRightImg.setVisibility(View.GONE);
            // A fresh four-span GridLayoutManager is set on each bind, so the nested grid lays out
            // its games four per line.
            GridLayoutManager mgridlayout = new GridLayoutManager(mactivity, 4);
            holder.rl.setLayoutManager(mgridlayout);
            // Keeps the nested grid from taking focus in touch mode.
            holder.rl.setFocusableInTouchMode(false);
            // Columns with no games get no child adapter. Clearing both the adapter and the holder
            // reference keeps a reused holder from showing an earlier column's games. The entry in
            // mGameListadapter for this position is left as it was.
            if (listBean.getChlGameList().size() != 0) {
                TabWfGameChildAdapter tabWfGameChildAdapter = new TabWfGameChildAdapter(position, mactivity,
                        listBean.getChlGameList(), monItemClickListener);
                holder.rl.setAdapter(tabWfGameChildAdapter);
                holder.tabWfGameChildAdapter = tabWfGameChildAdapter;
                // The entry at position is replaced; missing earlier entries are filled with null.
                putChildAdapter(position, tabWfGameChildAdapter);
            } else {
                holder.rl.setAdapter(null);
                holder.tabWfGameChildAdapter = null;
            }


        } else {
            ViewHoldertop bannerHolder = (ViewHoldertop) mholder;
            // The banner adapter and its click callback are rebuilt on every bind of row 0.
            bannerHolder.banner.setAdapter(new ImageAdapter(mactivity, mAdlist, new IClickImgCallBack() {

                @Override
                public void click(ColumnBody.AdListBean adListBean) {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("advert_title", adListBean.getTitle());
                        params.put("advert_id", adListBean.getPid());
                        params.put("advert_type", adListBean.getType());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // strFmName must be set before an ad is clicked. Any name other than the one
                    // compared here selects the column3_foreigngame event.
                    if (getStrFmName().equals("港澳台")) {
                        DataStatisticsManager.trackModuleClick(new TrackBean("column4_HMT", "港澳台", "ad_top", "顶部广告位", "港澳台页广告位点击事件", params));
                    } else {
                        DataStatisticsManager.trackModuleClick(new TrackBean("column3_foreigngame", "外服", "ad_top", "顶部广告位", "外服页广告位点击事件", params));
                    }
                }
            }, mTag));
            bannerHolder.banner.setIndicator(new CircleIndicator(mactivity));
            bannerHolder.banner.addOnPageChangeListener(new OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            bannerHolder.idBookName.setText(listBean.getColumnName());

            bannerHolder.wyRightImg.setVisibility(View.GONE);
            GridLayoutManager mgridlayout = new GridLayoutManager(mactivity, 4);
            bannerHolder.rl.setLayoutManager(mgridlayout);
            bannerHolder.rl.setFocusableInTouchMode(false);
            // Unlike other rows, the header row always gets a child adapter, even when its column
            // has no games.
            TabWfGameChildAdapter tabWfGameChildAdapter = new TabWfGameChildAdapter(position, mactivity,
                    listBean.getChlGameList(), monItemClickListener);
            bannerHolder.rl.setAdapter(tabWfGameChildAdapter);
            bannerHolder.tabWfGameChildAdapter = tabWfGameChildAdapter;
            putChildAdapter(position, tabWfGameChildAdapter);


        }

    }


    /**
     * Pads with null until the index exists, then overwrites it. For example, with size 2 and
     * position 4, nulls are added at 2, 3 and 4 to reach size 5, and index 4 is set to the
     * adapter. A later bind of the same position simply replaces the entry.
     */
    private void putChildAdapter(int position, TabWfGameChildAdapter adapter) {
        while (mGameListadapter.size() <= position) {
            mGameListadapter.add(null);
        }
        mGameListadapter.set(position, adapter);
    }

    /**
     * Returns the map instance itself. putChildAdapter records into mGameListadapter, not into
     * this map.
     */
    public HashMap<Integer, TabWfGameChildAdapter> getMadapterlist() {
        return madapterlist;
    }

    public void setMadapterlist(HashMap<Integer, TabWfGameChildAdapter> madapterlist) {
        this.madapterlist = madapterlist;
    }

    private String strFmName;
    public HashMap<Integer, TabWfGameChildAdapter> madapterlist = new HashMap<>();

    public String getStrFmName() {
        return strFmName;
    }

    public void setStrFmName(String strFmName) {
        this.strFmName = strFmName;
    }

    /**
     * Returns the live list, so callers see later putChildAdapter writes.
     */
    public List<TabWfGameChildAdapter> getmGameListadapter() {
        return mGameListadapter;
    }

    /**
     * The given list receives later putChildAdapter writes, so it must accept add and set calls.
     */
    public void setmGameListadapter(List<TabWfGameChildAdapter> mGameListadapter) {
        this.mGameListadapter = mGameListadapter;
    }

    @Override
    public int getItemCount() {
        // Row count equals column count. Row 0 is a column shown under the banner, not an extra
        // row.
        return mGameList.size();

    }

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
    static class ViewHolder0 extends RecyclerView.ViewHolder {
        /**
         * Holds the child adapter made for the row's current column, or null when that column has
         * no games.
         */
        public TabWfGameChildAdapter tabWfGameChildAdapter;
        TextView idBookName;
        ImageView wyRightImg;
        RecyclerView rl;


        public ViewHolder0(View view) {
            super(view);
            idBookName = view.findViewById(R.id.id_book_name);
            wyRightImg = view.findViewById(R.id.wy_right_img);
            rl = view.findViewById(R.id.rl);

        }
    }

    static class ViewHoldertop extends RecyclerView.ViewHolder {

        /**
         * Always holds the adapter made on the last bind, since the header row never clears it.
         */
        public TabWfGameChildAdapter tabWfGameChildAdapter;
        Banner banner;
        TextView idBookName;
        ImageView wyRightImg;
        RecyclerView rl;

        public ViewHoldertop(View view) {
            super(view);
            banner = view.findViewById(R.id.banner);
            idBookName = view.findViewById(R.id.id_book_name);
            wyRightImg = view.findViewById(R.id.wy_right_img);
            rl = view.findViewById(R.id.rl);

        }

    }

}
