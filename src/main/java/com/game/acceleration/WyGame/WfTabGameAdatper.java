/*
 * Drives an outer RecyclerView of game columns. Position 0 is a header that shows an ad banner
 * above its own column, and every later position shows one column's name over a four-wide grid of
 * its games. Each bound grid gets a fresh TabWfGameChildAdapter, which is recorded by position in
 * mGameListadapter, so getmGameListadapter gives the inner adapter for a row. Banner clicks are
 * reported to DataStatisticsManager under a module chosen from the name set through setStrFmName.
 * The row count and each row's column both come from the game list, while the ad list only feeds
 * the banner.
 */
package com.game.acceleration.WyGame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.WyBean.ColumnBody;
import com.game.acceleration.WyBean.GameListBean;
import com.game.acceleration.WyBean.TrackBean;
import com.game.acceleration.adapter.ImageAdapter;
import com.game.acceleration.dataStatistics.DataStatisticsManager;
import com.game.acceleration.impl.IClickImgCallBack;
import com.game.acceleration.impl.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WfTabGameAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FragmentActivity mactivity;
    private List<GameListBean> mGameList;
    /**
     * getItemViewType returns TYPE_HEADER only for position 0 and TYPE_ITEM for every other
     * position.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private OnItemClickListener monItemClickListener;
    /**
     * Indexed by outer position; putChildAdapter pads it with null when a later position is bound
     * before earlier ones.
     */
    private List<TabWfGameChildAdapter> mGameListadapter = new ArrayList<>();
    private final List<ColumnBody.AdListBean> mAdlist;
    public HashMap<Integer, TabWfGameChildAdapter> madapterlist = new HashMap<Integer, TabWfGameChildAdapter>();
    private String mTag;

    /**
     * Stores the given lists by assignment, so they are not copied; Tag is handed to each banner
     * ImageAdapter.
     */
    public WfTabGameAdatper(List<GameListBean> gameList,
                            List<ColumnBody.AdListBean> adlist,
                            FragmentActivity activity,
                            OnItemClickListener onItemClickListener, String Tag) {
        this.mGameList = gameList;
        this.mactivity = activity;
        this.mAdlist = adlist;
        this.monItemClickListener = onItemClickListener;
        this.mGameListadapter = new ArrayList<>();
        this.mTag = Tag;
    }

    public HashMap<Integer, TabWfGameChildAdapter> getMadapterlist() {
        return madapterlist;
    }

    public void setMadapterlist(HashMap<Integer, TabWfGameChildAdapter> madapterlist) {
        this.madapterlist = madapterlist;
    }

    /**
     * Chooses the tracking module for banner clicks in the header binding below.
     */
    private String strFmName;

    public String getStrFmName() {
        return strFmName;
    }

    public void setStrFmName(String strFmName) {
        this.strFmName = strFmName;
    }

    public List<TabWfGameChildAdapter> getmGameListadapter() {
        return mGameListadapter;
    }

    /**
     * Replaces the list outright, so bindings after this call write their child adapters into the
     * new list.
     */
    public void setmGameListadapter(List<TabWfGameChildAdapter> mGameListadapter) {
        this.mGameListadapter = mGameListadapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        if (i == TYPE_HEADER) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lq_banner_layout, viewGroup, false);
            viewHolder = new ViewHoldertop(inflate);
        } else if (i == TYPE_ITEM) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lq_game_tab_tjgame_item, viewGroup, false);
            viewHolder = new ViewHolder0(inflate);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Both view types read their column from mGameList at the same index, so the column at
        // position 0 supplies the header's title and grid.
        GameListBean gameListBean = mGameList.get(i);
        // ViewHolder0 is only created for TYPE_ITEM, so this branch covers positions 1 and up, and
        // everything else is handled as the header.
        if (viewHolder instanceof ViewHolder0) {
            ((ViewHolder0) viewHolder).idBookName.setText(gameListBean.getColumnName());
            ((ViewHolder0) viewHolder).wyRightImg.setVisibility(View.GONE);
            // A new layout manager and a new child adapter are made on every bind, so a recycled
            // holder never keeps the grid of the column it showed before.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(mactivity, 4);
            ((ViewHolder0) viewHolder).rl.setLayoutManager(gridLayoutManager);
            ((ViewHolder0) viewHolder).rl.setFocusableInTouchMode(false);
            // A column with an empty game list gets no grid adapter, and its slot in
            // mGameListadapter holds no adapter.
            if (gameListBean.getChlGameList().size() != 0) {
                // The child adapter receives the outer position; for example the column at
                // position 3 builds TabWfGameChildAdapter(3, ...) with the shared item click
                // listener.
                TabWfGameChildAdapter tabWfGameChildAdapter = new TabWfGameChildAdapter(i, mactivity, gameListBean.getChlGameList(), monItemClickListener);
                ((ViewHolder0) viewHolder).rl.setAdapter(tabWfGameChildAdapter);
                ((ViewHolder0) viewHolder).tabWfGameChildAdapter = tabWfGameChildAdapter;
                // Stores the adapter at index i, so each position keeps exactly one entry.
                putChildAdapter(i, tabWfGameChildAdapter);
            } else {
                ((ViewHolder0) viewHolder).rl.setAdapter(null);
                ((ViewHolder0) viewHolder).tabWfGameChildAdapter = null;
            }

        } else {
            ((ViewHoldertop) viewHolder).banner.setAdapter(new ImageAdapter(mactivity, mAdlist, new IClickImgCallBack() {
                @Override
                public void click(ColumnBody.AdListBean adListBean) {
                    // A JSONException here is only printed, and the click is still tracked with
                    // whatever properties were put before the failure.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("advert_title", adListBean.getTitle());
                        jsonObject.put("advert_id", adListBean.getPid());
                        jsonObject.put("advert_type", adListBean.getType());


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // When strFmName equals this fixed label the click goes under module
                    // column4_HMT, otherwise under column3_foreigngame; both use event ad_top with
                    // the ad's title, pid and type.
                    if (getStrFmName().equals("港澳台")) {
                        DataStatisticsManager.trackModuleClick(new TrackBean("column4_HMT", "港澳台",
                                "ad_top", "顶部广告位", "港澳台页广告位点击事件", jsonObject));
                    } else {
                        DataStatisticsManager.trackModuleClick(new TrackBean("column3_foreigngame", "外服",
                                "ad_top", "顶部广告位", "外服页广告位点击事件", jsonObject));
                    }


                }

            }, mTag));
            ((ViewHoldertop) viewHolder).banner.setIndicator(new CircleIndicator(mactivity));
            ((ViewHoldertop) viewHolder).banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            ((ViewHoldertop) viewHolder).idBookName.setText(gameListBean.getColumnName());
            ((ViewHoldertop) viewHolder).wyRightImg.setVisibility(View.GONE);
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(mactivity, 4);
            ((ViewHoldertop) viewHolder).rl.setLayoutManager(gridLayoutManager);
            ((ViewHoldertop) viewHolder).rl.setFocusableInTouchMode(false);

            // Unlike item rows, the header builds and stores a child adapter even when its
            // column's game list is empty.
            TabWfGameChildAdapter tabWfGameChildAdapter = new TabWfGameChildAdapter(i, mactivity, gameListBean.getChlGameList(), monItemClickListener);
            ((ViewHoldertop) viewHolder).rl.setAdapter(tabWfGameChildAdapter);
            ((ViewHoldertop) viewHolder).tabWfGameChildAdapter = tabWfGameChildAdapter;
            // Stores the adapter at index 0 without moving the adapters of other positions.
            putChildAdapter(i, tabWfGameChildAdapter);

        }


    }

    /**
     * Grows the list with nulls until the index exists, then overwrites that slot; for example
     * with size 1 and position 3, nulls go into 1, 2 and 3 and slot 3 is then set. Without the
     * padding, set would throw IndexOutOfBoundsException.
     */
    private void putChildAdapter(int position, TabWfGameChildAdapter adapter) {
        while (mGameListadapter.size() <= position) {
            mGameListadapter.add(null);
        }
        mGameListadapter.set(position, adapter);
    }

    @Override
    public int getItemCount() {
        // One row per column, including the header's own column; an empty list shows no rows, not
        // even the banner.
        return mGameList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * ButterKnife.bind fills the annotated fields; tabWfGameChildAdapter holds the grid adapter
     * from the latest bind, or null when that column had no games.
     */
    static class ViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(R.id.id_book_name)
        TextView idBookName;
        @BindView(R.id.wy_right_img)
        ImageView wyRightImg;
        @BindView(R.id.rl)
        RecyclerView rl;
        public TabWfGameChildAdapter tabWfGameChildAdapter;

        public ViewHolder0(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same fields as ViewHolder0 plus the banner, used only for position 0.
     */
    static class ViewHoldertop extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.id_book_name)
        TextView idBookName;
        @BindView(R.id.wy_right_img)
        ImageView wyRightImg;
        @BindView(R.id.rl)
        RecyclerView rl;
        public TabWfGameChildAdapter tabWfGameChildAdapter;


        public ViewHoldertop(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
