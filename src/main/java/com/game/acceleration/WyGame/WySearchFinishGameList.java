/*
 * Shows paged search results for a game name given in the fragment arguments, and lets the user
 * send a request for a game that was not found. onCreate reads the search word, then onCreateView
 * binds the views, builds the list and starts the first request. Pull-to-refresh resets the page
 * counter to 1 and reloads, while load-more repeats the request with the page number the last
 * response advanced. Every response adds its games to mGameList, clearing it first for page 1, and
 * reports to DataStatisticsManager whether the search found anything.
 */
package com.game.acceleration.WyGame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.adapter.SearchFinishAdapter;
import com.game.acceleration.bean.AddParams;
import com.jalvirio.common.bean.EventBusGameBean;
import com.jalvirio.common.bean.GameListitemBean;
import com.game.acceleration.bean.SearchGameBody;
import com.jalvirio.common.http.bean.SearchGameParams;
import com.game.acceleration.bean.TrackBean;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.game.acceleration.dialog.WyTipupGameDialog;
import com.game.acceleration.impl.IDialogBack;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.moudle.UserModel;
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

import org.json.JSONException;
import org.json.JSONObject;

public class WySearchFinishGameList extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.wy_nofind_callme)
    Button wyNofindCallme;
    @BindView(R.id.wy_nofing_rl)
    RelativeLayout wyNofingRl;
    @BindView(R.id.main)
    RelativeLayout main;
    private View mMainView;
    /**
     * Built once in initData and reused; httpSearchList and onRefresh change its page number in
     * place.
     */
    private SearchGameParams searchGameParams;
    private int GamePageSize = 0;
    /**
     * Next page to request: starts at 1, rises by one after each response, and is reset to 1 on
     * refresh.
     */
    private int GamePageNum = 1;
    /**
     * Changed in place by httpSearchList; initVeiw hands this same list to SearchFinishAdapter.
     */
    List<GameListitemBean> mGameList = new ArrayList<>();
    private SearchFinishAdapter adapter;
    private String strvalue;// 搜索的名字
    private boolean isContinue = false;

    public WySearchFinishGameList() {
    }

    /**
     * Both strings go into the arguments, but only strvalue is read back, in onCreate.
     */
    public static WySearchFinishGameList newInstance(String type, String strvalue) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("strvalue", strvalue);

        WySearchFinishGameList f = new WySearchFinishGameList();
        f.setArguments(args);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments strvalue stays null, and that null is what initData passes to
        // setGameName.
        if (arguments == null) {
            return;
        }
        strvalue = arguments.getString("strvalue");

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        getArguments();
        GLog.w("onCreateView-(WySearchFinishGameList:67", 3);
        mMainView = inflater.inflate(R.layout.lq_searchfinish_fm, container, false);
        // Order matters: bind fills the view fields, initVeiw creates the adapter, and only then
        // does initData start the request whose response calls adapter.notifyDataSetChanged.
        ButterKnife.bind(this, mMainView);
        initVeiw();
        initData();
        setListener();
        addGameSpeedListener();
        return mMainView;
    }

    /**
     * Redraws the whole list on a game speed event, once initVeiw has created the adapter.
     */
    @Override
    public void onGameSpeedList(EventBusGameBean event) {
        super.onGameSpeedList(event);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEnter(Object bundle) {
        super.onEnter(bundle);
        // The cast throws ClassCastException for any non-null object that is not a Bundle.
        this.bundle = (Bundle) bundle;
    }

    /**
     * true shows the not-found panel in place of the list; false shows the list again.
     */
    private void nopfind(boolean isnopfind) {
        if (isnopfind) {
            refreshLayout.setVisibility(View.GONE);
            wyNofingRl.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            wyNofingRl.setVisibility(View.GONE);
        }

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
        // New parameters with fixed product, column and type keys from WyParamsKey, page size
        // PAGESZIE and the search word.
        searchGameParams = new SearchGameParams();
        searchGameParams.setProdId(WyParamsKey.OS_ANDROID);
        searchGameParams.setParentColumnId(WyParamsKey.GAME_SEARCH_parentColumnId);
        searchGameParams.setColumnId(WyParamsKey.GAME_SEARCH);
        searchGameParams.setColumnType(WyParamsKey.GAME_SEARCH_type);
        searchGameParams.setPageNum(GamePageNum);
        searchGameParams.setPageSize(WyParamsKey.PAGESZIE);
        searchGameParams.setGameName(strvalue);
        // With the counter at 1, the response handler clears mGameList before adding the first
        // page.
        GamePageNum = 1;
        httpSearchList();
    }


    private void httpSearchList() {
        GameModel.httpSearchGameList(searchGameParams, new IBack<SearchGameBody>() {

            @Override
            public void onStart(int requestCode) {
            }

            @Override
            public void onResponse(int requestCode, ResultDate.HeaderBean headerBean, SearchGameBody body, JsonObject object) {
                // Page 1 replaces the list and later pages append; after a refresh the counter is
                // 1, old results are cleared, new ones are added, and the counter becomes 2 so the
                // next load-more asks for page 2.
                if (GamePageNum == 1) {
                    mGameList.clear();
                }
                GamePageNum++;
                searchGameParams.setPageNum(GamePageNum);
                mGameList.addAll(body.getGameList());
                JSONObject jsonObject = new JSONObject();
                try {
                    // Gives search_result_yes when the whole accumulated list, not just this page,
                    // is non-empty.
                    jsonObject.put("search_result", "search_result_" + (mGameList.size() > 0 ? "yes" : "no"));
                    jsonObject.put("search_word", strvalue);

                    DataStatisticsManager.trackSearch(new TrackBean("search", "搜索页面", "search_result", "搜索结果", "是否搜索出结果", jsonObject));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int requestCode) {
                // The not-found panel appears only if nothing has been loaded yet, and both
                // refresh and load-more animations are stopped.
                if (mGameList.size() == 0) {
                    wyNofingRl.setVisibility(View.VISIBLE);
                } else {
                    wyNofingRl.setVisibility(View.GONE);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCancel(int requestCode) {
            }

            @Override
            public void onError(String code, String msg) {
                // Server error messages are shown to the user as a toast.
                ToastUtils.getInstance(context).showToast(msg);
            }

        });
    }

    @Override
    public boolean processBackPressed() {
        return false;
    }

    @Override
    public void onBack() {

    }

    @Override
    public void onLeave() {

    }

    @Override
    public void onBackWithData(Object backData) {
    }

    @Override
    public void setListener() {
        wyNofindCallme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ok sends the typed text with the current account through httpAddGame and
                // dismisses the dialog only after that request succeeds; close dismisses it at
                // once.
                final WyTipupGameDialog wyTipupGameDialog = WyTipupGameDialog.newInstance("告诉我们");
                wyTipupGameDialog.setiDialogBack(new IDialogBack() {
                    @Override
                    public void ok(String content) {


                        // The account is read from UserModel when the user confirms, not when the
                        // fragment is created.
                        GameModel.httpAddGame(new AddParams(content, UserModel.getInstance().getUserInfo().getAccount()), new IBack<String>() {

                            @Override
                            public void onStart(int requestCode) {

                            }

                            @Override
                            public void onResponse(int requestCode, ResultDate.HeaderBean headerBean, String body, JsonObject object) {
                                ToastUtils.getInstance(context).showToast(getString(R.string.lq_tip_game));
                                wyTipupGameDialog.dismiss();
                            }

                            @Override
                            public void onFailure(int requestCode) {

                            }

                            @Override
                            public void onCancel(int requestCode) {

                            }

                            @Override
                            public void onError(String code, String msg) {
                                ToastUtils.getInstance(context).showToast(msg);
                            }

                        });

                    }

                    @Override
                    public void close() {
                        wyTipupGameDialog.dismiss();
                    }


                });
                wyTipupGameDialog.show(getFragmentManager());
            }
        });
    }

    @Override
    public void initVeiw() {
        // Auto load-more calls onLoadMore as the list nears its end; this fragment handles both
        // refresh and load-more.
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SearchFinishAdapter(mGameList, context);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Reuses searchGameParams, whose page number the previous response already advanced.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        httpSearchList();
    }

    /**
     * Resetting both the counter and the params to 1 makes the next response clear the list and
     * reload from the first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        GamePageNum = 1;
        searchGameParams.setPageNum(GamePageNum);
        httpSearchList();
    }

    @Override
    public void setView() {

    }
}
