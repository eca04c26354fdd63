/*
 * Screen that lists installed apps the server recognises as games and lets the user pick which
 * ones to add to the main acceleration list. On creation it reads the installed apps on a new
 * thread and passes them in searchGameParams to GameModel.httpMySpeedList. From the reply it keeps
 * only games whose ids are not already in the main list. Taps on the right title label and on rows
 * both go through changeCheck, which recounts selections and updates the add button and the label.
 * The add button hands each checked game on and closes the screen.
 */
package com.game.acceleration.WyGame;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.game.acceleration.adapter.AddGameAdapter;
import com.game.acceleration.bean.GameInfoList;
import com.jalvirio.common.bean.GameListitemBean;
import com.game.acceleration.bean.SearchGameBody;
import com.jalvirio.common.http.bean.SearchGameParams;
import com.game.acceleration.util.ApkManagementUtils;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.ui.vary.LoadViewHelper;
import com.game.acceleration.ui.vary.VaryViewHelper;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.title.TitleAction;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.app.AppInfo;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddGameListAty extends BaseActivity implements OnRefreshListener {
    /**
     * Screen title, set in onCreate and shown in the title bar.
     */
    public static String TAG;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_shar)
    LinearLayout llShar;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.main)
    RelativeLayout main;
    private int GamePageSize = 0;
    /**
     * Page counter. A value of 1 makes the next response replace mGameList instead of appending to
     * it, and onRefresh resets it to 1.
     */
    private int GamePageNum = 1;
    private AddGameAdapter adapter;
    private SearchGameParams searchGameParams;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same list.
     */
    List<GameListitemBean> mGameList = new ArrayList<>();

    @BindView(R.id.btn)
    Button btn;
    private LoadViewHelper helper;
    private GameInfoList gameInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = "本地游戏";
        setContentView(R.layout.lq_game_addgamelist_aty);
        ButterKnife.bind(this);
        // Wraps the main layout so that empty and loading views can replace the list content and
        // later be restored.
        helper = new LoadViewHelper(new VaryViewHelper(main));
        // Back finishes the screen. The right label starts as 全部选择, and tapping it passes the
        // label view itself to changeCheck.
        new TitleAction(ll_main).setLlback(new DoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        }).setLlhome(View.GONE).setTvtitle(TAG).setLlshar(View.GONE).setTvright("全部选择", new DoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                changeCheck((TextView) v);

            }
        });
        // initDate starts the app scan before initView creates the adapter. Results are observed
        // on the main thread, so they arrive only after onCreate has returned and the adapter
        // exists.
        initDate();
        initView();
        // Snapshot of the main list taken at creation; httpMatchingApp asks ApkManagementUtils
        // again for each check instead of reading this field.
        gameInfoList = ApkManagementUtils.getInstance().getMainListGame();

    }

    /**
     * Set to true when the user asks for a rescan from the empty view.
     */
    boolean isdemo = false;

    /**
     * Receives the right label when the user taps it, or null after a row tap. A non-null label
     * first sets every game's flag: true when the label reads 全部选择, false otherwise. Then it
     * always recounts the checked games. For example, with 3 of 5 checked the button reads 添加 (
     * 3款) and is enabled, and the label shows 全部选择; with 5 of 5 checked the label shows 取消全选.
     */
    private void changeCheck(TextView tv_right) {
        if (tv_right != null) {
            boolean ischeck = tv_right.getText().equals("全部选择");
            for (int i = 0; i < mGameList.size(); i++) {
                mGameList.get(i).setIscheck(ischeck);
            }
            adapter.notifyDataSetChanged();

        }

        int tempCount = 0;

        for (int i = 0; i < mGameList.size(); i++) {
            if (mGameList.get(i).isIscheck()) {
                tempCount++;

            }
        }
        if (tempCount != 0) {
            btn.setText("添加 ( " + tempCount + "款)");
            btn.setEnabled(true);
        } else {
            btn.setText("添加");
            btn.setEnabled(false);
        }
        // An empty list gives a count of 0 that equals its size, so the label switches to 取消全选;
        // httpMatchingApp hides the label when the list is empty.
        if (mGameList.size() == tempCount) {
            tvRight.setText("取消全选");

        } else {
            tvRight.setText("全部选择");

        }
    }

    /**
     * Puts non-empty text on the system clipboard as plain text; null or empty input does nothing.
     */
    public void copy(String content) {
        // 得到剪贴板管理器
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(mClipData);
        }
    }

    private void initView() {
        // Only pull-to-refresh is used, and each refresh reloads the whole match list instead of
        // loading further pages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Stays disabled until changeCheck counts at least one checked game.
        btn.setEnabled(false);
        // Row taps report back through Onchange so the button and the label stay in step; passing
        // null skips the select-all step.
        adapter = new AddGameAdapter(mGameList, this, new AddGameAdapter.Onchange() {
            @Override
            public void load() {
                changeCheck(null);
            }
        });
        recyclerView.setAdapter(adapter);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mGameList.size() != 0) {

                    // Each checked game is passed to addClickTheGame and then to
                    // GameModel.removeMyGame, in that order; unchecked games are left alone.
                    for (int i = 0; i < mGameList.size(); i++) {
                        if (mGameList.get(i).isIscheck()) {
                            ApkManagementUtils.getInstance().addClickTheGame(mGameList.get(i));

                            GameModel.removeMyGame(mGameList.get(i));
                        }

                    }
                }

                // Closes the screen after the loop, whether or not any game was checked.
                finish();


            }
        });

    }

    private void initDate() {
        // Builds the request once. prodId, parent column and column type come from fixed
        // WyParamsKey values, and the installed-app list is attached after the scan.
        searchGameParams = new SearchGameParams();
        searchGameParams.setProdId(WyParamsKey.OS_ANDROID);
        searchGameParams.setParentColumnId(WyParamsKey.GAME_MYGAME);
        searchGameParams.setColumnType(WyParamsKey.GAME_MYGAME_type);
        getLocalAppList();
    }

    List<AppInfo> appInfoList = new ArrayList<>();

    private void getLocalAppList() {
        // Reads the installed apps on a new thread and delivers the results on the main thread,
        // where the views can be touched.
        Observable.fromCallable(() -> ApkManagementUtils.getInstance().getApkPackageManagerList(this)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Observer<List<AppInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();

            }

            @Override
            public void onNext(List<AppInfo> obj) {
                // Clears the list first, so a repeated scan replaces the old results instead of
                // adding to them.
                appInfoList.clear();
                appInfoList.addAll(obj);
            }

            @Override
            public void onError(Throwable e) {
                // On error only the loading view is hidden; no server request is sent and the list
                // stays as it was.
                dismissLoading();

            }

            @Override
            public void onComplete() {
                dismissLoading();
                // The server match request starts only once the full app list has arrived.
                searchGameParams.setCheckGameSet(appInfoList);
                httpMatchingApp();
            }
        });
    }

    /**
     * Scans the list's games in order and returns true on the first matching id. For example, id 7
     * checked against ids [3, 7] returns true at index 1, and an empty list returns false.
     */
    public boolean isHava(int id, GameInfoList list) {
        for (int i = 0; i < list.getList().size(); i++) {
            if (list.getList().get(i).getGameId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drains the iterator into a new ArrayList in iteration order, which leaves the iterator used
     * up.
     */
    public static <T> List<T> copyIterator(Iterator<T> iter) {
        List<T> copy = new ArrayList<T>();
        while (iter.hasNext())
            copy.add(iter.next());
        return copy;
    }

    private void httpMatchingApp() {
        showLoading();
        GameModel.httpMySpeedList(this.searchGameParams, new IBack<SearchGameBody>() {
            @Override
            public void onResponse(int code, ResultDate.HeaderBean headerBean, SearchGameBody body, JsonObject tag) {
                // Page 1 means a first load or a refresh, so earlier matches are dropped before
                // the new ones are added.
                if (GamePageNum == 1) {
                    mGameList.clear();
                }
                GamePageNum++;
                body.getGameList();
                // Example: the server returns ids 1, 2 and 3 while the main list holds 2. Ids 1
                // and 3 go into mGameList, in the order the server sent them.
                for (int i = 0; i < body.getGameList().size(); i++) {
                    // 只添加尚未出现在主列表中的游戏
                    if (!isHava(body.getGameList().get(i).getGameId(), ApkManagementUtils.getInstance().getMainListGame
                            ())) {
                        mGameList.add(body.getGameList().get(i));

                    }
                }
                adapter.notifyDataSetChanged();
                // Shows how many games can be added after the filtering.
                tv.setText("检测到" + mGameList.size() + "款本地应用可添加到加速列表");

                // With no games, the right label is hidden and an empty view offers a rescan. The
                // rescan repeats only the server request and reuses the app list already set on
                // searchGameParams.
                if (mGameList.size() == 0) {
                    tvRight.setVisibility(View.GONE);
                    helper.shownofindEmpty("暂无数据", "重新扫描", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            isdemo = true;
                            httpMatchingApp();
                        }
                    });
                } else {
                    tvRight.setVisibility(View.VISIBLE);
                    helper.restore();
                }

            }

            @Override
            public void onFailure(int code) {
                // Stops the pull-to-refresh spinner and the loading view, then shows the same
                // empty or restored state that a successful reply would show.
                refreshLayout.finishRefresh();
                dismissLoading();
                if (mGameList.size() == 0) {
                    tvRight.setVisibility(View.GONE);

                    helper.shownofindEmpty("暂无数据", "重新扫描", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isdemo = true;
                            httpMatchingApp();
                        }
                    });
                } else {
                    tvRight.setVisibility(View.VISIBLE);

                    helper.restore();
                }

            }

            @Override
            public void onCancel(int code) {

            }

            @Override
            public void onError(String code, String msg) {
                // Shows the server's message as a toast and leaves the list as it is.
                ToastUtils.getInstance(context).showToast(msg);
            }

            @Override
            public void onStart(int code) {

            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so the next response replaces the list instead of appending to it.
        GamePageNum = 1;
        httpMatchingApp();
    }
}
