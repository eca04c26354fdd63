/*
 * Fragment for the "外服" tab: it lists the games returned for the GAME_MYGAME column through a
 * GameAdapter. onCreateView binds the views, configures the refresh layout and adapter in
 * initVeiw, and then calls initData. initData builds the search parameters, resets the page
 * counter and fires one request, so each new view creation requests again. The response callback
 * fills the list shared with the adapter and advances GamePageNum. The pull and load-more gestures
 * only close their indicators, so new data comes only from initData.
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
import com.jalvirio.common.bean.EventBusGameBean;
import com.jalvirio.common.bean.GameListitemBean;
import com.game.acceleration.bean.SearchGameBody;
import com.jalvirio.common.http.bean.SearchGameParams;
import com.game.acceleration.adapter.GameAdapter;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.ResultDate;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TabWyGameList extends BaseFragment {
    public static String TAG;
    private GameAdapter adapter;
    private View mMainView;

    public static TabWyGameList newInstance(String position, String stryzm) {
        Bundle args = new Bundle();
        args.putString("type", position);
        args.putString("stryzm", stryzm);
        TabWyGameList fragment = new TabWyGameList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Static and shared with every instance. It is set on each view creation, not in
        // newInstance.
        TAG="外服";
        Bundle bundle = getArguments();
        mMainView = inflater.inflate(R.layout.lq_refreshlayout_aty, container, false);
        ButterKnife.bind(this, mMainView);
        initVeiw();
        initData();
        // Registered after initVeiw, so onGameSpeedList always finds the adapter created there.
        addGameSpeedListener();
        return mMainView;
    }

    /**
     * Redraws every row so each game's speed-up state is current. adapter is null only before
     * initVeiw has run.
     */
    @Override
    public void onGameSpeedList(EventBusGameBean event) {
        super.onGameSpeedList(event);
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }

    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SearchGameParams searchGameParams;
    private int GamePageSize = 0;
    private int GamePageNum = 1;
    /**
     * Shared by reference with GameAdapter; the response callback changes it in place before
     * notifying.
     */
    List<GameListitemBean> mGameList = new ArrayList<>();
    private boolean isContinue = false;

    private void httpMySpeedList() {
        GameModel.httpSearchGameList(searchGameParams, new IBack<SearchGameBody>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onResponse(int what, ResultDate.HeaderBean result, SearchGameBody data,JsonObject o) {
                // the first page replaces the list, later pages append
                if (GamePageNum == 1) {
                    mGameList.clear();
                }
                // Counts pages already received. After initData the first response moves it from 1
                // to 2, and any later response appends rather than clears.
                GamePageNum = GamePageNum + 1;
                mGameList.addAll(data.getGameList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int what) {

            }

            @Override
            public void onError(String resultCode, String resultMsg) {
                // Only the server's message is shown; the list is left unchanged.
                ToastUtils.getInstance(context).showToast(resultMsg);
            }

            @Override
            public void onCancel(int what) {

            }
        });
    }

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
        // A fresh parameter object each time, with no page number set on it. The paging counter
        // lives only in GamePageNum.
        searchGameParams = new SearchGameParams();
        searchGameParams.setProdId(WyParamsKey.OS_ANDROID);
        searchGameParams.setParentColumnId(WyParamsKey.GAME_MYGAME);
        searchGameParams.setColumnType(WyParamsKey.GAME_MYGAME_type);
        // Reset before the request so the coming response replaces the list instead of appending
        // to it.
        GamePageNum = 1;
        httpMySpeedList();
    }

    @Override
    public void initVeiw() {
        // Unlike the recommend tab, the footer starts able to offer more data.
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only closes the refresh indicator after 1000 ms; no request is made and the list
                // is unchanged.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Likewise closes the load-more footer after 1000 ms without fetching a page.
                refreshLayout.finishLoadMore(1000);
            }
        });
        LinearLayoutManager gridLayout = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(gridLayout);
        // The adapter holds mGameList itself, so later edits to the list plus notifyDataSetChanged
        // update the screen.
        adapter = new GameAdapter(mGameList, getActivity());
        recyclerView.setAdapter(adapter);
    }


}
