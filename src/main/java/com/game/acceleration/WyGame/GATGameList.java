/*
 * Shows a grouped game list with a letter sidebar, filled by two requests: one for game groups and
 * one for column ads. Both results go into lists that the fragment shares with one adapter.
 * onCreateView inflates and binds the layout and wires the adapter, sidebar and scroll listener.
 * Data loads in onResume only while the group list is empty, and pull-to-refresh clears it and
 * reloads. Callbacks change mGameList and mAdlist in place and then notify the adapter, so both
 * lists must keep their identity. Scrolling updates the sidebar's text, and sidebar taps scroll
 * the list.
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
import com.game.acceleration.bean.TrackBean;
import com.game.acceleration.bean.WfGamelistbean;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.statistics.DataStatisticsManager;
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

public class GATGameList extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Static, so every instance of this class shares it; it is set in onCreateView before initVeiw
     * hands it to the adapter.
     */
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
    /**
     * Passed by reference to the adapter in initVeiw, so additions and clears here show up after
     * notifyDataSetChanged.
     */
    List<GameListBean> mGameList = new ArrayList();
    List<ColumnBody.AdListBean> mAdlist = new ArrayList();
    // -1 while no scroll is in progress; otherwise the last scroll state
    private int mScrollState = -1;

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        DataStatisticsManager.trackModuleClick(new TrackBean("homepage", "首页", "column4_HMT", "港澳台", "港澳台标签点击事件", null));
        // Only an empty list triggers a load, so returning to a loaded fragment neither refetches
        // nor duplicates groups; reloading is left to onRefresh.
        if (this.mGameList.size() == 0) {
            initData();
            httpAdList();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TAG = "港澳台";
        GLog.w(TAG + "onCreateView-(WfGameList:59", 3);
        this.mMainView = layoutInflater.inflate(R.layout.lq_sortlistlayout, viewGroup, false);
        ButterKnife.bind(this, this.mMainView);
        // Wraps the recycler view so that an empty-state view can replace it after a failed load
        // and be restored later.
        this.helper = new LoadViewHelper(new VaryViewHelper(this.recyclerView));
        // Must run after ButterKnife.bind, because initVeiw uses the bound recyclerView,
        // refreshLayout and sidebar.
        initVeiw();
        setListener();
        addGameSpeedListener();
        return this.mMainView;
    }

    @Override
    public void onGameSpeedList(EventBusGameBean eventBusGameBean) {
        super.onGameSpeedList(eventBusGameBean);
        WfTabGameAdatper wfTabGameAdatper = this.adapter;
        if (wfTabGameAdatper != null) {
            wfTabGameAdatper.notifyDataSetChanged();
        }
    }

    /**
     * Both strings go into the fragment arguments under "type" and "stryzm", which Android keeps
     * across fragment recreation.
     */
    public static GATGameList newInstance(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("type", str);
        bundle.putString("stryzm", str2);
        GATGameList gATGameList = new GATGameList();
        gATGameList.setArguments(bundle);
        return gATGameList;
    }

    @Override
    public void setView() {
    }

    @Override
    public void initData() {
        GLog.w("initData-(WfGameList:95", 3);
        // The response is appended to mGameList, not swapped in, so any caller that wants a fresh
        // list must clear it first, as onRefresh does.
        GameModel.httpWfGameList(new ServeGameParams(WyParamsKey.GAME_GAT, WyParamsKey.GAME_GAT_TYPE), new IBack<WfGamelistbean>() {
            @Override
            public void onStart(int i) {
            }

            @Override
            public void onCancel(int i) {
            }

            @Override
            public void onResponse(int i, ResultDate.HeaderBean headerBean, WfGamelistbean wfGamelistbean, JsonObject jsonObject) {
                // Groups whose channel game list is empty are skipped; for example, three groups
                // holding 4, 0 and 2 games add only the first and third.
                if (wfGamelistbean != null && wfGamelistbean.getGameList().size() != 0) {
                    for (int i2 = 0; i2 < wfGamelistbean.getGameList().size(); i2++) {
                        if (wfGamelistbean.getGameList().get(i2).getChlGameList().size() != 0) {
                            GATGameList.this.mGameList.add(wfGamelistbean.getGameList().get(i2));
                        }
                    }
                }
                // ZmGameList entries follow the kept groups and are added without the
                // empty-channel filter.
                if (wfGamelistbean != null && wfGamelistbean.getZmGameList() != null && wfGamelistbean.getZmGameList().size() != 0) {
                    GATGameList.this.mGameList.addAll(wfGamelistbean.getZmGameList());
                }
                GATGameList.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String str, String str2) {
                ToastUtils.getInstance(GATGameList.this.context).showToast(str2);
            }

            @Override
            public void onFailure(int i) {
                // Both indicators are finished so that neither a refresh nor a load-more spinner
                // stays up after the error.
                GATGameList.this.refreshLayout.finishLoadMore();
                GATGameList.this.refreshLayout.finishRefresh();
                if (GATGameList.this.mGameList.size() != 0 || GATGameList.this.helper == null) {
                    GATGameList.this.helper.restore();
                } else {
                    // With no groups loaded, an empty-state view with a retry action takes the
                    // list's place; retry sends the request again and restores the list view right
                    // away, before any response.
                    GATGameList.this.helper.shownofindEmpty(GATGameList.this.getString(R.string.lq_game_nodata), GATGameList.this.getString(R.string.lq_view_refresh), new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public void onClick(View view) {
                            GATGameList.this.initData();
                            GATGameList.this.helper.restore();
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
        // throws ClassCastException here.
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
        GLog.w("httpAdList-(WfGameList:168", 3);
        GameModel.httpColumnAD(new ColumnParams(WyParamsKey.AD_hmtServe), new IBack<ColumnBody>() {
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
                // Ads are replaced, not appended, so repeated requests from refresh keep one copy;
                // a null body or null ad list leaves the list empty.
                GATGameList.this.mAdlist.clear();
                if (columnBody != null && columnBody.getAdList() != null) {
                    GATGameList.this.mAdlist.addAll(columnBody.getAdList());
                }
                GATGameList.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initVeiw() {
        // Only pull-to-refresh is active; no load-more listener is registered and onLoadMore is
        // empty.
        this.refreshLayout.setEnableLoadMore(false);
        this.adapter = new WfTabGameAdatper(this.mGameList, this.mAdlist, getActivity(), new OnItemClickListener() {
            @Override
            public void onClick(int i) {
            }
        }, TAG);
        this.adapter.setStrFmName(TAG);
        this.recyclerView.setAdapter(this.adapter);
        this.refreshLayout.setOnRefreshListener(this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setNestedScrollingEnabled(false);
        this.sidebar.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String str) {
                // Scrolls to the first group whose column name equals the tapped sidebar text,
                // skipping groups with null names; with no match, this loop scrolls nowhere.
                for (int i = 0; i < GATGameList.this.mGameList.size(); i++) {
                    if (str != null && GATGameList.this.mGameList.get(i).getColumnName() != null && GATGameList.this.mGameList.get(i).getColumnName().equals(str)) {
                        GATGameList.this.recyclerView.smoothScrollToPosition(i);
                        break;
                    }
                }
                // "#" also jumps to the top whenever groups exist, so tapping "#" with no group of
                // that name still scrolls to position 0.
                if (!str.equals("#") || GATGameList.this.mGameList.size() <= 0) {
                    return;
                }
                GATGameList.this.recyclerView.smoothScrollToPosition(0);
            }
        });
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // Any state change, including idle (0), arms onScrolled; it stays armed until an
                // onScrolled call arrives while the state is idle.
                GATGameList.this.mScrollState = i;
            }

            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                if (GATGameList.this.mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, and that
                    // is clamped to 0 below; other layout managers fall back to 0 as well.
                    int findFirstVisibleItemPosition = layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : 0;
                    if (findFirstVisibleItemPosition < 0) {
                        findFirstVisibleItemPosition = 0;
                    }
                    if (GATGameList.this.mGameList.size() != 0) {
                        // The first visible adapter position is used directly as the mGameList
                        // index that chooses the sidebar text.
                        GATGameList.this.sidebar.OnItemScrollUpdateText(GATGameList.this.mGameList.get(findFirstVisibleItemPosition).getColumnName());
                    }
                    // Going back to -1 after an idle callback means later onScrolled calls from
                    // layout passes, such as after notifyDataSetChanged, leave the sidebar text
                    // alone.
                    if (GATGameList.this.mScrollState == 0) {
                        GATGameList.this.mScrollState = -1;
                    }
                }
            }
        });
    }

    @Override
    public void setListener() {
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        GLog.w("onRefresh-(WfGameList:288", 3);
        // Clearing is needed because initData appends; without it every refresh would duplicate
        // the groups. Notifying here also blanks the list while the requests run.
        this.mGameList.clear();
        this.adapter.notifyDataSetChanged();
        httpAdList();
        initData();
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
