/*
 * Base activity that gives screens shared behaviour: status-bar styling and ActivityManager
 * registration, analytics on resume and pause, a loading dialog, screen jumps, and LiveEventBus
 * listeners that forward events to overridable hooks. It also drives the VPN service. beginService
 * asks for VPN permission. onActivityResult then starts VpnServiceImpl on approval, or clears the
 * current game's flag through GameModel on refusal. notifyAction broadcasts start or stop requests
 * that carry a ServerConfig. The static statusReceiver handles the service's start result and, on
 * failure, stops the service and clears the game's flag. Both failure paths upload logs through
 * G3367Log.
 */
package com.game.acceleration.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.elnenix.accelerator.ServerConfig;
import com.elnenix.accelerator.VpnServiceImpl;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.WyUtil.ActivityManager;
import com.game.acceleration.impl.IModel;
import com.game.acceleration.impl.IUser;
import com.game.acceleration.log.G3367Log;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.variablekey.LiveEventBusKey;
import com.game.acceleration.web.WYBuyWeb_aty;
import com.game.basehttplib.HttpAddress;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.JsonUtils;
import com.jalvirio.common.bean.EventBusGameBean;
import com.jalvirio.common.utils.BarUtils;
import com.jalvirio.common.utils.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.config.MDialogConfig;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.reactivestreams.Subscription;

public class BaseActivity extends RxAppCompatActivity implements IUser {

    /**
     * Set to this in onCreate and used as the Context by the helpers below, so it is null until
     * onCreate has run.
     */
    public BaseActivity context;
    public String TAG = "RxLifecycleAndroid ";
    /**
     * Request code for the VPN consent screen; onActivityResult acts only on results carrying it.
     */
    public static final int VPN_SERVICE_LAUNCH_CODE = 10001; //vpnserve


    //rx.bus订阅
    protected ArrayList<Subscription> rxBusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the window exists when the status bar colour is set.
        setStatusBarNoFillAndTransParent();
        // Matched by detach in onDestroy.
        ActivityManager.getInstance().attach(this);
        context = this;
    }


    public void onclick_help() {
        Intent i = new Intent(context, WYBuyWeb_aty.class);
        i.putExtra("url", HttpAddress.wy_web_help);
        startActivity(i);
    }

    public void notifyAction(boolean ispower, ServerConfig config) {
        // ispower picks the broadcast action: true sends a start request, false a stop request.
        String action = ispower ? "start_vpn_service" : "stop_vpn_service";
        Intent intent = new Intent(action);
        // Earlier halves are cleared before the JSON is taken, so the halves carry only the
        // rest of the config.
        config.value0 = null;
        config.value1 = null;
        String json = JsonUtils.beanTostr(config);
        // 配置的 JSON 分成两半放入 value0 / value1
        if (json.length() > 2) {
            int h = json.length() / 2;
            config.value0 = json.substring(0, h);
            config.value1 = json.substring(h, json.length());
        }
        // The caller's config is changed in place: its value0 and value1 now hold the halves that
        // are sent.
        intent.putExtra("lq_msg", config);
        sendBroadcast(intent);
    }


    /**
     * 加速
     */
    public void addGameSpeedListener() {
        // Observing with this activity as lifecycle owner ties the observer to the activity's
        // lifecycle. Each call adds another observer, so it should be called once per activity.
        LiveEventBus.get(LiveEventBusKey.addgamespeed, EventBusGameBean.class).observe(this, new Observer<EventBusGameBean>() {
            @Override
            public void onChanged(EventBusGameBean eventBusGameBean) {
                onGameSpeedList(eventBusGameBean);
            }
        });
    }


    /**
     * Empty hook for subclasses. It receives every addgamespeed event once addGameSpeedListener
     * has run.
     */
    public void onGameSpeedList(EventBusGameBean eventBusGameBean) {

    }

    public void beginService() {
        // prepare returns an Intent while the user still has to approve VPN use, and null once
        // approval has been given.
        Intent vpnIntent = VpnService.prepare(this);
        if (vpnIntent != null) {
            startActivityForResult(vpnIntent, VPN_SERVICE_LAUNCH_CODE);
        } else {
            // When already approved, onActivityResult is called directly with RESULT_OK and no
            // data, so both paths start the service in the same place.
            onActivityResult(VPN_SERVICE_LAUNCH_CODE, RESULT_OK, null);
        }
    }


    public void terminalService() {
        Intent intent = new Intent(this, VpnServiceImpl.class);
        this.stopService(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code only reach super.
        if (RESULT_OK == resultCode && requestCode == VPN_SERVICE_LAUNCH_CODE) {
            GLog.w("vpnservice Authority is success", 3);
            // From Android O on, the service is started as a foreground service, which must then
            // call startForeground soon or the system stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(this, VpnServiceImpl.class));
            } else {
                context.startService(new Intent(this, VpnServiceImpl.class));

            }

        } else if (requestCode == VPN_SERVICE_LAUNCH_CODE) {
            ToastUtils.getInstance(context).showToast("vpn授权失败，无法加速");
            GLog.w("vpnservice Authority is failure", 3);

            // If a game is currently marked, its flag is cleared and GameModel is told of the
            // change; the callback ignores every outcome.
            if (GameModel.getNowSpeedGame() != null) {
                GameModel.getNowSpeedGame().setIs(false);
                GameModel.callGameSpeedChange(context, true, GameModel.getNowSpeedGame(), new IModel() {
                    @Override
                    public void finish() {

                    }

                    @Override
                    public void error() {

                    }

                    @Override
                    public void succeed(String response) {

                    }
                });

            }
            // Logs are uploaded on every refusal, whether or not a game was active.
            G3367Log.upload(context.getApplication());

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any toast still showing, then detaches this activity to match the attach in
        // onCreate.
        ToastUtils.getInstance(context).cancelToast();
        ActivityManager.getInstance().detach(this);
    }

    /**
     * 跳转
     */
    public void jump(Class cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    public void showLoading() {
        MProgressDialog.showProgress(this, initLoadingView());
    }

    public void dismissLoading() {
        MProgressDialog.dismissProgress();
    }

    /**
     * Built fresh on each call. The dialog cannot be cancelled by back or outside touches, so
     * every showLoading needs a matching dismissLoading.
     */
    static MDialogConfig initLoadingView() {
        MDialogConfig mDialogConfig = new MDialogConfig.Builder()
                .isWindowFullscreen(false)
                .setProgressSize(40)
                .isCanceledOnTouchOutside(false)
                .isCancelable(false)
                .setBackgroundViewColor(Color.BLACK)
                .setProgressWidth(3)
                .setProgressColor(Color.parseColor("#ee577c"))
                .build();
        return mDialogConfig;
    }


    /**
     * Empty hook. addUserChangeListener calls it with false and null when the posted user is null,
     * and with true and the user otherwise.
     */
    @Override
    public void onChangeUserStatus(boolean ischange, UserBean userBean) {

    }

    public void addUserChangeListener() {
        LiveEventBus.get(LiveEventBusKey.userchange, UserBean.class).observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                if (userBean == null) {
                    onChangeUserStatus(false, null);
                } else {
                    onChangeUserStatus(true, userBean);
                }

            }
        });
    }

    /**
     * Empty hook that receives the string posted on atyjump once addJumpListener has run.
     */
    public void jumpAty(String cls) {

    }

    public void addJumpListener() {
        LiveEventBus.get(LiveEventBusKey.atyjump, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String cls) {
                jumpAty(cls);
            }
        });
    }

    /**
     * 统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Umeng statistics rely on onResume and onPause being called in pairs for each activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    public void setStatusBarNoFillAndTransParent() {
        // The WeakReference is read straight back, so the activity itself is what gets passed.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(this);
        BarUtils.INSTANCE.setStatusBarColor(activityWeakReference.get(), Color.parseColor("#171531"), false);
    }

    public void setStatusBarNoFillAndTransParentHalf() {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(this);
        StatusBarUtil.INSTANCE.immersive(activityWeakReference.get());
        // 0x33000000 is black with alpha 0x33, about 20% opacity, drawn over the immersive layout
        // set just above.
        BarUtils.INSTANCE.setStatusBarColor(activityWeakReference.get(), 0x33000000, false);
    }

    /**
     * Static, so one receiver instance is shared by every activity. Its failure path casts its
     * context to FragmentActivity, so it must receive broadcasts through such an activity.
     */
    public static BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the lq_start action is handled; any other action goes straight to the log
            // upload.
            if (intent.getAction().equals("lq_start")) {
                if (intent.getBooleanExtra("connected", false)) {
                    GLog.w("onReceive-(BaseActivity:130开启成功", 3);
                } else {
                    // 开启失败，就停掉服务
                    context.stopService(new Intent(context, VpnServiceImpl.class));
                    EventBusGameBean eventBusGameBean = GameModel.getNowSpeedGame();
                    ToastUtils.getInstance(context).showToast("核心加速失败,请联系客服");

                    GLog.w("onReceive-(BaseActivity:181", 3);
                    if (eventBusGameBean != null) {
                        eventBusGameBean.setIs(false);
                        // Saving comes before callGameSpeedChange, so getNowSpeedGame returns the
                        // game with its flag already cleared.
                        GameModel.saveNowSpeedGame(eventBusGameBean);
                        GameModel.callGameSpeedChange((FragmentActivity) context, true, GameModel.getNowSpeedGame(), new IModel() {
                            @Override
                            public void finish() {

                            }

                            @Override
                            public void error() {

                            }

                            @Override
                            public void succeed(String response) {

                            }
                        });
                    }

                    GLog.w("onReceive-(BaseActivity:132开启失败", 3);

                }
            }
            GLog.w("加速动作,上报", 3);

            // The upload runs for every broadcast this receiver gets, whether it reports success
            // or failure.
            G3367Log.upload(context);
        }
    };

}
