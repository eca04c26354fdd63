/*
 * Shows a paged ranking list with two buttons that switch between two ranking sub-columns.
 * SmartRefreshLayout drives pull-to-refresh and load-more, and the results build up in mGameList,
 * which TabPhGameAdapter displays. onCreateView binds the views and sets up the buttons, refresh
 * listeners and adapter. The first page loads from onResume when the list is empty. The column ids
 * come from the static WyParamsKey fields that the tab host fills from its column request.
 */
package com.game.acceleration.WyGame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.jalvirio.common.bean.EventBusGameBean;
import com.jalvirio.common.bean.GameListitemBean;
import com.game.acceleration.bean.PhGameParams;
import com.game.acceleration.bean.SearchGameBody;
import com.game.acceleration.bean.TrackBean;
import com.game.acceleration.adapter.TabPhGameAdapter;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.statistics.DataStatisticsManager;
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

public class WyTabPhGameList extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public static String TAG;
    private View mMainView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PhGameParams searchGameParams;
    private TabPhGameAdapter adapter;

    private int GamePageSize = 0;
    /**
     * The next page to request: reset to 1 on refresh or a button switch, and raised by one after
     * each successful response.
     */
    private int GamePageNum = 1;
    private String strvalue;
    private LoadViewHelper helper;
    /**
     * The adapter is given this same list, so any change followed by notifyDataSetChanged appears
     * on screen.
     */
    List<GameListitemBean> mGameList = new ArrayList<>();
    private boolean isContinue = false;
    /**
     * Index of the button that starts disabled, which marks it as the selected board.
     */
    int cnumebr = 0;
    /**
     * Labels for btn0 and btn1 by index; index 0 pairs with GAME_PH_WF and index 1 with
     * GAME_PH_HOT in the click handler.
     */
    private String[] mString = {"外服榜", "热门榜"};

    /**
     * The second argument is stored under the key "strvalue", which onCreate reads back.
     */
    public static WyTabPhGameList newInstance(String type, String stryzm) {
        TAG = "排行";
        GLog.w(TAG + "-newInstance-(WyTabPhGameList:51", 3);
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("strvalue", stryzm);
        WyTabPhGameList fragment = new WyTabPhGameList();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a ranking-tab event on every resume. Under the host's resume-only-current pager
        // this happens each time the page becomes visible.
        DataStatisticsManager.trackModuleClick(new TrackBean("homepage", "首页", "column5_rank", "排行", "排行标签点击事件", null));
        // Loads only when nothing is loaded, so returning to the page keeps the rows and page
        // counter it already has.
        if (mGameList.size() == 0) {
            initData();
        }
    }

    @Override
    public boolean processBackPressed() {
        return false;
    }

    @Override
    public void setView() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        strvalue = args.getString("strvalue");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        GLog.w("onCreateView-(WyTabPhGameList:77", 3);

        mMainView = inflater.inflate(R.layout.lq_game_tab_sortgamelist_fm, container, false);
        ButterKnife.bind(this, mMainView);

        // The helper wraps the refresh layout, so the no-data view replaces only the list area.
        helper = new LoadViewHelper(new VaryViewHelper(refreshLayout));
        initVeiw();
        addGameSpeedListener();
        return mMainView;
    }

    @Override
    public void onGameSpeedList(EventBusGameBean bean) {
        super.onGameSpeedList(bean);
        if (adapter != null) {
            GLog.w("onGameSpeedList" + "-(WyTabPhGameList:90", 3);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEnter(Object data) {
        super.onEnter(data);
        bundle = (Bundle) data;
    }

    @Override
    public void onLeave() {

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onBackWithData(Object data) {

    }




    @Override
    public void initData() {
        // Params are rebuilt on each call and start on the GAME_PH_WF column, the same one button
        // 0 selects.
        searchGameParams = new PhGameParams();
        searchGameParams.setProdId(WyParamsKey.OS_ANDROID);
        searchGameParams.setParentColumnId(WyParamsKey.GAME_RANKING);
        searchGameParams.setColumnType(WyParamsKey.GAME_RANKING_type);
        searchGameParams.setColumnId(WyParamsKey.GAME_PH_WF);
        searchGameParams.setPageNum(GamePageNum);
        searchGameParams.setPageSize(WyParamsKey.PAGESZIE);
        // httpSearchList sets the page number again from this counter, so the first request asks
        // for page 1.
        GamePageNum = 1;
        httpSearchList();
    }

    /**
     * Page 1 replaces the list and later pages append. After a refresh the counter is 1: the
     * response clears the list, adds its games and moves the counter to 2, so the next load-more
     * asks for page 2.
     */
    private void httpSearchList() {
        // request the page the counter currently points at
        searchGameParams.setPageNum(GamePageNum);
        GameModel.httpRankGameList(searchGameParams, new IBack<SearchGameBody>() {
            @Override
            public void onResponse(int code, ResultDate.HeaderBean headerBean, SearchGameBody obj, JsonObject data) {
                if (GamePageNum == 1) {
                    mGameList.clear();
                }
                GamePageNum++;
                mGameList.addAll(obj.getGameList());

                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String code, String msg) {
                // Only shows the server's message as a toast.
                ToastUtils.getInstance(context).showToast(msg);
            }

            @Override
            public void onCancel(int code) {

            }

            @Override
            public void onStart(int code) {

            }

            @Override
            public void onFailure(int code) {
                // Both the refresh and load-more indicators are stopped. With an empty list the
                // no-data view appears, and its click starts an auto refresh, which calls
                // onRefresh and so page 1.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (mGameList.size() == 0 && helper != null) {
                    helper.shownofindEmpty(getString(R.string.lq_game_nodata), "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshLayout.autoRefresh();
                            helper.restore();
                        }
                    });
                } else {
                    helper.restore();
                }
            }
        });


    }

    @Override
    public void initVeiw() {
        // Finds btn0 and btn1 by resource name, stores each index in the tag for the click handler
        // and disables the one at cnumebr to mark it selected.
        for (int i = 0; i < 2; i++) {
            int resId = context.getResources().getIdentifier("btn" + i, "id", context.getPackageName());
            Button btn = mMainView.findViewById(resId);
            btn.setText(mString[i]);
            btn.setTag(i);
            if (cnumebr == i) {
                btn.setEnabled(false);
            } else {
                btn.setEnabled(true);
            }
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Enables the other button and disables the tapped one, then sets the column
                    // and reloads from page 1. For example, tapping btn1 sets GAME_PH_HOT, and the
                    // page 1 response clears the outer board's rows.
                    int tag = (int) v.getTag();
                    for (int j = 0; j < 2; j++) {
                        int resId = context.getResources().getIdentifier("btn" + j, "id", context.getPackageName());
                        Button btn = mMainView.findViewById(resId);
                        if (j == tag) {
                            btn.setEnabled(false);
                        } else {
                            btn.setEnabled(true);
                        }
                    }
                    switch (tag) {
                        case 0:
                            DataStatisticsManager.trackModuleClick(new TrackBean("column5_rank", "排行", "label1_foreign", "外服榜", "外服标签点击事件",null));
                            searchGameParams.setColumnId(WyParamsKey.GAME_PH_WF);
                            break;
                        case 1:
                            DataStatisticsManager.trackModuleClick(new TrackBean("column5_rank", "排行", "label2_hot", "热门榜", "热门榜标签点击事件",null));
                            searchGameParams.setColumnId(WyParamsKey.GAME_PH_HOT);
                            break;
                    }
                    GamePageNum = 1;
                    httpSearchList();
                }
            });
        }

        // Auto load-more calls onLoadMore when the list is scrolled to its end; no-more-data is
        // cleared so loading stays possible.
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Created once here with the shared mGameList; later loads only change that list and
        // notify the adapter.
        adapter = new TabPhGameAdapter(mGameList, context);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        httpSearchList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resets to page 1 so the response replaces the list instead of adding to it.
        GamePageNum = 1;
        httpSearchList();
    }


}
