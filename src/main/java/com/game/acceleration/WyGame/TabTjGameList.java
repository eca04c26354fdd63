/*
 * Fragment for the recommended-games tab: it loads an ad column and a game list and shows both
 * through one TabTjGameAdatper. onCreateView binds the views, wraps the refresh layout in a
 * LoadViewHelper for empty and error states, builds the adapter over the two shared lists, and
 * subscribes to game-speed events. The first onResume then calls initData. initData builds the
 * request parameters and calls httpTjList, which fires the ad request and then the game request.
 * Each response replaces the contents of its list and notifies the adapter. A failed game request
 * ends the refresh indicators and, if no games are shown, offers a retry view.
 */
package com.game.acceleration.WyGame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.adapter.TabTjGameAdatper;
import com.game.acceleration.bean.ColumnBody;
import com.game.acceleration.WyBean.ColumnParams;
import com.jalvirio.common.bean.EventBusGameBean;
import com.game.acceleration.bean.GameListBean;
import com.jalvirio.common.http.bean.SearchGameParams;
import com.game.acceleration.bean.TrackBean;
import com.game.acceleration.bean.WfGamelistbean;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.game.acceleration.impl.OnItemClickListener;
import com.game.acceleration.moudle.GameModel;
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

public class TabTjGameList extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set by newInstance. It is static, so every instance shares it, and initVeiw passes it to the
     * adapter.
     */
    public static String TAG;
    private TabTjGameAdatper adapter;
    private View mMainView;

    /**
     * Both arguments go into the Bundle under "type" and "stryzm". This class itself only stores
     * them there.
     */
    public static TabTjGameList newInstance(String position, String stryzm) {
        TAG = "推荐";
        GLog.w(TAG + "newInstance-(TabTjGameList:51", 3);
        Bundle args = new Bundle();
        args.putString("type", position);
        args.putString("stryzm", stryzm);
        TabTjGameList fragment = new TabTjGameList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getArguments() != null)) {
            return;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mMainView = inflater.inflate(R.layout.tab_tjgamefm, container, false);
        ButterKnife.bind(this, mMainView);
        // Needs the bound refreshLayout, so it must follow ButterKnife.bind. The helper swaps the
        // refresh layout's content for empty or error views.
        helper=new LoadViewHelper(new VaryViewHelper(refreshLayout));
        initVeiw();
        // Registers for game-speed events. This comes after initVeiw, so onGameSpeedList already
        // finds an adapter.
        addGameSpeedListener();
        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A click on the recommend tab is recorded on every resume, not just the first.
        DataStatisticsManager.trackModuleClick(new TrackBean(
                "homepage",
                "首页",
                "column2_recommend",
                "推荐",
                "推荐标签点击事件", null
        ));
        // serveGameParams is only assigned in initData. The request therefore runs on the first
        // resume, and later resumes keep the loaded lists.
        if(serveGameParams==null){
            initData();
        }
    }

    /**
     * Redraws every row so each game's speed-up state is current. The null check covers events
     * that arrive before onCreateView has created the adapter.
     */
    @Override
    public void onGameSpeedList(EventBusGameBean event) {
        super.onGameSpeedList(event);
        if (adapter!=null){
            GLog.w("刷新推荐",3);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Shared by reference with the adapter: the callbacks below change this list in place, and the
     * adapter reads it at the next notify.
     */
    List<GameListBean> mGameList = new ArrayList<>();
    private SearchGameParams serveGameParams;
    private int GamePageSize = 0;
    private int GamePageNum = 1;
    private boolean isContinue = false;

    @Override
    public void onEnter(Object data) {
        super.onEnter(data);
        // data must be a Bundle or null; any other type throws ClassCastException here.
        bundle = (Bundle) data;
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onBackWithData(Object data) {

    }

    @Override
    public void onLeave() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void setView() {

    }

    @Override
    public boolean processBackPressed() {

        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initData() {
        // A new parameter object on each call. The retry button thus rebuilds the request from the
        // fixed WyParamsKey values.
        serveGameParams = new SearchGameParams();
        serveGameParams.setProdId(WyParamsKey.OS_ANDROID);
        serveGameParams.setParentColumnId(WyParamsKey.GAME_RECOMMEND);
        serveGameParams.setColumnType(WyParamsKey.GAME_RECOMMEND_type);
        // Takes GamePageNum's current value. No code in this class ever sets it to anything but 1.
        serveGameParams.setPageNum(GamePageNum);
        serveGameParams.setPageSize(WyParamsKey.PAGESZIE);
        GamePageNum = 1;
        httpTjList();
    }

    private void httpTjList() {
        // The ad request is started first. The two requests then complete independently, and each
        // notifies the adapter separately.
        httpAdList();
        GameModel.httpTjGameList(serveGameParams, new IBack<WfGamelistbean>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onResponse(int what, ResultDate.HeaderBean result, WfGamelistbean data,JsonObject o) {
                // The list is cleared before the new games are added. A repeated request therefore
                // replaces the shown games instead of appending to them, and an empty or missing
                // gameList leaves the list empty.
                mGameList.clear();
                if (data!=null&&data.getGameList()!=null&&data.getGameList().size()!=0){
                    mGameList.addAll(data.getGameList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int what) {
                // Both indicators are finished because this failure can follow either a
                // pull-to-refresh or a load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                dismissLoading();
                // The retry view appears only when no games are on screen. If earlier results are
                // still shown, the helper simply restores the normal content.
                if (mGameList.size()==0&&helper!=null){
                    helper.shownofindEmpty(getString(R.string.lq_game_nodata), getString(R.string.lq_view_refresh), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry rebuilds the parameters and requests again, then hides the
                            // empty view right away rather than after the response.
                            initData();
                            helper.restore();
                        }
                    });
                }else{
                    helper.restore();
                }

            }

            @Override
            public void onError(String resultCode, String resultMsg) {
                // Shows the server's message only; the list and the refresh indicators are left as
                // they are.
                ToastUtils.getInstance(context).showToast(resultMsg);
            }

            @Override
            public void onCancel(int what) {

            }
        });
    }

    private void httpAdList() {

        GameModel.httpColumnAD(new ColumnParams(WyParamsKey.AD_recommend), new IBack<ColumnBody>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onResponse(int what, ResultDate.HeaderBean result, ColumnBody data,JsonObject o) {
                // The ad list is replaced the same way as the game list. A null body or a null ad
                // list results in no ads.
                mAdlist.clear();
                if (data!=null&&data.getAdList()!=null){
                    mAdlist.addAll(data.getAdList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int what) {

            }

            @Override
            public void onError(String resultCode, String resultMsg) {

            }

            @Override
            public void onCancel(int what) {

            }
        });
    }

    /**
     * Second list shared with the adapter, filled only by httpAdList.
     */
    private List<ColumnBody.AdListBean> mAdlist = new ArrayList<>();

    private LoadViewHelper helper;
    @Override
    public void initVeiw() {
        // Starts in the no-more-data state, so the footer does not offer more pages.
        refreshLayout.setNoMoreData(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        LinearLayoutManager gridLayout = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(gridLayout);
        // The adapter receives both live lists, so no new adapter is needed when data arrives. The
        // empty click listener leaves row taps without effect here.
        adapter = new TabTjGameAdatper(mGameList, mAdlist, getActivity(), new OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }

        }, TAG);
        // Only the refresh listener is registered here; onLoadMore runs only if the layout reaches
        // it another way.
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Re-runs the same request. Since the game callback clears mGameList first, the result
        // replaces the list instead of extending it.
        httpTjList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the counter and reloads ads and games with the existing serveGameParams.
        GamePageNum = 1;
        httpTjList();
    }
}
