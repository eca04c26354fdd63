/*
 * Runs the app's launch screen. It sets up shared libraries, gets the user's agreement to the
 * privacy terms, asks for storage and notification-policy permissions and registers the device
 * with the server. After a configurable delay it opens WYMainActivity and closes itself. Control
 * passes in a fixed chain: onCreate starts the upgrade check and onPrvacyTip, consent leads to
 * applyForPermission, and either permission outcome calls onCountdown and then appActivity. A
 * successful appActivity saves the device UUID and calls helloFriend, whose timer ends in
 * onWelcome; a network error there stops the chain at a dialog that closes the screen or retries.
 */
package com.game.acceleration;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.misania.android.initSdk.TopSenseSDK;

import com.game.acceleration.WyBean.BaseParams;
import com.game.acceleration.WyBean.BaseParamsUtils;
import com.game.acceleration.WyBean.OnlineConfigBody;
import com.game.acceleration.WyBean.UUidParams;
import com.game.acceleration.WyHttp.Http_Retrofit;
import com.game.acceleration.WyUser.WYUserSetting_aty;
import com.game.acceleration.WyUtil.ActivityManager;
import com.game.acceleration.WyUtil.ConfigUitls;
import com.game.acceleration.WyUtil.WyUtils;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.dataStatistics.DataStatisticsManager;
import com.game.acceleration.dialog.PrivacyThatTipDialog;
import com.game.acceleration.dialog.TipDialog;
import com.game.acceleration.impl.IDialogBack;
import com.game.acceleration.impl.IModel;
import com.game.acceleration.impl.SplashierMoudle;
import com.game.acceleration.moudle.AppBaseMoudle;
import com.game.acceleration.moudle.OnlineConfigUtils;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.moudle.sigTimeMoudle;
import com.game.basehttplib.utils.HttplibNmae;
import com.game.basehttplib.utils.IBack;
import com.game.baseutilslib.APPUUID;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.PropertiesUtils;
import com.game.baseutilslib.ResourceUtils;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.SDKConfig;
import com.game.baseutilslib.SDKTools;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.TokenDataUtils;
import com.game.baseutilslib.app.AppInfoUtil;
import com.game.baseutilslib.db.plgCache;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements SplashierMoudle {

    /**
     * Holds the most recent network-error dialog built in appActivity; its button listeners read
     * this field to dismiss it, and each failed retry replaces it.
     */
    TipDialog tipDialog;
    /**
     * Splash image view; onWelcome cancels any Picasso load into it and then drops the reference.
     */
    @BindView(R.id.ad_img)
    ImageView adImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GLog.w("onCreate-(SplashActivity:64",3);
        setStatusBarNoFillAndTransParentHalf();
        setContentView(R.layout.welcome_splash);
        ButterKnife.bind(this);

        //如果不是测试包,则初始化升级检查
        if (!AppInfoUtil.getAppLabeName(context).contains("测试"))
            appUpdate();
        // The upgrade check above runs before this privacy step, so Bugly is set up before the
        // user has agreed; everything else in the launch chain starts from onPrvacyTip.
        onPrvacyTip();

        sigTimeMoudle.getInstance().setGameTime(false);
    }

    /**
     * Last step before leaving the splash: tries auto-login, then waits WyUtils.getSplashTime
     * seconds. Observable.timer emits a single value after the delay, so onNext runs once, and an
     * error also goes to onWelcome so a failed timer does not stall the splash. Work is subscribed
     * on a new thread and delivered on the main thread because onWelcome starts an activity and
     * touches views.
     */
    private void helloFriend() {
        // The result of autoLogin is not checked; the timer starts as soon as it returns.
        autoLogin();
        Observable.timer(WyUtils.getSplashTime(context), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).compose(bindToLifecycle()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {
                GLog.w("onNext-(SplashActivity:155",3);
                onWelcome();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                GLog.w("onError-(SplashActivity:162" + e.toString(),3);
                onWelcome();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Registers this launch with the server. onStart, onCancel and onFailure do nothing, so only
     * onResponse and onError move the flow on.
     */
    private void appActivity() {
        BaseParamsUtils.onRefresh();
        AppBaseMoudle.httpAcitivty(new BaseParams.body(), new IBack<UUidParams>() {

            @Override
            public void onStart(int CMDist) {

            }

            @Override
            public void onCancel(int CMDist) {

            }

            @Override
            public void onFailure(int CMDist) {

            }

            @Override
            public void onResponse(int CMDist, ResultDate.HeaderBean header, UUidParams uUidParams, JsonObject jsonObject) {
                GLog.w("onResponse-(SplashActivity:78",3);
                // The UUID is stored before helloFriend runs, so the dynamic analytics property
                // device_uuid can be filled from here on.
                APPUUID.getInstance().save(uUidParams.getUuid());
                helloFriend();

            }

            @Override
            public void onError(String errCode, String errMessage) {
                super.onError(errCode, errMessage);
                // On error the flow halts here: Cancel finishes the activity, and Retry calls
                // appActivity again with a fresh request.
                tipDialog = TipDialog.newInstance("");
                tipDialog.initview("网络异常，请检查网络设置", context.getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        tipDialog.dismiss();
                    }
                }, context.getString(R.string.lq_dialog_btn_retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        appActivity();
                        tipDialog.dismiss();
                    }
                }, false, null);
                tipDialog.show(context.getSupportFragmentManager());

            }
        });
    }

    @Override
    public void autoLogin() {

        if (UserModel.islogin()){
            if (!StringUtil.isEmpty(TokenDataUtils.getInstance().get()))
                UserModel.getInstance().autoLogin();
            else
                GLog.w("未登录状态",3);
        }
    }

    @Override
    public void onWelcome() {

        Intent intent = new Intent(context, WYMainActivity.class);
        context.startActivity(intent);

        // Cancelling the pending Picasso request keeps a late image load from targeting the view
        // of a finished activity; adImg is null afterwards, so nothing after this may use it.
        Picasso.with(context).cancelRequest(adImg);
        adImg = null;

        finish();

    }

    @Override
    public void onPrvacyTip() {

        Application application = getApplication();
        SDKTools.init(application);
        BaseParamsUtils.init(application);
        PropertiesUtils.getInstance().init(application);
        GLog.w("进入应用init-(Game3367SDK:188",7);
        ResourceUtils.getInstance().init(application);
        LiveEventBus.config().enableLogger(false);
        plgCache.init(application);
        TokenDataUtils.init(application);
        //判断是否同意过协议
        if (AppBaseMoudle.isConsentAgreement()) {
            GLog.w("协议已同意",3);
            applyForPermission();
        } else {
            // Declining kills the process, so the app cannot be used without agreeing; accepting
            // records consent through AppBaseMoudle and then continues to applyForPermission.
            PrivacyThatTipDialog privacyThatTipDialog = PrivacyThatTipDialog.newInstance("隐私说明");
            privacyThatTipDialog.setDialogBack(new IDialogBack() {
                @Override
                public void close() {
                    GLog.w("隐私说明-不同意",3);
                    finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    ActivityManager.getInstance().removeAll();
                }

                @Override
                public void ok(String content) {
                    AppBaseMoudle.setConsentAgreement();
                    applyForPermission();
                    privacyThatTipDialog.dismiss();
                }
            });
            privacyThatTipDialog.show(getSupportFragmentManager());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Starts no timer itself; it goes straight to appActivity, and the delay happens later in
     * helloFriend.
     */
    @Override
    public void onCountdown() {
        GLog.w("开始倒计时",3);
        appActivity();
    }


    @Override
    public void applyForPermission() {

        hgInit(getApplication());

        AppBaseMoudle.httpSysinfo(new BaseParams.body(), new IBack<OnlineConfigBody>() {
            @Override
            public void onStart(int CMDist) {

            }

            @Override
            public void onCancel(int CMDist) {

            }

            @Override
            public void onFailure(int CMDist) {

            }

            @Override
            public void onResponse(int CMDist, ResultDate.HeaderBean header, OnlineConfigBody onlineConfigBody, JsonObject object) {

                OnlineConfigUtils.getInstance().set(onlineConfigBody);

            }

            @Override
            public void onError(String errCode, String errMessage) {
                super.onError(errCode, errMessage);

            }
        });

        // Both outcomes continue to onCountdown, so launch does not depend on these permissions;
        // only onGranted, whatever allGranted is, sets up the TBS X5 web core.
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .permission("android.permission.ACCESS_NOTIFICATION_POLICY")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {

                        // These TBS settings are applied through initTbsSettings before
                        // initX5Environment is called; the map enables the speedy class loader and
                        // the dex loader service.
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("use_speedy_classloader", true);
                        map.put("use_dexloader_service", true);
                        QbSdk.initTbsSettings(map);
                        //允许非wifi网络下载内核
                        QbSdk.setDownloadWithoutWifi(true);
                        // Both callbacks only log; X5 set-up runs alongside the splash, and
                        // onCountdown is called without waiting for it.
                        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                            @Override
                            public void onViewInitFinished(boolean i) {
                                GLog.w("开启TBS===X5加速成功",3);
                            }

                            @Override
                            public void onCoreInitFinished() {
                                GLog.w("开启TBS===X5加速失败",3);
                            }
                        };
                        //开启tbs通过x5内核加速网页显示
                        QbSdk.initX5Environment(context.getApplication(), cb);

                        GLog.w("二次校验权限:",3);
                        onCountdown();

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        onCountdown();
                    }
                });
    }


    /**
     * Initialises app-wide helpers that need the Application: WyUtils, the ConfigUitls builder
     * with the shared SDKConfig and the Retrofit-based HTTP library, the statistics SDK, JPush and
     * the dynamic analytics properties. The IModel and FxCallBack callbacks are empty, so set-up
     * failures here do not change the launch flow.
     */
    private void hgInit(Application application) {
        WyUtils.init(application);
        new ConfigUitls.Builder()
                .sdkConfig(SDKConfig.getInstance())
                .httplibNmae((HttplibNmae) Http_Retrofit.getInstance().init(application))
                .application(application)
                .build(new IModel() {
                    @Override
                    public void finish() {
                    }

                    @Override
                    public void error() {

                    }

                    @Override
                    public void succeed(String msg) {

                    }
                });
        GLog.w("onCreate-(GameApplication:45",3);
        // The statistics SDK id is read from the DX_ID manifest meta-data.
        DataStatisticsManager.init(application, AppInfoUtil.getAppMetaData(this, "DX_ID"), new DataStatisticsManager.FxCallBack() {
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });

        //注册设备
        DataStatisticsManager.trackDeviceInit(new JSONObject());

        // Static properties sent with tracked events: device_type and app_id are fixed at 1. The
        // channel code and name come from the channelCode and BUGLY_APP_CHANNEL meta-data, the
        // same channel Bugly is given.
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("device_type", 1);
            deviceInfo.put("channel_code", AppInfoUtil.getAppMetaData(this, "channelCode"));
            deviceInfo.put("channel_name", AppInfoUtil.getAppMetaData(this, "BUGLY_APP_CHANNEL"));
            deviceInfo.put("app_id", 1);               //业务传递的应用id
            DataStatisticsManager.setSuperProperties(deviceInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

//JPush SDK 相关 start -------------------------------------------------
// 关闭调试模式
        JPushInterface.setDebugMode(false);

        // The default notification builder, with the launcher icon for the status bar, is set
        // before JPushInterface.init is called.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.drawable.ic_launcher;
        JPushInterface.setDefaultPushNotificationBuilder(builder);
        JPushInterface.init(getApplicationContext());

//JPush SDK 相关 end -------------------------------------------------

        DataStatisticsManager.setDynamicSuperPropertiesTracker(new TopSenseSDK.DynamicSuperPropertiesTracker() {
            //所有埋点的动态公共属性
            @Override
            public JSONObject getDynamicSuperProperties() {
                // Computed per event, unlike the static properties. device_uuid is added only when
                // APPUUID holds a non-empty value, which appActivity stores after hgInit has run,
                // so events tracked earlier in a launch lack it unless a value is already held.
                JSONObject jsonObject = new JSONObject();
                try {
                    if (!StringUtil.isEmpty(APPUUID.getInstance().get())){
                        jsonObject.put("device_uuid", APPUUID.getInstance().get());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }
        });
    }

    @Override
    public void appUpdate() {
        GLog.w("appUpdate-(SplashActivity:254",3);

        //更新对话框自定义布局
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        Beta.showInterruptedStrategy = true;

        Beta.canShowUpgradeActs.add(WYMainActivity.class);
        Beta.canShowUpgradeActs.add(WYUserSetting_aty.class);
        // The channel comes from the BUGLY_APP_CHANNEL meta-data. The device ID is the device's
        // Android ID once the user has agreed to the terms, a fixed string before.
        CrashReport.UserStrategy strategy =new CrashReport.UserStrategy(context);
//  设置app渠道号
        strategy.setAppChannel(AppInfoUtil.getAppMetaData(context, "BUGLY_APP_CHANNEL"));
//  设置设备id
        strategy.setDeviceID(AppBaseMoudle.isConsentAgreement() ? Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) : "userdefinedId");
        // Bugly.init is called with debug off and the app id from WyUtils.getBugLyID.
        Bugly.init(getApplicationContext(),  WyUtils.getBugLyID(context.getApplicationContext()), false,strategy);


    }

}
