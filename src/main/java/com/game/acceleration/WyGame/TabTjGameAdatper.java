/*
 * Builds the recommendation page as a vertical list of columns. Each column row shows a title and
 * a horizontal child list of its games through TabTjGameChildAdapter. Position 0 is a header row
 * that also hosts an ad banner fed by the ad list, and every other position is a plain column row.
 * Both kinds read their column from the same list, so the header shows the first column. Tapping a
 * row's container sends a module click and a page-view event to DataStatisticsManager, then opens
 * TypeGameListAty with the column's name and id; banner ad taps send their own click event.
 */
package com.game.acceleration.WyGame;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐内容
 */
public class TabTjGameAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned only for position 0. onCreateViewHolder compares against the literal values 0 and 1
     * rather than these constants, so the two must stay equal.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * One entry per row, header included: a list of 3 columns gives a header showing column 0 and
     * two plain rows for columns 1 and 2.
     */
    private List<GameListBean> mBookList;
    private FragmentActivity mactivity;
    /**
     * Read only by the header row's banner; with an empty column list the header, and so the
     * banner, is never shown.
     */
    private final List<ColumnBody.AdListBean> mAdlist;

    /**
     * Forwarded to every child adapter, so taps on individual games reach the owner of this
     * adapter.
     */
    private OnItemClickListener monItemClickListener;

    /**
     * Passed through to ImageAdapter untouched.
     */
    private String mTag = "";

    public TabTjGameAdatper(List<GameListBean> bookList, List<ColumnBody.AdListBean> adlist, FragmentActivity activity, OnItemClickListener onItemClickListener, String tag) {
        this.mBookList = bookList;
        this.mactivity = activity;
        this.mAdlist = adlist;
        this.monItemClickListener = onItemClickListener;
        this.mTag = tag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1; getItemViewType only returns those two.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_banner_layout, parent, false);
            holder = new ViewHoldertop(itemview);
        } else if (viewType == 1) {
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_tjgame_item, parent, false);
            holder = new ViewHolder0(itemview);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // ViewHolder0 is a plain row; any other holder is taken to be the header.
        if (holder instanceof ViewHolder0) {
            ViewHolder0 holder0 = (ViewHolder0) holder;
            final GameListBean book = mBookList.get(position);
            holder0.bookName.setText(book.getColumnName());

            // A new layout manager is made on every bind, because a LayoutManager can belong to
            // only one RecyclerView and the nested list must show this position's games.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mactivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder0.rl.setLayoutManager(linearLayoutManager);
            // The row position is passed to the child adapter along with this column's games.
            TabTjGameChildAdapter tjGameChildAdapter = new TabTjGameChildAdapter(position, mactivity, book.getChlGameList(), monItemClickListener);
            holder0.rl.setAdapter(tjGameChildAdapter);
            holder0.itme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The module label joins the one-based row number and the column name:
                    // position 2 with column name "Hot" gives "module3_Hot". The click event is
                    // sent before the page-view event.
                    DataStatisticsManager.trackModuleClick(new TrackBean("column2_recommend", "\u63a8\u8350", "module" + (position + 1) + "_" + book.getColumnName(), book.getColumnName(), book.getColumnName() + "\u70b9\u51fb\u4e8b\u4ef6", null));
                    DataStatisticsManager.trackPageView(new TrackBean("column2_recommend", "\u63a8\u8350", "module" + (position + 1) + "_" + book.getColumnName(), book.getColumnName(), book.getColumnName() + "\u6d4f\u89c8\u4e8b\u4ef6", null));
                    // The target list screen gets the column's name under ATYNAME and its id under
                    // COLUMNID.
                    Intent intent = new Intent(mactivity, TypeGameListAty.class);
                    intent.putExtra("ATYNAME", book.getColumnName());
                    intent.putExtra("COLUMNID", book.getColumnId());
                    mactivity.startActivity(intent);
                }
            });
        } else {
            ViewHoldertop holderTop = (ViewHoldertop) holder;
            // The header also shows a column; at position 0 this is the first entry of mBookList.
            final GameListBean book = mBookList.get(position);
            holderTop.idBookName.setText(book.getColumnName());
            // A new ImageAdapter, built from the whole ad list, is set on every bind of the
            // header.
            holderTop.banner.setAdapter(new ImageAdapter(mactivity, mAdlist, new IClickImgCallBack() {
                @Override
                public void click(ColumnBody.AdListBean item) {
                    // Ad details go into a JSON object. A JSONException from put is only printed,
                    // and the event is still sent with whatever fields were added.
                    JSONObject clickData = new JSONObject();
                    try {
                        clickData.put("advert_title", item.getTitle());
                        clickData.put("advert_id", item.getPid());
                        clickData.put("advert_type", item.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Unlike the row taps, an ad tap records only a click event, under the fixed
                    // module label "ad_top".
                    DataStatisticsManager.trackModuleClick(new TrackBean("column2_recommend", "\u63a8\u8350", "ad_top", "\u9876\u90e8\u5e7f\u544a\u4f4d", "\u63a8\u8350\u9875\u5e7f\u544a\u4f4d\u70b9\u51fb\u4e8b\u4ef6", clickData));
                }
            },mTag));
            holderTop.banner.setIndicator(new CircleIndicator(mactivity));
            // All three callbacks are empty, so page changes trigger nothing here.
            holderTop.banner.addOnPageChangeListener(new OnPageChangeListener() {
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

            // Same nested horizontal list setup as in plain rows, fed with the first column's
            // games.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mactivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holderTop.rl.setLayoutManager(linearLayoutManager);
            TabTjGameChildAdapter tjGameChildAdapter = new TabTjGameChildAdapter(position, mactivity, book.getChlGameList(), monItemClickListener);
            holderTop.rl.setAdapter(tjGameChildAdapter);

            // The header's click area is the container with id itme, not the wy_typegamelist_rl
            // used by plain rows; the events and navigation are the same.
            holderTop.itme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is 0 here, so the module label is "module1_" followed by the column
                    // name.
                    DataStatisticsManager.trackModuleClick(new TrackBean("column2_recommend", "\u63a8\u8350", "module" + (position + 1) + "_" + book.getColumnName(), book.getColumnName(), book.getColumnName() + "\u70b9\u51fb\u4e8b\u4ef6", null));
                    DataStatisticsManager.trackPageView(new TrackBean("column2_recommend", "\u63a8\u8350", "module" + (position + 1) + "_" + book.getColumnName(), book.getColumnName(), book.getColumnName() + "\u6d4f\u89c8\u4e8b\u4ef6", null));
                    Intent intent = new Intent(mactivity, TypeGameListAty.class);
                    intent.putExtra("ATYNAME", book.getColumnName());
                    intent.putExtra("COLUMNID", book.getColumnId());
                    mactivity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The header is counted among the columns, not added on top of them, so the count equals
        // the list size.
        return mBookList.size();
    }

    /**
     * Only position 0 is the header; with an empty list there is no position at all, so no header
     * is shown.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    /**
     * Plain column row holder, whose views are found with findViewById rather than through
     * annotations.
     */
    static class ViewHolder0 extends RecyclerView.ViewHolder {
        TextView bookName;
        RelativeLayout itme;
        RecyclerView rl;

        public ViewHolder0(View view) {
            super(view);
            bookName = view.findViewById(R.id.id_book_name);
            // The clickable container here is wy_typegamelist_rl, while the header uses itme.
            itme = view.findViewById(R.id.wy_typegamelist_rl);
            rl = view.findViewById(R.id.rl);
        }
    }


    /**
     * Header holder whose fields ButterKnife.bind fills through
     * TabTjGameAdatper$ViewHoldertop_ViewBinding.
     */
    static class ViewHoldertop extends RecyclerView.ViewHolder {
        @BindView(R.id.id_book_name)
        TextView idBookName;
        @BindView(R.id.wy_right_img)
        ImageView wyRightImg;
        @BindView(R.id.itme)
        RelativeLayout itme;
        @BindView(R.id.rl)
        RecyclerView rl;
        @BindView(R.id.banner)
        Banner banner;

        ViewHoldertop(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
