/*
 * Fragment that lists foreign-server game groups in a vertical list with column ads, alongside a
 * side index bar. The first resume with an empty list loads the game groups and the ads, and
 * pull-to-refresh clears and reloads both. The adapter holds mGameList and mAdlist by reference,
 * so each response mutates them in place and calls notifyDataSetChanged. Picking an entry on the
 * side bar scrolls to the matching column, and scrolling updates the side bar's text from the
 * first visible group. A failed load with no data shows an empty view with a retry action through
 * LoadViewHelper.
 */
package com.game.acceleration.WyGame;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class WfGameList extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private LoadViewHelper helper;
    private View mMainView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sidebarview)
    SideBarLayout sidebar;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * -1 means no scroll state has been reported. onScrollStateChanged sets it, and it returns to
     * -1 after the update made in the idle state.
     */
    private int mScrollState = -1;
    /**
     * Shared by reference with the adapter built in initVeiw. It must be changed in place and
     * never reassigned, or the adapter would keep showing the old list.
     */
    List<GameListBean> mGameList = new ArrayList<>();
    List<ColumnBody.AdListBean> mAdlist = new ArrayList<>();
    private WfTabGameAdatper adapter;
    public static String TAG;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TAG = "外服";
        GLog.w(TAG + "onCreateView-(WfGameList:59", 3);
        mMainView = inflater.inflate(R.layout.lq_sortlistlayout, container, false);
        ButterKnife.bind(this, mMainView);
        // The helper wraps recyclerView so an empty or error view can stand in for it. It needs
        // the bound view, so it must follow ButterKnife.bind.
        this.helper = new LoadViewHelper(new VaryViewHelper(recyclerView));
        initVeiw();
        setListener();

        // Registered after initVeiw, so game speed events reach onGameSpeedList once the adapter
        // exists.
        addGameSpeedListener();
        return mMainView;
    }

    @Override
    public void onGameSpeedList(EventBusGameBean eventBusGameBean) {
        super.onGameSpeedList(eventBusGameBean);
        // A speed event only redraws the existing rows. No data is reloaded.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setView() {

    }

    public static WfGameList newInstance(String type, String str_yzm) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("stryzm", str_yzm);
        WfGameList fragment = new WfGameList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        GLog.w("initData-(WfGameList:95", 3);
        // The list is cleared before each request, so a retry from the empty view starts from
        // nothing rather than appending duplicates.
        mGameList.clear();
        GameModel.httpWfGameList(new ServeGameParams(WyParamsKey.GAME_WF, WyParamsKey.GAME_WF_type), new IBack<WfGamelistbean>() {
            @Override
            public void onCancel(int requestCode) {

            }

            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onFailure(int resCode) {
                // Both indicators are stopped, since a failure can follow either a refresh or a
                // load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // The empty view with its retry button is shown only when nothing has been loaded.
                // Retry starts initData and then calls restore so the list view returns while the
                // request runs. With data already present, the list is simply restored.
                if (mGameList.size() == 0 && helper != null) {
                    helper.shownofindEmpty(getString(R.string.lq_game_nodata), getString(R.string.lq_view_refresh), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            initData();
                            helper.restore();
                        }
                    });
                } else {
                    helper.restore();
                }
            }

            @Override
            public void onResponse(int requestCode, ResultDate.HeaderBean headerBean, WfGamelistbean date, JsonObject jsonStr) {
                // Groups with an empty chlGameList are skipped. For example, three groups with 5,
                // 0 and 2 games add two groups to mGameList.
                if (date != null && date.getGameList().size() != 0) {
                    for (int i = 0; i < date.getGameList().size(); i++) {
                        if (date.getGameList().get(i).getChlGameList().size() != 0) {
                            mGameList.add(date.getGameList().get(i));

                        }
                    }
                }
                // zm groups are appended after the filtered groups without the empty-group check.
                if (date != null && date.getZmGameList() != null && date.getZmGameList().size() != 0) {
                    mGameList.addAll(date.getZmGameList());

                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.getInstance(context).showToast(msg);
            }
        });


    }

    @Override
    public void onEnter(Object bundle) {
        super.onEnter(bundle);
        // The argument is cast to Bundle, so passing any other non-null type throws
        // ClassCastException.
        this.bundle = (Bundle) bundle;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a tab-click statistic on every resume, not only on the first one.
        DataStatisticsManager.trackModuleClick(new TrackBean("homepage", "首页", "column3_foreigngame", "外服", "外服标签点击事件", null));
        // Loads only while the list is empty, so returning to a loaded tab does not fetch again.
        // An empty response, however, means a new fetch on every resume.
        if (mGameList.size() == 0) {
            initData();
            httpAdList();
        }
    }

    private void httpAdList() {
        GLog.w("httpAdList-(WfGameList:168", 3);
        GameModel.httpColumnAD(new ColumnParams(WyParamsKey.AD_outWard), new IBack<ColumnBody>() {
            @Override
            public void onCancel(int requestCode) {

            }

            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onFailure(int resCode) {

            }

            @Override
            public void onResponse(int requestCode, ResultDate.HeaderBean headerBean, ColumnBody date, JsonObject jsonStr) {
                // Ads are replaced, not accumulated. A null ad list leaves mAdlist empty.
                mAdlist.clear();
                if (date != null && date.getAdList() != null) {
                    mAdlist.addAll(date.getAdList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }


    @SuppressLint("NewApi")
    @Override
    public void setListener() {

    }

    @Override
    public void initVeiw() {
        // Load-more is switched off, which matches the empty onLoadMore; only pull-to-refresh is
        // active.
        refreshLayout.setEnableLoadMore(false);
        // The item click callback does nothing, so any click behaviour must come from the adapter
        // itself.
        adapter = new WfTabGameAdatper(mGameList, mAdlist, getActivity(), new OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        }, TAG);
        adapter.setStrFmName(TAG);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManage = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManage);
        // Nested scrolling is turned off for the list.
        recyclerView.setNestedScrollingEnabled(false);

        sidebar.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String str) {
                // Linear search for the first group whose column name equals the side bar text,
                // scrolling to that group's index. A null text or a null column name is skipped.
                for (int i = 0; i < mGameList.size(); i++) {
                    if (str == null) {
                        continue;
                    }
                    if (mGameList.get(i).getColumnName() == null) {
                        continue;
                    }
                    if (mGameList.get(i).getColumnName().equals(str)) {
                        recyclerView.smoothScrollToPosition(i);
                        break;
                    }
                }
                // "#" also scrolls to the top. For example, with no column named "#", the search
                // above finds nothing and position 0 is used.
                if (str.equals("#")) {
                    if (mGameList.size() > 0) {
                        recyclerView.smoothScrollToPosition(0);
                    }

                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips onScrolled calls made while no scroll state has been reported, such as
                // those from layout passes after notifyDataSetChanged, so only user-driven scrolls
                // update the side bar.
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    }

                    // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid
                    // out. That value is clamped to 0 before indexing mGameList.
                    firstVisibleItemPosition = firstVisibleItemPosition >= 0 ? firstVisibleItemPosition : 0;
                    if (mGameList.size() != 0) {
                        sidebar.OnItemScrollUpdateText(mGameList.get(firstVisibleItemPosition).getColumnName());

                    }

                    // After the update in the idle state, the flag is reset so later non-scroll
                    // onScrolled calls are ignored again.
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }

            }
        });
    }

    @Override
    public boolean processBackPressed() {
        return false;
    }

    @Override
    public void onLeave() {

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onBackWithData(Object retVal) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        GLog.w("onRefresh-(WfGameList:288", 3);
        // Clearing and notifying before the requests removes stale rows at once. initData clears
        // the list again before the game request.
        mGameList.clear();
        adapter.notifyDataSetChanged();
        httpAdList();
        initData();
    }
}
