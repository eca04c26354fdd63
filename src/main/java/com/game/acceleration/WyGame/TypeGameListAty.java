/*
 * Shows one column's games as a paged, pull-to-refresh list with an ad banner on top. onCreate
 * reads the screen title and column id from the launching intent, fills the search parameters,
 * sets up the list and adapter, then asks for page 1. Refresh and load-more gestures go back
 * through the same request method. Each response either replaces the shared game list (page 1) or
 * appends to it, and then advances the page counter. The banner list may be filled from a cached
 * column tree when the view is set up.
 */
package com.game.acceleration.WyGame;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.adapter.TypeGameAdapter;
import com.game.acceleration.bean.ColumnBody;
import com.game.acceleration.WyBean.ColumnParams;
import com.jalvirio.common.bean.GameListitemBean;
import com.game.acceleration.bean.LmBean;
import com.game.acceleration.bean.SearchGameBody;
import com.jalvirio.common.http.bean.SearchGameParams;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.title.TitleAction;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.db.PlgCache;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TypeGameListAty extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Intent extra key for the column id; if the extra is missing, the id falls back to 2.
     */
    public static final String COLUMNID = "COLUMNID";
    public static String TAG;
    private SearchGameParams searchGameParams;
    private boolean isContinue = false;
    private int GamePageSize = 0;
    /**
     * Next page to request; reset to 1 on refresh and advanced by one after each response.
     */
    private int GamePageNum = 1;
    private TitleAction mtitleaction;
    public static final String ATYNAME = "ATYNAME";
    /**
     * This is the same list object the adapter holds, so it must be changed in place and followed
     * by a notify call.
     */
    List<GameListitemBean> mGameList = new ArrayList<>();
    private List<ColumnBody.AdListBean> mAdlist = new ArrayList<>();
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_shar)
    LinearLayout llShar;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.wy_nofind_callme)
    Button wyNofindCallme;
    @BindView(R.id.wy_nofing_rl)
    RelativeLayout wyNofingRl;
    private TypeGameAdapter adapter;
    private int columnId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static tag is set before the adapter is created in initVeiw, which reads it at that
        // point.
        TAG = "游戏列表";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_type_gamelist_aty);
        ButterKnife.bind(this);
        String Title = super.getIntent().getStringExtra(ATYNAME);
        columnId = super.getIntent().getIntExtra(COLUMNID, 2);

        searchGameParams = new SearchGameParams();
        searchGameParams.setProdId(WyParamsKey.OS_ANDROID);
        searchGameParams.setParentColumnId(WyParamsKey.GAME_RECOMMEND);
        searchGameParams.setColumnType(WyParamsKey.GAME_RECOMMEND_type);
        searchGameParams.setColumnId(columnId);
        searchGameParams.setPageNum(GamePageNum);
        searchGameParams.setPageSize(WyParamsKey.PAGESZIE);
        initVeiw();
        initData();

        // The title bar is built last; its back button closes this screen, and the home and share
        // items are hidden.
        mtitleaction = new TitleAction(main)
                .setLlback(new DoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        TypeGameListAty.this.finish();
                    }
                })
                .setLlhome(View.GONE)
                .setTvtitle(Title)
                .setLlshar(View.GONE);
    }


    private void httpMySpeedList() {
        // The counter is copied into the shared parameters on every call, so its value at call
        // time decides which page is fetched.
        searchGameParams.setPageNum(GamePageNum);
        GameModel.httpChlRecommendGameList(searchGameParams, new IBack<SearchGameBody>() {
            @Override
            public void onStart(int code) {

            }

            @Override
            public void onResponse(int code, ResultDate.HeaderBean header, SearchGameBody body, JsonObject result) {


                // Example: a refresh sets the counter to 1, so this response clears the list and
                // the counter becomes 2. The next load-more then asks for page 2, its games are
                // appended, and the counter becomes 3.
                if (GamePageNum == 1) {
                    mGameList.clear();
                }
                GamePageNum++;


                // A missing game list leaves the rows as they are, but the page counter has
                // already moved on.
                if (body.getGameList() != null) {
                    mGameList.addAll(body.getGameList());
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(int code) {
                // Stops both spinners, whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onCancel(int code) {

            }

            @Override
            public void onError(String errorCode, String message) {
                ToastUtils.getInstance(context).showToast(message);
            }
        });
    }

    public void initData() {
        GamePageNum = 1;
        httpMySpeedList();
    }

    private void httpAdList(String columnId) {

        ColumnParams columnParams = new ColumnParams(WyParamsKey.AD_recommend);
        GameModel.httpColumnAD(columnParams, new IBack<ColumnBody>() {
            @Override
            public void onStart(int code) {

            }

            @Override
            public void onResponse(int code, ResultDate.HeaderBean header, ColumnBody body, JsonObject result) {
                mAdlist = body.getAdList();

            }

            @Override
            public void onFailure(int code) {

            }

            @Override
            public void onCancel(int code) {

            }

            @Override
            public void onError(String errorCode, String message) {

            }
        });
    }


    public void initVeiw() {

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same game list and ad list objects that this activity later changes
        // in place.
        adapter = new TypeGameAdapter(mGameList, mAdlist, this, TAG);
        recyclerView.setAdapter(adapter);

        // A cached column tree stored as JSON can supply the banner picture; with no cached value,
        // the banner list stays empty.
        String string = PlgCache.getInstance().get("加速", "");

        if (StringUtil.isEmpty(string)) {
            return;
        }
        LmBean bean = new Gson().fromJson(string, LmBean.class);

        // Only the second top-level column is searched, and only when at least two exist.
        if (bean.getColumnList().size()>1) {
            LmBean.ColumnListDTO columnListDTO = bean.getColumnList().get(1);

            for (int i = 0; i < columnListDTO.getChildren().size(); i++) {

                // Column ids are stored as strings and parsed here, so a non-numeric id throws.
                // Example: with columnId 5 and child ids "3" and "5", the ad list ends up holding
                // one ad whose image is the second child's picture.
                if (columnId == Integer.valueOf(columnListDTO.getChildren().get(i).getColumnId())) {
                    ColumnBody.AdListBean adListBean = new ColumnBody.AdListBean();
                    adListBean.setImg(columnListDTO.getChildren().get(i).getPicture());
                    // The list is cleared in place rather than replaced, so the adapter keeps
                    // seeing the same list; if several children match, the last one wins.
                    mAdlist.clear();
                    mAdlist.add(adListBean);
                    adapter.notifyDataSetChanged();

                }
            }
        }


    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more fetches whatever page the counter points to, without resetting it.
        httpMySpeedList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        GamePageNum = 1;
        httpMySpeedList();
    }
}
