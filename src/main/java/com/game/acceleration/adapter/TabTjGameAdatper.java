/*
 * Builds the recommend tab as a vertical list of game columns, each showing its name and a
 * horizontal TabTjGameChildAdapter of that column's games. Position 0 uses a header layout that
 * adds an ImageAdapter-driven ad banner above the first column. The banner's click callback
 * reports an ad click, while ImageAdapter itself reports exposure and opens the link. Tapping a
 * column's title bar reports a module click and a page view, then starts TypeGameListActivity with
 * that column's name and id. The column list and the ad list are both stored as passed.
 */
package com.game.acceleration.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.acceleration.R;
import com.game.acceleration.bean.ColumnBody;
import com.game.acceleration.bean.GameListBean;
import com.game.acceleration.bean.TrackBean;
import com.game.acceleration.impl.IClickImgCallBack;
import com.game.acceleration.impl.OnItemClickListener;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.game.acceleration.ui.home.TypeGameListActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TabTjGameAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GameListBean> mBookList;
    /**
     * Handed whole to a new ImageAdapter each time the header binds.
     */
    private List<ColumnBody.AdListBean> mAdlist;
    private FragmentActivity mactivity;
    /**
     * Passed on unchanged to every child adapter, header and rows alike.
     */
    private OnItemClickListener monItemClickListener;
    private static final int TYPE_HEADER = 0;  //显示头部状态
    private static final int TYPE_ITEM = 1;  //显示正常状态
    /**
     * Given to ImageAdapter, where it selects which page's exposure event is sent.
     */
    private String mTag = "";


    public TabTjGameAdatper(List<GameListBean> bookList, List<ColumnBody.AdListBean> adlist, FragmentActivity activity,
                            OnItemClickListener onItemClickListener
            , String tag
    ) {
        mBookList = bookList;
        mactivity = activity;
        mAdlist = adlist;
        monItemClickListener = onItemClickListener;
        mTag = tag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_banner_layout, parent, false);
            holder = new ViewHoldertop(view);
        } else if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_tjgame_item, parent, false);
            holder = new ViewHolder0(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, final int position) {
        // Rows start at position 1; position 0 is the banner header, which also carries the first
        // column.
        if (mholder instanceof ViewHolder0) {
            ViewHolder0 holder = (ViewHolder0) mholder;

            final GameListBean book = mBookList.get(position);
            holder.bookName.setText(book.getColumnName());
            // A new layout manager and child adapter are made on every bind, so a recycled row
            // always shows its current column's games from a fresh horizontal list.
            LinearLayoutManager llManager = new LinearLayoutManager(mactivity);
            llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rl.setLayoutManager(llManager);
            TabTjGameChildAdapter adapter = new TabTjGameChildAdapter(position, mactivity, book.getChlGameList(), monItemClickListener);
            holder.rl.setAdapter(adapter);
            holder.itme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The module id joins the 1-based position with the column name: position 2
                    // with column name RPG gives module3_RPG. The null extra means no JSON
                    // payload.
                    DataStatisticsManager.trackModuleClick(new TrackBean("column2_recommend", "推荐",
                            "module" + (position + 1) + "_" + book.getColumnName(), book.getColumnName(),
                            book.getColumnName() + "点击事件",null));
                    DataStatisticsManager.trackPageView(new TrackBean("column2_recommend", "推荐",
                            "module" + (position + 1) + "_" + book.getColumnName(), book.getColumnName(),
                            book.getColumnName() + "浏览事件",null));
                    // The column name and id go in as extras under TypeGameListActivity's own key
                    // names.
                    Intent it = new Intent(mactivity, TypeGameListActivity.class);
                    it.putExtra(TypeGameListActivity.Companion.getATYNAME(), book.getColumnName());
                    it.putExtra(TypeGameListActivity.Companion.getCOLUMNID(), book.getColumnId());
                    mactivity.startActivity(it);
                }
            });
        } else {
            ViewHoldertop holdertop = (ViewHoldertop) mholder;
            final GameListBean book = mBookList.get(position);
            holdertop.idBookName.setText(book.getColumnName());
            // A new ImageAdapter is set on every header bind. The banner shows every ad in
            // mAdlist, and mTag decides which exposure event it reports.
            holdertop.banner.setAdapter(new ImageAdapter(mactivity,mAdlist,new IClickImgCallBack(){

                @Override
                public void click(ColumnBody.AdListBean adListBean) {
                    // Carries the same three fields that ImageAdapter puts into its exposure
                    // extra. A JSONException only prints, and the event is still sent.
                    JSONObject extra = new JSONObject();
                    try {
                        extra.put("advert_title", adListBean.getTitle());
                        extra.put("advert_id", adListBean.getPid());
                        extra.put("advert_type", adListBean.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The click always reports with the recommend page's codes, whatever mTag
                    // holds.
                    DataStatisticsManager.trackModuleClick(new TrackBean("column2_recommend", "推荐",
                            "ad_top", "顶部广告位",
                            "推荐页广告位点击事件",extra));
                }
            },mTag));
            holdertop.banner.setIndicator(new CircleIndicator(mactivity));
            holdertop.banner.addOnPageChangeListener(new OnPageChangeListener() {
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

            // The header repeats the row binding for its column. Since position is 0 here, its
            // click events carry module1_ followed by the column name.
            LinearLayoutManager llManager = new LinearLayoutManager(mactivity);
            llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holdertop.rl.setLayoutManager(llManager);
            TabTjGameChildAdapter adapter = new TabTjGameChildAdapter(position, mactivity, book.getChlGameList(), monItemClickListener);
            holdertop.rl.setAdapter(adapter);
            holdertop.itme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataStatisticsManager.trackModuleClick(new TrackBean("column2_recommend", "推荐",
                            "module" + (position + 1) + "_" + book.getColumnName(), book.getColumnName(),
                            book.getColumnName() + "点击事件",null));
                    DataStatisticsManager.trackPageView(new TrackBean("column2_recommend", "推荐",
                            "module" + (position + 1) + "_" + book.getColumnName(), book.getColumnName(),
                            book.getColumnName() + "浏览事件",null));
                    Intent it = new Intent(mactivity, TypeGameListActivity.class);
                    it.putExtra(TypeGameListActivity.Companion.getATYNAME(), book.getColumnName());
                    it.putExtra(TypeGameListActivity.Companion.getCOLUMNID(), book.getColumnId());
                    mactivity.startActivity(it);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Position 0 is both the header and the first column, so the count equals the number of
        // columns. An empty column list shows no banner either.
        return mBookList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Row holder made up of the column title, the tappable title bar and the horizontal game list.
     */
    static class ViewHolder0 extends RecyclerView.ViewHolder {
        TextView bookName;
        RelativeLayout itme;
        RecyclerView rl;

        public ViewHolder0(View view) {
            super(view);
            bookName = (TextView) view.findViewById(R.id.id_book_name);
            itme = (RelativeLayout) view.findViewById(R.id.wy_typegamelist_rl);
            rl = (RecyclerView) view.findViewById(R.id.rl);
        }
    }

    /**
     * Banner header holder. Its tappable bar has the id itme, where rows use wy_typegamelist_rl.
     */
    static class ViewHoldertop extends RecyclerView.ViewHolder {
        Banner banner;
        TextView idBookName;
        ImageView wyRightImg;
        RelativeLayout itme;
        RecyclerView rl;

        ViewHoldertop(View view) {
            super(view);
            banner = (Banner) view.findViewById(R.id.banner);
            idBookName = (TextView) view.findViewById(R.id.id_book_name);
            wyRightImg = (ImageView) view.findViewById(R.id.wy_right_img);
            itme = (RelativeLayout) view.findViewById(R.id.itme);
            rl = (RecyclerView) view.findViewById(R.id.rl);

        }
    }
}
