/*
 * Feeds a banner carousel with ad images. Each ad becomes a full-size cropped ImageView. Binding a
 * slide reports an ad exposure to DataStatisticsManager and wires a click that calls the supplied
 * callback first and then opens the ad's link in a browser. The tag given at construction picks
 * which page's exposure event is sent, by matching it against the tags of the three home list
 * fragments.
 */
package com.game.acceleration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvirio.common.utils.GlideHelper;
import com.game.acceleration.R;
import com.game.acceleration.bean.ColumnBody;
import com.game.acceleration.bean.TrackBean;
import com.game.acceleration.impl.IClickImgCallBack;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.game.acceleration.ui.home.GATGameListFragment;
import com.game.acceleration.ui.home.TabTjGameListFragment;
import com.game.acceleration.ui.home.WfGameListFragment;
import com.game.baseutilslib.IntentUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAdapter extends BannerAdapter<ColumnBody.AdListBean, ImageAdapter.BannerViewHolder> {

    private final Context mContext;
    /**
     * Compared in trackData against the fragment TAGs; a value that matches none of them means
     * binding reports no exposure at all.
     */
    private String tag = "";
    /**
     * May be null; the click handler then goes straight to the link check.
     */
    private IClickImgCallBack miClickImgCallBack;

    public ImageAdapter(Context mContext, List<ColumnBody.AdListBean> mDatas, IClickImgCallBack iClickImgCallBack, String tag) {
        super(mDatas);
        this.mContext = mContext;
        this.miClickImgCallBack = iClickImgCallBack;
        this.tag = tag;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code rather than inflated. MATCH_PARENT with CENTER_CROP fills the whole slide
        // and crops whatever overflows.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * The extra JSON carries the ad's title, pid and type. A JSONException is only printed, so the
     * event is still sent with the fields put in before the failure.
     */
    private void trackData(ColumnBody.AdListBean data){
        JSONObject extra = new JSONObject();
        try {
            extra.put("advert_title", data.getTitle());
            extra.put("advert_id", data.getPid());
            extra.put("advert_type", data.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each page tag maps to its own column code and labels, while all three use the same
        // ad_top position id.
        if (tag.equals(TabTjGameListFragment.Companion.getTAG())) {
            DataStatisticsManager.trackExposure(new TrackBean("column2_recommend", "推荐",
                    "ad_top", "顶部广告位",
                    "推荐页广告位曝光事件",extra));

        }
        if (tag.equals(GATGameListFragment.Companion.getTAG())) {
            DataStatisticsManager.trackExposure(new TrackBean("column4_HMT", "港澳台",
                    "ad_top", "顶部广告位",
                    "港澳台页广告位曝光事件",extra));

        }
        if (tag.equals(WfGameListFragment.Companion.getTAG())) {
            DataStatisticsManager.trackExposure(new TrackBean("column3_foreigngame", "外服",
                    "ad_top", "顶部广告位",
                    "外服页广告位曝光事件",extra));
        }


    }
    @Override
    public void onBindView(BannerViewHolder holder, ColumnBody.AdListBean data, int position, int size) {
        // Runs on every bind, so an ad that is bound again after scrolling is reported again.
        trackData(data);


        GlideHelper.loadRoundImage(this.mContext,data.getImg(),holder.imageView,10,R.drawable.bg_shape_gray_corner);
        // A new listener replaces the previous one, so a recycled holder acts on the ad it is
        // currently bound to.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the browser opens. A null or empty link skips the
                // browser but still fires the callback.
                if(miClickImgCallBack!=null){
                    miClickImgCallBack.click(data);
                }
                if(!TextUtils.isEmpty(data.getLink())){
                    IntentUtil.browser(mContext,data.getLink());
                }

            }
        });

    }

    /**
     * Its root view is the bare ImageView made in onCreateHolder, kept in imageView for binding.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
