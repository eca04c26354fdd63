/*
 * Shows a download-management list built from bundled demo game data rather than from a server
 * reply, and keeps each row's download state current. onCreate parses the demo JSON into
 * GameListitemBean rows and attaches any saved download record found under the row's index as id.
 * It then hands the shared mGameList to DownDemoGameAdapter. While the screen is in the
 * foreground, a QuietDownloader observer matches each update to rows by download URL and asks the
 * adapter to redraw those rows, but only while the list is not scrolling.
 */
package com.game.acceleration.gamemanagement;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.adapter.DownDemoGameAdapter;
import com.game.acceleration.bean.ColumnBody;
import com.jalvirio.common.bean.GameListitemBean;
import com.jalvirio.common.http.bean.SearchGameParams;
import com.game.acceleration.WyUtil.GetJsonDataUtil;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.baseuilib.title.TitleAction;
import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.GLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvirio.common.utils.XapkInstaller;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xwdz.download.core.DownloadEntry;
import com.xwdz.download.core.QuietDownloader;
import com.xwdz.download.notify.DataUpdatedWatcher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GameMangentListAty extends BaseActivity implements  OnRefreshListener, OnLoadMoreListener {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.wy_nofind_callme)
    Button wyNofindCallme;
    @BindView(R.id.wy_nofing_rl)
    RelativeLayout wyNofingRl;

    private boolean isContinue = false;
    private int GamePageSize = 0;
    /**
     * Page counter reset to 1 by initData and onRefresh; onLoadMore leaves it unchanged.
     */
    private int GamePageNum = 1;
    public static final String ATYNAME = "ATYNAME";
    public static final String COLUMNID = "COLUMNID";
    private int columnId;

    private TitleAction mtitleaction;
    private SearchGameParams searchGameParams;
    private DownDemoGameAdapter adapter;
    /**
     * Backing list shared with the adapter; a row's index equals the game id set in onCreate and
     * the id used to look up its download record.
     */
    List<GameListitemBean> mGameList = new ArrayList<>();
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Receives download updates only while registered, between onResume and onPause; every row
     * whose download URL equals the entry's URL is refreshed, so two rows with one URL are both
     * redrawn.
     */
    private final DataUpdatedWatcher mDataUpdateReceiver = new DataUpdatedWatcher() {
        @Override
        public void notifyUpdate(DownloadEntry entry) {
            GLog.w("notifyUpdate-" + new Gson().toJson(entry),3);
            for (int position = 0; position < mGameList.size(); position++) {
                if (entry.url.equals(mGameList.get(position).getDownloadUrl())) {
                    changeItmeDownStatus(recyclerView, entry, position);
                }
            }
        }
    };

    /**
     * 刷新列表中对应条目的下载状态
     * @param recyclerView
     * @param entity
     * @param position
     */
    private void changeItmeDownStatus(RecyclerView recyclerView, DownloadEntry entity, int position) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE; an update arriving while the list is dragged or
        // flinging is dropped, not queued, so that row keeps its old look until a later update
        // arrives while idle.
        if (recyclerView.getScrollState() == 0) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Posted to the view's message queue so the adapter is notified on the UI
                    // thread, outside the observer callback.
                    adapter.notifyItemChanged(position);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base class already sees this tag during its own
        // onCreate.
        TAG = "游戏管理";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_type_gamelist_aty);
        ButterKnife.bind(this);
        String parentTag = getIntent().getStringExtra(ATYNAME);
        // Falls back to column 2 when the starting intent carries no COLUMNID extra.
        columnId = getIntent().getIntExtra(COLUMNID,2);

        searchGameParams = new SearchGameParams();
        searchGameParams.setProdId(WyParamsKey.OS_ANDROID);
        searchGameParams.setParentColumnId(WyParamsKey.GAME_RECOMMEND);
        searchGameParams.setColumnType(WyParamsKey.GAME_RECOMMEND_type);
        searchGameParams.setColumnId(columnId);

        String gamedemo = new GetJsonDataUtil().getJson(this, "gamedemo.json");
        List<GameDemo> gamedemoList = new ArrayList<>();
        Gson gson = new Gson();
        // TypeToken keeps the generic element type so Gson builds GameDemo objects instead of
        // generic maps.
        Type gameType = new TypeToken<List<GameDemo>>(){}.getType();
        gamedemoList = gson.fromJson(gamedemo,gameType);
        QuietDownloader.queryAll();


        for (int i = 0; i < gamedemoList.size(); i++) {
            GameListitemBean mGameData = new GameListitemBean();
            mGameData.setDownloadUrl(gamedemoList.get(i).pkg.url);
            // The list index doubles as game id, so the fourth demo entry gets id 3.
            mGameData.setGameId(i);
            // The label gets " xapk" when the URL contains xapk anywhere, otherwise " apk"; a URL
            // ending in .xapk yields "Name xapk".
            mGameData.setGname(gamedemoList.get(i).appLabelCn+ (gamedemoList.get(i).pkg.url.contains("xapk") ? " xapk" : " apk") + "");
            mGameData.setLogoImg(gamedemoList.get(i).icon);
            // Only the first listed package name is kept.
            mGameData.setPackageName(gamedemoList.get(i).packageName.get(0));
            // The file size, formatted by XapkInstaller, is stored in the ServeCname field.
            mGameData.setServeCname(XapkInstaller.FormetFileSize(gamedemoList.get(i).pkg.size));
            // Looked up by the same index as a string, e.g. "3" for the fourth entry, so records
            // only match rows while the demo order stays the same.
            DownloadEntry downloadEntry = QuietDownloader.queryById(i+"");
            // Rows with no saved record keep the bean's default download status.
            if (downloadEntry!=null){
                mGameData.setDownloadStatus(downloadEntry);
            }
            mGameList.add(mGameData);
        }
        // Back closes the screen; home and share are hidden and the title reads 下载管理 (download
        // management).
        mtitleaction = new TitleAction(main).setLlback(new DoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        }).setLlhome(View.GONE).setTvtitle("下载管理").setLlshar(View.GONE);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        initVeiw();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so updates reach the list only while the screen is
        // in the foreground.
        QuietDownloader.addObserver(mDataUpdateReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        QuietDownloader.removeObserver(mDataUpdateReceiver);
    }

    public void initData(){
        GamePageNum = 1;
        httpMySpeedList();
    }
    public void initVeiw(){
        // Both pull gestures are turned off, so the listeners set below are not fired by the user
        // while these stay disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//创建布局管理
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives mGameList itself, so positions found by the observer index into the
        // same list the adapter shows.
        adapter = new DownDemoGameAdapter(mGameList,mAdlist,this);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Initialized when the instance is built, so it is already an empty list when initVeiw passes
     * it to the adapter even though it is declared later.
     */
    private List<ColumnBody.AdListBean> mAdlist = new ArrayList<>();
    private void httpMySpeedList() {
    }


    @Override
    public void onLoadMore( RefreshLayout refreshLayout) {
        // Keeps the current page number, unlike onRefresh.
        httpMySpeedList();
    }

    @Override
    public void onRefresh( RefreshLayout refreshLayout) {
        GamePageNum = 1;
        httpMySpeedList();
    }


}
