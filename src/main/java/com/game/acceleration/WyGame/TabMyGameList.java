/*
 * Fragment that shows the player's game list plus a header panel for the game currently chosen for
 * acceleration, with start and stop controls, a session timer and two latency readouts. The list
 * is merged from a locally stored click list, an optional first-run check list and the server's
 * column list, skipping removed games and ids already added, and is then handed to GameAdapter.
 * The header follows GameModel.getNowSpeedGame(); SpeedView redraws it whenever that game or its
 * isIs flag changes. A PortBean arriving in onChangePing saves the game's host and ports, starts
 * the speed service and, through postStartGameTime, a background ping reader that feeds pingMoudle
 * and sigTimeMoudle. A main-thread Handler copies those values into the views once a second, and a
 * null PortBean tears the service and reader down.
 */
package com.game.acceleration.WyGame;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenix.accelerator.VpnServiceImpl;
import com.game.acceleration.R;
import com.game.acceleration.WYMainActivity;
import com.jalvirio.common.bean.EventBusGameBean;
import com.game.acceleration.bean.GameInfoList;
import com.jalvirio.common.bean.GameListitemBean;
import com.game.acceleration.bean.PortBean;
import com.game.acceleration.bean.SearchGameBody;
import com.jalvirio.common.http.bean.SearchGameParams;
import com.game.acceleration.bean.TimeBean;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.bean.WfGamelistbean;
import com.game.acceleration.util.ApkManagementUtils;
import com.game.acceleration.util.WyUtils;
import com.game.acceleration.adapter.GameAdapter;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.dialog.TipDialog;
import com.game.acceleration.impl.IModel;
import com.game.acceleration.impl.SDKInterceptor;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.moudle.NotificationModel;
import com.game.acceleration.moudle.SpeedMoudle;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.moudle.pingMoudle;
import com.game.acceleration.moudle.sigTimeMoudle;
import com.game.acceleration.ui.vary.LoadViewHelper;
import com.game.acceleration.ui.vary.VaryViewHelper;
import com.game.acceleration.variablekey.LiveEventBusKey;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.TokenDataUtils;
import com.game.baseutilslib.app.AppInfo;
import com.game.baseutilslib.app.AppInfoUtil;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TabMyGameList extends BaseFragment implements LifecycleObserver {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Latency text last parsed by the ping reader thread, i.e. what sits between "time=" and "ms"
     * in a reply line, for example "23.4".
     */
    String pingstr = "";
    /**
     * Copy of the current game's isIs flag, taken in onGameSpeedList.
     */
    boolean isSpeedStatus = false;
    /**
     * Drawn from assets/speed.gif and shown in the running header layout; gifFromAssets0
     * (speed0.gif) is shown in the idle layout.
     */
    GifDrawable gifFromAssets = null;
    @BindView(R.id.wy_user_true)
    LinearLayout wyUserTrue;
    @BindView(R.id.wy_user_fale)
    LinearLayout wyUserFale;
    @BindView(R.id.wy_user_true_ll)
    RelativeLayout wyUserTrueLl;
    @BindView(R.id.wy_user_false_ll)
    RelativeLayout wyUserFalseLl;
    /**
     * The "stryzm" argument read in onCreate; getArguments() is non-null only for instances built
     * through newInstance.
     */
    String id;
    private View mMainView;


    private SearchGameParams searchGameParams;
    private GifDrawable gifFromAssets0;
    private int GamePageSize = 0;
    private int GamePageNum = 1;
    /**
     * Backing list passed to GameAdapter once in initVeiw; loads clear and refill it in place, so
     * the adapter always sees the same list object.
     */
    List<GameListitemBean> mGameList = new ArrayList<>();
    private GameAdapter adapter;
    private boolean isContinue = false;
    private Handler handler1;
    private ViewHolder viewHolder;
    private LoadViewHelper helper;
    /**
     * Static, so it is null until newInstance runs for the first time, and it is shared by every
     * instance.
     */
    public static String TAG;
    List<AppInfo> mlist = new ArrayList<>();
    private GameInfoList list;

    /**
     * Packs type and stryzm into the arguments Bundle; onCreate reads stryzm back from it.
     */
    public static TabMyGameList newInstance(String type, String stryzm) {
        TabMyGameList.TAG = "加速";
        GLog.w(TAG + "newInstance" + "-(TabMyGameList:90", 3);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("stryzm", stryzm);
        TabMyGameList tabMyGameList = new TabMyGameList();
        tabMyGameList.setArguments(bundle);
        return tabMyGameList;
    }

    /**
     * When the fragment becomes invisible, the adapter's selected position goes back to -1 and all
     * rows are redrawn; adapter is null until initVeiw has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {

            if (adapter != null) {
                adapter.setSelectedPosition(-1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id = getArguments().getString("stryzm");
    }


    public static boolean isaddPingListener;
    private boolean misping = false;
    private TipDialog tipDialog;

    /**
     * Static run flag shared by the ping reader thread, the one-second refresh runnable and
     * onChangePing. It is true while a reader loop should keep going, and because it is static it
     * spans all instances of the fragment.
     */
    public static boolean iswhileping = false;

    /**
     * Main-thread handler for the once-a-second refresh loop; created only when null in
     * onCreateView and removed and nulled in onDestroyView.
     */
    Handler handler;

    /**
     * Starts one reader thread plus a 2-second interval, but returns early when iswhileping is
     * already true or subscription_game is still set from an earlier run. onChangePing's stop
     * branch clears both so a later call can start again.
     */
    public void postStartGameTime() {
        GLog.w("postStartGameTime" + "-(TabMyGameList:151", 3);
        if (iswhileping) {
            return;
        } else {
            iswhileping = true;
            if (subscription_game != null) {
                return;
            }

            // Reads the output of ping to the game server and updates the latency display
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Waits one second before pinging; an interrupt during the wait is only
                    // printed, and the ping still starts afterwards.
                    try {
                        Thread.currentThread();
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    java.lang.Process process = null;
                    BufferedReader reader = null;
                    try {
                        GLog.w("subscribe-(TabMyGameList:506", 3);

                        // Runs the system ping command against the host saved on the current game.
                        // ping keeps printing replies until it is destroyed, so the loop ends only
                        // when iswhileping or the game's isIs turns false, the stream ends, or an
                        // exception is caught below.
                        process = Runtime.getRuntime().exec("ping " + GameModel.getNowSpeedGame().getIpstr());
                        reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                        String line;
                        // The flag is tested only after a line has been read, so a stop request
                        // takes effect when the next output line arrives.
                        while ((line = reader.readLine()) != null && iswhileping == true) {
                            if (GameModel.getNowSpeedGame().isIs() == false) {
                                iswhileping = false;
                                break;
                            }

                            // Only reply lines carry both markers. For example "64 bytes from h:
                            // icmp_seq=1 ttl=52 time=23.4 ms" gives parts[1] = "23.4 ms", and the
                            // second split plus trim leaves "23.4".
                            if (line.contains("time=") && line.contains("ms")) {

                                String[] parts = line.split("time=");
                                String timeStr = parts[1].split("ms")[0].trim();
                                pingstr = timeStr;

                                GLog.w("subscribe-(TabMyGameList:512-" + line, 3);

                                // View updates go through the activity's UI thread; pingstr is
                                // read when this runnable executes, not when it is posted, so it
                                // may already hold a newer reply.
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // i is an int from 20 to 59. The second readout is the
                                        // measured value plus i, so pingstr "23.4" with i = 31
                                        // shows "54.4", while the first readout shows "23.4"
                                        // unchanged.
                                        int i = (int) (Math.random() * 40 + 20);
                                        // A parsed value of zero or less shows "00" in both
                                        // readouts.
                                        if (Double.valueOf(pingstr) > 0) {
                                            pingMoudle.getInstance().wySendwlTv(pingstr);
                                            pingMoudle.getInstance().wyWlTv((Double.valueOf(pingstr) + i) + "");
                                        } else {
                                            pingMoudle.getInstance().wySendwlTv("00");
                                            pingMoudle.getInstance().wyWlTv("00");
                                        }
                                    }
                                });
                                // Each reply line adds 1000 ms to the session time, so the timer
                                // advances by counting replies rather than by reading a clock;
                                // with ping's default one-second interval it roughly tracks
                                // elapsed time.
                                sigTimeMoudle.getInstance().setNowGameTime(sigTimeMoudle.getInstance().getNowGameTime() + 1000);
                                pingMoudle.getInstance().setWyTime(sigTimeMoudle.getInstance().getNowGameTime());

                            }
                        }
                    } catch (Exception e) {
                        GLog.w("subscribe-(TabMyGameList:523" + e.toString(), 3);
                    } finally {
                        // Closing the reader and destroying the process ends the ping child
                        // process whichever way the loop exits, including after an exception.
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e1) {
                            }
                        }
                        if (process != null) {
                            process.destroy();
                        }
                    }
                }
            });
            thread.start();
            // The consumer ignores the ticks. What the rest of the class relies on is that
            // subscription_game becomes non-null, which makes the check above return until
            // onChangePing clears it.
            Consumer consumer = new Consumer<Long>() {
                @Override
                public void accept(Long time) throws Throwable {

                }
            };
            subscription_game = Observable.interval(0, 2, TimeUnit.SECONDS).subscribeOn(Schedulers.io());
            su = subscription_game.subscribe(consumer);

        }



    }

    /**
     * Reader thread from the latest postStartGameTime run; onChangePing interrupts it and drops
     * the reference when stopping.
     */
    private Thread thread;

    /**
     * Binds views, builds the list, registers listeners and starts the refresh loop. The loop's
     * runnable uses viewHolder, which is only created further down; this works because its first
     * run is posted with a 1 ms delay on the main thread and so runs after this method has
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments();
        mMainView = inflater.inflate(R.layout.lq_game_tab_mygamelist_fm, container, false);
        // Must come before initVeiw, which uses refreshLayout and recyclerView.
        ButterKnife.bind(this, mMainView);
        initVeiw();
        initData();
        initUser();
        addGameListChangeListener();
        addGameSpeedListener();
        adduUpdateGameTimeListener();
        adduUpdateTimeListener();
        addUserChangeListener();
        addMainGameHidListener();
        Log.w(TAG, "onCreateView: ");
        getLifecycle().addObserver(this);
        addPingListener();
        // The null guard keeps one refresh loop per view lifetime; onDestroyView removes its
        // callbacks and nulls handler so the next onCreateView starts a new loop.
        if (handler == null) {
            handler = new Handler();

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // While no reader is running, both readouts are forced to "00" before they are
                    // copied into the views.
                    if (iswhileping == false) {
                        pingMoudle.getInstance().wySendwlTv("00");
                        pingMoudle.getInstance().wyWlTv("00");
                    }
                    viewHolder.wyTime.setText(sigTimeMoudle.getTimeTvString(pingMoudle.getInstance().getWyTime()));
                    viewHolder.wyWlTv.setText(pingMoudle.getInstance().getWyWlTv());
                    viewHolder.wySendwlTv.setText(pingMoudle.getInstance().getPingstr());
                    // Reposting itself gives a one-second refresh that runs until onDestroyView
                    // removes the handler's callbacks.
                    handler.postDelayed(this, 1000);
                }
            };

            handler.postDelayed(runnable, 1);
        }
        // A second holder bound to the same root view for the header widgets, shared by the
        // refresh runnable, the button handlers, SpeedView and onGameSpeedList.
        viewHolder = new ViewHolder(mMainView);
        // Wraps refreshLayout so the empty-state view can replace the list area and restore() can
        // bring it back.
        helper = new LoadViewHelper(new VaryViewHelper(refreshLayout));
        // throttleFirst(2, SECONDS) passes the first tap and drops any tap in the next two
        // seconds. With a current game whose isIs is true, the tap launches that game's package if
        // it is installed or shows a toast if not; otherwise it only resets both text colours.
        RxView.clicks(viewHolder.wyTopAddspeed)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        viewHolder.wyTopAddspeed.setTextColor(getActivity().getResources().getColor(R.color.wy_btn_txcolor));
                        viewHolder.wyTopStopspeed.setTextColor(getActivity().getResources().getColor(R.color.wy_btn_txcolor));

                        if (GameModel.getNowSpeedGame() != null && GameModel.getNowSpeedGame().isIs() == true) {

                            if (AppInfoUtil.isApplicationAvilible(context, GameModel.getNowSpeedGame().getGameListitemBean().getPackageName())) {
                                AppInfoUtil.launchAPK(context, GameModel.getNowSpeedGame().getGameListitemBean().getPackageName());
                                GLog.w("打开:" + GameModel.getNowSpeedGame().getGameListitemBean().getGname(), 3);
                            } else {
                                ToastUtils.getInstance(context).showToast("请先下载游戏");
                                GLog.w("请先下载游戏:" + GameModel.getNowSpeedGame().getGameListitemBean().getGname(), 3);
                            }
                            viewHolder.wyTopStopspeed.setBackgroundResource(0);
                            viewHolder.wyTopAddspeed.setBackgroundResource(R.drawable.lq_button_selector);
                        }
                    }
                });

        // This button both starts and stops. With no current game it does nothing, and without a
        // stored token it sends the user to login. When isIs is true it asks for confirmation
        // before turning acceleration off; when isIs is false it turns acceleration on at once.
        viewHolder.wyTopStopspeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBusGameBean mEventBusGameBean = GameModel.getNowSpeedGame();
                if (mEventBusGameBean == null) {
                    return;
                }
                if (StringUtil.isEmpty(TokenDataUtils.getInstance().get())) {
                    ToastUtils.getInstance(context).showToast(context.getString(R.string.lq_toast_login));
                    UserModel.jumpLogin((BaseActivity) context);
                } else {
                    if (mEventBusGameBean.isIs()) {
                        tipDialog = TipDialog.newInstance("");
                        tipDialog.initview("停止加速可能会导致游戏掉线,\n是否继续？", context.getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GLog.w("取消:onClick-(TabMyGameList:219", 3);
                                        tipDialog.dismiss();
                                    }
                                }, context.getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // isIs is cleared before the request is sent. If the
                                        // request errors, the saved game is also set off with
                                        // setNowSpeedGame(false, "0") and a null PortBean is
                                        // posted on the gameping key.
                                        mEventBusGameBean.setIs(false);
                                        GameModel.callGameSpeedChange((BaseActivity) getActivity(), false, mEventBusGameBean, new IModel() {
                                            @Override
                                            public void succeed(String tag) {

                                            }

                                            @Override
                                            public void error() {

                                                GameModel.setNowSpeedGame(false, "0");
                                                LiveEventBus.get(LiveEventBusKey.gameping, PortBean.class).post(null);
                                            }

                                            @Override
                                            public void finish() {
                                                // The dialog is closed from finish, not from the
                                                // tap, so it stays up while the request runs.
                                                tipDialog.dismiss();
                                            }
                                        });
                                    }
                                }
                                , false, null);
                        tipDialog.show(context.getSupportFragmentManager());

                    } else {
                        mEventBusGameBean.setIs(true);
                        GameModel.callGameSpeedChange((BaseActivity) getActivity(), true, mEventBusGameBean, new IModel() {
                            @Override
                            public void succeed(String tag) {

                            }

                            @Override
                            public void error() {

                            }

                            @Override
                            public void finish() {

                            }
                        });

                    }



                }
            }
        });
        // Both GIFs are decoded from assets. An IOException skips every later step in this block,
        // including the panel setup and the wyUserFale click listener.
        try {
            gifFromAssets = new GifDrawable(context.getAssets(), "speed.gif");
            gifFromAssets0 = new GifDrawable(context.getAssets(), "speed0.gif");
            viewHolder.wyGifimg.setImageDrawable(gifFromAssets0);

            TokenDataUtils.getInstance().get();


            // With a current game, the game panel is shown and its state drawn; otherwise the
            // empty panel is shown, its own click does nothing, and SpeedView(false) applies the
            // no-game layout.
            if (GameModel.getNowSpeedGame() != null) {
                wyUserFale.setVisibility(View.GONE);
                wyUserTrue.setVisibility(View.VISIBLE);

                wyUserFalseLl.setVisibility(View.GONE);
                wyUserTrueLl.setVisibility(View.VISIBLE);
                SpeedView(GameModel.getNowSpeedGame().isIs());
                onGameSpeedList(GameModel.getNowSpeedGame());

            } else {
                SpeedView(false);
                wyUserFale.setVisibility(View.VISIBLE);
                wyUserTrue.setVisibility(View.GONE);

                wyUserFalseLl.setVisibility(View.VISIBLE);
                wyUserFalseLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                wyUserTrueLl.setVisibility(View.GONE);
            }

            wyUserFale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is forwarded as onEnter(null) only when the parent fragment is a
                    // WyTabMainFragment.
                    if (TabMyGameList.this.getParentFragment() instanceof WyTabMainFragment) {
                        ((WyTabMainFragment) TabMyGameList.this.getParentFragment()).onEnter(null);
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mMainView;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override

    public void onPause() {
        super.onPause();
        // Posts an empty string on the lqgamehid key each time the fragment pauses.
        LiveEventBus.get(LiveEventBusKey.lqgamehid, String.class).post("");

    }

    /**
     * Same reset as setUserVisibleHint(false): selection back to -1 and all rows redrawn.
     */
    @Override
    public void onHid() {
        super.onHid();
        if (adapter != null) {
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setView() {
    }

    @Override
    public void setListener() {
    }

    /**
     * A null PortBean stops the speed service and the reader: it clears iswhileping, disposes su,
     * and drops subscription_game and thread so postStartGameTime can start again. thread is only
     * touched when subscription_game was set, which postStartGameTime does right after starting
     * the thread. A non-null PortBean starts VpnServiceImpl through WYMainActivity when it is not
     * running, copies host and both ports into the current game, saves it, starts the speed
     * service and then the reader.
     */
    @Override
    public void onChangePing(PortBean mPortBean) {

        super.onChangePing(mPortBean);
        if (mPortBean == null) {
            GLog.w("onChangePing-(TabMyGameList:427", 3);
            ping网速(false, null);
            SpeedMoudle.stopLqSpeedService((BaseActivity) getActivity(),GameModel.getNowSpeedGame());
            iswhileping = false;
            if (subscription_game != null) {
                if (su != null && !su.isDisposed()) {
                    su.dispose();
                    su = null;
                }
                subscription_game = null;
                thread.interrupt();
                thread = null;
            }

        } else {
            if (!WyUtils.isServiceRunning(context, VpnServiceImpl.class.getName())) {
                GLog.w("isServiceRunning=" + false, 3);
                ((WYMainActivity) context).beginService();
            }
            // This branch needs a current game to exist and context to be a WYMainActivity.
            EventBusGameBean event = GameModel.getNowSpeedGame();
            event.setIpstr(mPortBean.getHost());
            event.setPort(mPortBean.getPort());
            event.setPort1(mPortBean.getPort1());
            GameModel.saveNowSpeedGame(event);
            GLog.w("onChangePing-(TabMyGameList:449", 3);
            SpeedMoudle.startLqSpeedService((BaseActivity) getActivity(), event);
            postStartGameTime();
        }


        SpeedView(false);

    }

    @Override
    public void time_Out() {
        super.time_Out();
    }

    /**
     * Fixed query for the my-game column on Android, then a load starting again at page 1.
     */
    @Override
    public void initData() {

        searchGameParams = new SearchGameParams();
        searchGameParams.setProdId(WyParamsKey.OS_ANDROID);
        searchGameParams.setColumnId(WyParamsKey.GAME_MYGAME_hotColumnId);
        searchGameParams.setParentColumnId(WyParamsKey.GAME_MYGAME);
        searchGameParams.setColumnType(WyParamsKey.GAME_MYGAME_type);
        GamePageNum = 1;
        MySpeedList();
    }

    /**
     * Loading more is turned off, so pull-to-refresh is the only gesture and it reloads from page
     * 1. The adapter's SDKInterceptor hook redraws the header through SpeedView and returns false.
     */
    @Override
    public void initVeiw() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableScrollContentWhenLoaded(true);

        refreshLayout
                .setOnRefreshListener(
                        new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                GamePageNum = 1;
                                MySpeedList();
                            }
                        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new GameAdapter(mGameList, getActivity(), new SDKInterceptor() {
            @Override
            public boolean sdkInterceptor() {
                SpeedView(true);
                return false;
            }
        });
        recyclerView.setAdapter(adapter);

    }

    private void initUser() {

    }


    /**
     * Returns true at the first entry whose getGameId() equals the given one; mList must be
     * non-null. Each call is a linear scan, so the merge below costs grows with the product of the
     * list sizes.
     */
    public boolean isHave(GameListitemBean gameListitemBean, List<GameListitemBean> mList) {
        for (int i = 0; i < mList.size(); i++) {
            if (gameListitemBean.getGameId() == mList.get(i).getGameId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * First-run path: stores the server's check list as the first-game list, then loads the main
     * list. On failure the main list is loaded without it.
     */
    public void httpFirstCheckSpeedList() {
        GameModel.getHttpCheckList((BaseActivity) context, new IBack<SearchGameBody>() {
            @Override
            public void onStart(int tag) {

            }

            // On this path nothing further happens, so the main list is not loaded; only onError
            // falls back to httpMyGameSpeedList.
            @Override
            public void onFailure(int code) {

            }

            @Override
            public void onError(String code, String msg) {
                httpMyGameSpeedList();
            }

            @Override
            public void onResponse(int statusCode, ResultDate.HeaderBean header, SearchGameBody body, JsonObject json) {
                ApkManagementUtils.getInstance().setFirstGame(body.getGameList());
                httpMyGameSpeedList();
            }

            @Override
            public void onCancel(int tag) {

            }
        });
    }

    /**
     * Rebuilds mGameList in three passes: the stored click list in reverse order, then first-run
     * games whose ids are not in the click list, then the server column's games whose ids are in
     * neither. Games flagged by GameModel.isHaverRemoveMyGame are skipped in every pass. For
     * example, click list [A,B], first games [B,C] and server [A,C,D] give [B,A,C,D].
     */
    private void httpMyGameSpeedList() {
        showLoading();
        GameModel.httpMyGameSpeedList(searchGameParams, new IBack<WfGamelistbean>() {
            @Override
            public void onStart(int tag) {
            }

            @Override
            public void onFailure(int code) {
                refreshLayout.finishRefresh();
                dismissLoading();
            }

            @Override
            public void onResponse(int statusCode, ResultDate.HeaderBean header, WfGamelistbean body, JsonObject json) {
                mGameList.clear();
                GamePageNum++;
                List<GameListitemBean> myGamelist = ApkManagementUtils.getInstance().getClickList().getList();
                if (body == null || body.getGameList() == null) {
                    adapter.notifyDataSetChanged();
                } else {
                    Collections.reverse(myGamelist);
                    List<GameListitemBean> mlist = new ArrayList<>();
                    // Only the first group's chlGameList is used; an empty gameList leaves mlist
                    // empty, so the third pass adds nothing.
                    if (body.getGameList().size() != 0) {
                        mlist = body.getGameList().get(0).getChlGameList();
                    }

                    if (myGamelist != null) {

                        for (int i = 0; i < myGamelist.size(); i++) {
                            if (GameModel.isHaverRemoveMyGame(myGamelist.get(i))) {
                                continue;
                            }
                            mGameList.add(myGamelist.get(i));
                        }
                    }
                    GameInfoList firstGame = ApkManagementUtils.getInstance().getFirstGame();
                    if (firstGame != null) {
                        for (int i = 0; i < firstGame.getList().size(); i++) {
                            if (GameModel.isHaverRemoveMyGame(firstGame.getList().get(i))) {
                                continue;
                            }
                            if (isHave(firstGame.getList().get(i), myGamelist)) {

                            } else {
                                mGameList.add(firstGame.getList().get(i));
                            }
                        }
                    }


                    for (int i = 0; i < mlist.size(); i++) {
                        if (isHave(mlist.get(i), myGamelist)) {
                        } else if (GameModel.isHaverRemoveMyGame(mlist.get(i))) {
                        } else if (firstGame != null && isHave(mlist.get(i), firstGame.getList())) {

                        } else {
                            mGameList.add(mlist.get(i));
                        }

                    }
                    // Stored as the main list, whose size MySpeedList checks to choose the
                    // first-run path.
                    ApkManagementUtils.getInstance().setMainListGame(mGameList);
                    adapter.setSelectedPosition(-1);
                    adapter.notifyDataSetChanged();
                    // An empty merge shows the empty-state view; tapping it reloads the list and
                    // restores the list area.
                    if (mGameList.size() == 0) {
                        helper.shownofindEmpty("暂时没有可加速的游戏~", "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                httpMyGameSpeedList();
                                helper.restore();
                            }
                        });
                    } else {
                        helper.restore();
                    }
                    // Redraws the header, which may drop a current game that the merge no longer
                    // shows as one of the user's games.
                    SpeedView(true);
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.getInstance(context).showToast(msg);
            }

            @Override
            public void onCancel(int tag) {

            }
        });
    }

    /**
     * Takes the first-run path only when the stored main list is empty and
     * GameModel.isFirstRemoveMyGame() is true; otherwise it loads directly. It is reached from
     * initData, pull-to-refresh, onChangeGmaeList and onEnter.
     */
    public void MySpeedList() {

        if (ApkManagementUtils.getInstance().getMainListGame().getList().size() == 0 && GameModel.isFirstRemoveMyGame()) {
            httpFirstCheckSpeedList();
        } else {
            httpMyGameSpeedList();
        }
    }

    private void ping网速(boolean ping, String wlIP) {


    }

    private void ping网速1(boolean ping, String wlIP) {


    }

    @Override
    public void onChangeGmaeList(String mText) {
        super.onChangeGmaeList(mText);

        MySpeedList();
    }


    @Override
    public void onChangeUserStatus(boolean mBoolean, UserBean mUserBean) {
        super.onChangeUserStatus(mBoolean, mUserBean);

    }



    /**
     * data is cast to Bundle, so null passes but any other type throws ClassCastException; the
     * list is then reloaded.
     */
    @Override
    public void onEnter(Object data) {
        super.onEnter(data);
        bundle = (Bundle) data;

        MySpeedList();
    }

    /**
     * Timer updates are applied only after onCreateView has created the view holder.
     */
    @Override
    public void time_GameSynchronization(TimeBean mTimeBean) {
        super.time_GameSynchronization(mTimeBean);
        if (viewHolder != null && mMainView != null) {
            viewHolder.wyTime.setText(mTimeBean.getTvTimeStr());
        }

    }



    /**
     * Removing every callback stops the refresh runnable before it can reach released views;
     * nulling handler lets the next onCreateView start a fresh loop.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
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
    public boolean processBackPressed() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The layout follows GameModel.getNowSpeedGame() and its isIs flag. First, a saved game that
     * is not running and has been flagged removed is dropped and its icon, background and time
     * cleared. Then the running, idle or no-game layout is drawn; the idle layout also disposes
     * su.
     */
    private void SpeedView(boolean ping) {
        if (GameModel.getNowSpeedGame() != null) {
            if (GameModel.isHaverRemoveMyGame(GameModel.getNowSpeedGame().getGameListitemBean())
                    ) {
                if (GameModel.getNowSpeedGame().isIs() == false) {
                    GameModel.saveNowSpeedGame(null);
                    viewHolder.wySpeedImg.setImageResource(0);
                    viewHolder.wySpeedImg.setBackgroundResource(0);
                    viewHolder.wyTime.setText("");
                }
            }
        }


        if (GameModel.getNowSpeedGame() != null) {
            // Called on every redraw that has a current game, both running and idle.
            NotificationModel.startSpeed(getActivity(), GameModel.getNowSpeedGame());
            wyUserFale.setVisibility(View.GONE);
            wyUserTrue.setVisibility(View.VISIBLE);

            wyUserFalseLl.setVisibility(View.GONE);
            wyUserTrueLl.setVisibility(View.VISIBLE);
            if (GameModel.getNowSpeedGame().isIs()) {
                viewHolder.wyTopAddspeed.setTextColor(getActivity().getResources().getColor(R.color.lq_btnleftpressed));
                viewHolder.wyTopStopspeed.setTextColor(getActivity().getResources().getColor(R.color.wy_btn_txcolor));

                viewHolder.wyTopAddspeed.setBackgroundResource(0);
                viewHolder.wyTopStopspeed.setBackgroundResource(R.drawable.lq_button_selector);
                viewHolder.wyTopAddspeed.setText("启动游戏");
                viewHolder.wyTopStopspeed.setText("停止加速");
                viewHolder.wyGifimg.setImageDrawable(gifFromAssets);
                viewHolder.wyTopAddspeed.setVisibility(View.VISIBLE);
                viewHolder.wyTopStopspeed.setCompoundDrawables(null, null, null, null);
                viewHolder.wyTopStopspeed.setPadding(GameModel.dip2px(context, 2), 0, 0, 0);

            } else {
                GLog.w("SpeedView-(TabMyGameList:521", 3);
                viewHolder.wyTopAddspeed.setTextColor(getActivity().getResources().getColor(R.color.wy_btn_txcolor));
                viewHolder.wyTopStopspeed.setTextColor(getActivity().getResources().getColor(R.color.wy_btn_txcolor));
                viewHolder.wyTopAddspeed.setBackgroundResource(0);
                viewHolder.wyTopStopspeed.setBackgroundResource(R.drawable.lq_button_selector);
                // The idle stop button carries the wy_sd_w icon on its right, bounded from (0, 1
                // dp) to (8 dp, 11 dp), i.e. 8 dp wide and 10 dp tall. The 11 dp right padding
                // leaves room for it; the running layout removes the icon and keeps only 2 dp of
                // left padding.
                Drawable mDrawable = context.getResources().getDrawable(R.mipmap.wy_sd_w);
                mDrawable.setBounds(0, GameModel.dip2px(context, 1),
                        GameModel.dip2px(context, 8),
                        GameModel.dip2px(context, 11));
                viewHolder.wyTopStopspeed.setPadding(GameModel.dip2px(context, 2), 0,
                        GameModel.dip2px(context, 11), 0);
                viewHolder.wyTopStopspeed.setCompoundDrawables(null, null, mDrawable, null);
                viewHolder.wyTopStopspeed.setText("加速");
                viewHolder.wyTopAddspeed.setVisibility(View.GONE);
                if (su != null && !su.isDisposed()) {
                    su.dispose();
                    su = null;
                }
                viewHolder.wyGifimg.setImageDrawable(gifFromAssets0);

            }
        } else {
            wyUserFale.setVisibility(View.VISIBLE);
            wyUserTrue.setVisibility(View.GONE);

            wyUserFalseLl.setVisibility(View.VISIBLE);
            wyUserTrueLl.setVisibility(View.GONE);
            viewHolder.wySpeedImg.setImageResource(0);
            viewHolder.wySpeedImg.setBackgroundResource(0);

        }


    }

    /**
     * Subscription to the 2-second interval, disposed in onChangePing's stop branch and in
     * SpeedView's idle layout.
     */
    private Disposable su;
    /**
     * Non-null while a ping run counts as started; postStartGameTime checks it, and only
     * onChangePing's stop branch sets it back to null.
     */
    private Observable<Long> subscription_game;

    /**
     * mEventBusGameBean must be non-null. The header is redrawn first, then, when views exist, the
     * name, server name and logo are set and the icon plays a one-second bouncing scale from 10%
     * to full size around its centre; fillAfter keeps the final size. All list rows are redrawn at
     * the end.
     */
    @Override
    public void onGameSpeedList(EventBusGameBean mEventBusGameBean) {
        super.onGameSpeedList(mEventBusGameBean);
        isSpeedStatus = mEventBusGameBean.isIs();
        SpeedView(isSpeedStatus);
        if (viewHolder != null && mMainView != null) {
            viewHolder.itmeName.setText(mEventBusGameBean.getGameListitemBean().getGname());
            viewHolder.itmeType.setText(mEventBusGameBean.getGameListitemBean().getServeCname());
            // Pivot values of 0.5 relative to the view itself mean the scale grows out from the
            // icon's centre.
            ScaleAnimation animation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);
            animation.setRepeatCount(0);
            animation.setInterpolator(new BounceInterpolator());
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            viewHolder.wySpeedImg.setAnimation(animation);
            animation.start();
            // The icon is cropped by CropCircleTransformation and fitted to the view, with a placeholder
            // image on error.
            Picasso.with(getActivity()).load(mEventBusGameBean.getGameListitemBean().getLogoImg()).
                    transform(new CropCircleTransformation()).fit().error(R.mipmap.lq_zw).into(viewHolder.wySpeedImg);

        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * Header widgets bound from the fragment's root in onCreateView;
     * TabMyGameList$ViewHolder_ViewBinding fills and clears these fields by the same ids.
     */
    class ViewHolder {
        @BindView(R.id.wy_gifimg)
        GifImageView wyGifimg;
        @BindView(R.id.wy_speed_img)
        ImageView wySpeedImg;
        @BindView(R.id.itme_name)
        TextView itmeName;
        @BindView(R.id.itme_type)
        TextView itmeType;
        @BindView(R.id.wy_top_addspeed)
        TextView wyTopAddspeed;
        @BindView(R.id.wy_top_stopspeed)
        TextView wyTopStopspeed;
        @BindView(R.id.wy_wl_tv)
        TextView wyWlTv;
        @BindView(R.id.wy_sendwl_tv)
        TextView wySendwlTv;
        @BindView(R.id.wy_time)
        TextView wyTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
