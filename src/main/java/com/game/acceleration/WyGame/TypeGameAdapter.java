/*
 * Feeds a game list in which position 0 is a header row and every later position is a plain game
 * row. The row type from getItemViewType decides which layout onCreateViewHolder inflates, and
 * onBindViewHolder tells the two holders apart by class. Both kinds of row read their game from
 * the same game list by position, so the header shows the first game beneath an ad banner built
 * from the ad list. Both lists are kept as the objects the caller passed in, so changes the owner
 * makes show up after a notifyDataSetChanged call.
 */
package com.game.acceleration.WyGame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class TypeGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private FragmentActivity mactivity;
    private List<GameListitemBean> gamelist;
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

        public ViewHolder0(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Ads for the header banner; this list object is handed to every banner adapter the header
     * creates.
     */
    private final List<ColumnBody.AdListBean> mAdlist;
    private String mTag;

    public TypeGameAdapter(List<GameListitemBean> gamelist, List<ColumnBody.AdListBean> mAdlist, FragmentActivity mactivity, String mTag) {
        this.gamelist = gamelist;
        this.mactivity = mactivity;
        this.mAdlist = mAdlist;
        this.mTag = mTag;
    }

    @NonNull

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_typegame_banner_layout, parent, false);
            holder = new ViewHoldertop(view);

        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lq_game_tab_mygame_item, parent, false);
            holder = new ViewHolder0(view);

        }


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder0) {
            ViewHolder0 holder0 = (ViewHolder0) holder;
            // Position maps straight to the game list with no offset for the header, because the
            // header row also shows a game.
            GameListitemBean bean = gamelist.get(position);
            holder0.itmeName.setText(bean.getGname());
            holder0.itmeType.setText(bean.getServeCname());

            // Button and row behaviour is set up by the game model, which is also given this
            // adapter.
            GameModel.initAddSpeed(bean, mactivity, holder0.itemBtn, this, holder0.item);

            // Loads the game logo scaled to fit the image view and passed through the CircleIcon
            // transform; if loading fails, a fixed placeholder image is shown instead.
            Picasso.with(mactivity)
                    .load(bean.getLogoImg())
                    .fit()
                    .transform(new CircleIcon(mactivity))
                    .error(R.mipmap.lq_zw)
                    .into(holder0.img);

        } else {
            GameListitemBean bean = gamelist.get(position);
            ViewHoldertop holdertop = (ViewHoldertop)holder;
            // Each time the header is bound, a new banner adapter over the current ad list
            // replaces the banner's adapter.
            holdertop.banner.setAdapter(new ImageAdapter(mactivity, mAdlist,new IClickImgCallBack() {
                @Override
                public void click(ColumnBody.AdListBean bean) {
                    // Each ad click sends a tracking event whose properties hold the ad's title,
                    // id and type. If putting a value fails, the error is only printed and the
                    // event is still sent with the fields added so far.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("advert_title", bean.getTitle());
                        jsonObject.put("advert_id", bean.getPid());
                        jsonObject.put("advert_type", bean.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The event's module and position names are fixed strings, the same for every
                    // ad in this banner.
                    DataStatisticsManager.trackModuleClick(new TrackBean(
                            "column2_recommend", "推荐", "ad_top", "顶部广告位", "推荐页广告位点击事件", jsonObject));
                }
            },mTag));
            holdertop.banner.setIndicator(new CircleIndicator(mactivity));

            holdertop.itmeName.setText(bean.getGname());
            holdertop.itmeType.setText(bean.getServeCname());

            GameModel.initAddSpeed(bean, mactivity, holdertop.itemBtn, this, holdertop.item);

            Picasso.with(mactivity)
                    .load(bean.getLogoImg())
                    .fit()
                    .transform(new CircleIcon(mactivity))
                    .error(R.mipmap.lq_zw)
                    .into(holdertop.img);


        }


    }

    @Override
    public int getItemCount() {
        // The header takes its game from the same list, so an empty game list shows no rows at
        // all, banner included.
        return gamelist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of 4 games yields a header at position 0 and plain rows at positions 1,
        // 2 and 3.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    class ViewHoldertop extends RecyclerView.ViewHolder {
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
        @BindView(R.id.banner)
        Banner banner;


        public ViewHoldertop(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
