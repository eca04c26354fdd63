/*
 * Lists grouped games with a letter sidebar, loaded by a game-group request and a column-ad
 * request whose results fill two lists held by one adapter. onCreateView binds the layout, builds
 * the adapter and listeners, and starts loading at once. initData sends both requests, so
 * pull-to-refresh reloads groups and ads together. The group response replaces the list's
 * contents, and game-speed events redraw only the nested adapters of groups that contain the
 * affected games. Scrolling moves the sidebar text, and sidebar taps scroll the list.
 */
package com.game.acceleration.WyGame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.adapter.WfTabGameAdatper;
import com.game.acceleration.bean.ColumnBody;
import com.game.acceleration.WyBean.ColumnParams;
import com.jalvirio.common.bean.EventBusGameBean;
import com.game.acceleration.bean.GameListBean;
import com.game.acceleration.bean.ServeGameParams;
import com.game.acceleration.bean.WfGamelistbean;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.impl.OnItemClickListener;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.widget.SideBarLayout;
import com.game.acceleration.ui.vary.LoadViewHelper;
import com.game.acceleration.ui.vary.VaryViewHelper;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.ResultDate;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GfGameList extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    public static String TAG;
    private WfTabGameAdatper adapter;
    private LoadViewHelper helper;
    private View mMainView;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sidebarview)
    SideBarLayout sidebar;
    List<GameListBean> mGameList = new ArrayList();
    /**
     * Shared by reference with the adapter; httpAdList clears and refills it in place.
     */
    private List<ColumnBody.AdListBean> mAdlist = new ArrayList();
    // -1 while no scroll is in progress; otherwise the last scroll state
    private int mScrollState = -1;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Static and shared by every instance; it must be set before initVeiw passes it to the
        // adapter.
        TAG = "国服";
        GLog.w(TAG + "onCreateView-(GfGameList:59", 3);
        this.mMainView = layoutInflater.inflate(R.layout.lq_sortlistlayout, viewGroup, false);
        ButterKnife.bind(this, this.mMainView);
        // Wraps the recycler view so that an empty-state view can replace it after a failed load.
        this.helper = new LoadViewHelper(new VaryViewHelper(this.recyclerView));
        initVeiw();
        // Loading starts as soon as the view exists, after initVeiw has built the adapter that the
        // callbacks notify.
        initData();
        setListener();
        addGameSpeedListener();
        return this.mMainView;
    }

    public static GfGameList newInstance(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("type", str);
        bundle.putString("stryzm", str2);
        GfGameList gfGameList = new GfGameList();
        gfGameList.setArguments(bundle);
        return gfGameList;
    }

    @Override
    public void setView() {
    }

    @Override
    public void onGameSpeedList(EventBusGameBean eventBusGameBean) {
        super.onGameSpeedList(eventBusGameBean);
        // Checks every game in every group's channel list against the event's old and new game.
        // Each match notifies the nested adapter at that group's index, so an old game in group 1
        // and a new one in group 3 redraw just those two, while a group holding both is notified
        // twice.
        if (this.adapter != null) {
            for (int i = 0; i < this.mGameList.size(); i++) {
                for (int i2 = 0; i2 < this.mGameList.get(i).getChlGameList().size(); i2++) {
                    if (this.mGameList.get(i).getChlGameList().get(i2).getGameId() == eventBusGameBean.getOldgameListitemBean().getGameId()) {
                        GLog.w("位置：" + i + "更新onGameSpeedList-(GfGameList:90", 3);
                        // The nested adapter list is read by group index i, so its order must
                        // follow mGameList.
                        this.adapter.getmGameListadapter().get(i).notifyDataSetChanged();
                    }
                    if (this.mGameList.get(i).getChlGameList().get(i2).getGameId() == eventBusGameBean.getGameListitemBean().getGameId()) {
                        this.adapter.getmGameListadapter().get(i).notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reuses initData, which reloads ads as well; groups are cleared only when the response
        // arrives, so the old list stays visible in the meantime.
        initData();
    }

    @Override
    public void initData() {
        // Ads are requested together with the groups, so every load path refreshes both.
        httpAdList();
        GameModel.httpWfGameList(new ServeGameParams(WyParamsKey.GAME_GF, WyParamsKey.GAME_GF_type), new IBack<WfGamelistbean>() {
            @Override
            public void onStart(int i) {
            }

            @Override
            public void onCancel(int i) {
            }

            @Override
            public void onResponse(int i, ResultDate.HeaderBean headerBean, WfGamelistbean wfGamelistbean, JsonObject jsonObject) {
                // Clearing inside the response, not before the request, keeps the earlier groups
                // on screen until new data arrives.
                GfGameList.this.mGameList.clear();
                if (wfGamelistbean.getGameList().size() != 0) {
                    for (int i2 = 0; i2 < wfGamelistbean.getGameList().size(); i2++) {
                        // Groups with an empty channel list are dropped; groups holding 2, 0 and 5
                        // games keep the first and third.
                        if (wfGamelistbean.getGameList().get(i2).getChlGameList().size() != 0) {
                            GfGameList.this.mGameList.add(wfGamelistbean.getGameList().get(i2));
                        }
                    }
                }
                // ZmGameList entries go after the kept groups and skip the empty-channel filter.
                GfGameList.this.mGameList.addAll(wfGamelistbean.getZmGameList());
                GfGameList.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String str, String str2) {
                ToastUtils.getInstance(GfGameList.this.context).showToast(str2);
            }

            @Override
            public void onFailure(int i) {
                // Finishing both indicators stops the pull-to-refresh spinner after an error.
                GfGameList.this.refreshLayout.finishLoadMore();
                GfGameList.this.refreshLayout.finishRefresh();
                if (GfGameList.this.mGameList.size() != 0 || GfGameList.this.helper == null) {
                    GfGameList.this.helper.restore();
                } else {
                    // Shown only when no groups are loaded; retry sends the requests again and
                    // restores the list view at once, before any response.
                    GfGameList.this.helper.shownofindEmpty(GfGameList.this.getString(R.string.lq_game_nodata), GfGameList.this.getString(R.string.lq_view_refresh), new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View view) {
                            GfGameList.this.initData();
                            GfGameList.this.helper.restore();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onEnter(Object obj) {
        super.onEnter(obj);
        // Keeps the entry payload in the inherited bundle field; a payload that is not a Bundle
        // throws ClassCastException.
        this.bundle = (Bundle) obj;
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onLeave() {
    }

    @Override
    public void onBackWithData(Object obj) {
    }

    @Override
    public boolean processBackPressed() {
        return false;
    }

    private void httpAdList() {
        GLog.w("httpAdList-(GfGameList:189", 3);
        GameModel.httpColumnAD(new ColumnParams(WyParamsKey.AD_nationalApparel), new IBack<ColumnBody>() {
            @Override
            public void onStart(int i) {
            }

            @Override
            public void onCancel(int i) {
            }

            @Override
            public void onError(String str, String str2) {
            }

            @Override
            public void onFailure(int i) {
            }

            @Override
            public void onResponse(int i, ResultDate.HeaderBean headerBean, ColumnBody columnBody, JsonObject jsonObject) {
                // Ads are replaced, not appended, so the repeated loads from refresh keep one
                // copy; a null body or null ad list leaves it empty.
                GfGameList.this.mAdlist.clear();
                if (columnBody != null && columnBody.getAdList() != null) {
                    GfGameList.this.mAdlist.addAll(columnBody.getAdList());
                }
                GfGameList.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initVeiw() {
        // Load-more stays disabled even though a listener is registered below, and that listener's
        // onLoadMore is empty.
        this.refreshLayout.setEnableLoadMore(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setNestedScrollingEnabled(false);
        this.adapter = new WfTabGameAdatper(this.mGameList, this.mAdlist, getActivity(), new OnItemClickListener() {
            @Override
            public void onClick(int i) {
            }
        }, TAG);
        this.recyclerView.setAdapter(this.adapter);
        this.refreshLayout.setEnableScrollContentWhenLoaded(true);
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setOnLoadMoreListener(this);
        this.sidebar.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String str) {
                for (int i = 0; i < GfGameList.this.mGameList.size(); i++) {
                    // Scrolls to the first group whose column name equals the tapped text; with no
                    // match, this loop scrolls nowhere.
                    if (GfGameList.this.mGameList.get(i).getColumnName().equals(str)) {
                        GfGameList.this.recyclerView.smoothScrollToPosition(i);
                        break;
                    }
                }
                // "#" also jumps to the top whenever groups exist, even if no group carries that
                // name.
                if (!str.equals("#") || GfGameList.this.mGameList.size() <= 0) {
                    return;
                }
                GfGameList.this.recyclerView.smoothScrollToPosition(0);
            }
        });
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // Any state change, idle (0) included, arms onScrolled until an onScrolled call
                // arrives while idle.
                GfGameList.this.mScrollState = i;
            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                if (GfGameList.this.mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, and that
                    // is clamped to 0 below; other layout managers also use 0.
                    int findFirstVisibleItemPosition = layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : 0;
                    if (findFirstVisibleItemPosition < 0) {
                        findFirstVisibleItemPosition = 0;
                    }
                    if (GfGameList.this.mGameList.size() != 0) {
                        // The first visible adapter position is used as the mGameList index that
                        // supplies the sidebar text.
                        GfGameList.this.sidebar.OnItemScrollUpdateText(GfGameList.this.mGameList.get(findFirstVisibleItemPosition).getColumnName());
                    }
                    // Going back to -1 after an idle callback stops later layout-driven onScrolled
                    // calls from changing the sidebar text.
                    if (GfGameList.this.mScrollState == 0) {
                        GfGameList.this.mScrollState = -1;
                    }
                }
            }
        });
    }

    @Override
    public void setListener() {
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
