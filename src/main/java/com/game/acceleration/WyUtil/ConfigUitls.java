/*
 * Runs the app's startup initialisation as soon as Builder.build is called and reports the result
 * to an IModel. Three Observables are concatenated: local setup (device-id library, agent data,
 * Umeng analytics and an init event), then network and logging setup, then MSA device-id
 * retrieval. Concatenation subscribes each stage only after the previous one completes. Results
 * are observed on the main thread: completion sets isInitFinished and calls succeed and then
 * finish, while an error leaves the flag false and calls only finish.
 */
package com.game.acceleration.WyUtil;

import android.app.Application;
import android.content.Context;

import com.bun.miitmdid.core.JLibrary;
import com.game.acceleration.impl.IModel;
import com.game.acceleration.impl.SDKInterceptor;
import com.game.acceleration.log.G3367Log;
import com.game.acceleration.moudle.sigSpeed;
import com.game.acceleration.moudle.sigTimeMoudle;
import com.game.analyticssdk.OAID.MiitHelper;
import com.game.analyticssdk.OAID.MiitHelperBean;
import com.game.analyticssdk.OAID.MiitHelperDateUtils;
import com.game.basehttplib.utils.HttplibNmae;
import com.game.basehttplib.utils.IHttpCall;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.MSG;
import com.game.baseutilslib.SDKConfig;
import com.game.baseutilslib.app.AppInfoUtil;
import com.game.baseutilslib.phone.AgentDataUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 自己的基础wnager
 */
public class ConfigUitls {


    /**
     * 判断 基础初始化是否完成;
     */
    public boolean isInitFinished = false;

    /**
     * Without a live Application nothing is subscribed, so iModel is never called back and
     * isInitFinished stays false.
     */
    private ConfigUitls(final Builder builder, final IModel iModel) {
        if (builder.weakReference == null) return;
        if (builder.weakReference.get() == null) return;
        Application application = builder.weakReference.get();
        // The first stage has no subscribeOn, so it runs on the thread that calls build; the later
        // stages start on the thread where the previous stage completed.
        Observable<MSG> groupAll = Observable.concatArray(
                //本地基础初始化
                AppLocalInitialization(application),
                //三方基础框架初始化
                IHttpCallInitialization(application, builder.httplibNmae),

                MiitHelperInitialization(application)
        );

        groupAll.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MSG>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Stage messages are ignored; only the terminal event matters.
                    @Override
                    public void onNext(MSG msg) {

                    }


                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown inside the first two stages ends up here and skips
                        // the stages after it; errors in the MSA stage are turned into completion
                        // before they reach this point.
                        isInitFinished = false;
                        if (iModel != null) {
                            iModel.finish();
                        }
                        GLog.w("onError-(ConfigUitls:81" + e.toString(), 3);
                    }

                    @Override
                    public void onComplete() {
                        isInitFinished = true;
                        if (iModel != null) {
                            iModel.succeed("");
                            iModel.finish();
                        }
                    }
                });
    }

    /**
     * Failures of JLibrary.InitEntry are only logged, so the local stage continues even when the
     * device-id library cannot start.
     */
    private void UUIDinit(Context context) {
        try {
            GLog.w("UUIDinit-(ConfigUitls:91", 3);
            JLibrary.InitEntry(context);
        } catch (Exception e) {
            e.printStackTrace();
            GLog.w("e:" + e.getMessage() + "UUIDinit-(" + "Game3367SDK:228", 6);
        }
    }

    /**
     * Returned unsubscribed and without a scheduler; the constructor uses it as the first stage.
     */
    public Observable<MSG> AppLocalInitialization(Application application) {


        Observable<MSG> integerObservable = Observable.create(new ObservableOnSubscribe<MSG>() {
            @Override
            public void subscribe(ObservableEmitter<MSG> emitter) throws Throwable {


                //U-UID生成器
                UUIDinit(application);
                //代理商
                AgentDataUtils.getInstance().init(application);
                //友盟
                UMConfigure.init(application, WyUtils.getProperties(application).getProperty("UmengID"), AppInfoUtil.getAppMetaData(application, "BUGLY_APP_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");
                // The same BUGLY_APP_CHANNEL meta-data value passed to Umeng as the channel is
                // sent with the init event under APP_CHANNEL.
                Map<String, Object> map = new HashMap<>();
                map.put("APP_CHANNEL", AppInfoUtil.getAppMetaData(application, "BUGLY_APP_CHANNEL"));
                MobclickAgent.onEventObject(application, StatisticsAction.init, map);


                emitter.onNext(new MSG(true, "本地初始化完成", 0));
                emitter.onComplete();
            }
        });


        return integerObservable;
    }

    /**
     * 三方基础框架初始化
     */
    private Observable<MSG> IHttpCallInitialization(Application application, HttplibNmae httplibNmae) {

        Observable<MSG> iHttpCallInitialization = Observable.create(new ObservableOnSubscribe<MSG>() {
            @Override
            public void subscribe(ObservableEmitter<MSG> emitter) throws Throwable {
                GLog.w("第三方基础框架初始化", 3);

                // The HTTP library choice is set before the Application is passed in.
                IHttpCall.getInstance().init(httplibNmae);
                IHttpCall.getInstance().init(application);
                sigSpeed.getInstance().init(application);
                sigTimeMoudle.getInstance().init(application);

                // Log files go to files/gamelog in app-internal storage, which is passed as both
                // directory arguments of G3367Log; logging is set up only after the HTTP and speed
                // modules.
                String hostPath = application.getFilesDir().getAbsolutePath() + File.separator + "gamelog";
                GLog.getInstance().init(new G3367Log(hostPath, hostPath));
                G3367Log.s(application);

                emitter.onNext(new MSG(true, "第三方基础框架初始化完成: ", 0));
                emitter.onComplete();
            }
        });
        // Runs the network stage on the io scheduler, which then also carries the MSA stage that
        // follows.
        return iHttpCallInitialization.subscribeOn(Schedulers.io());

    }

    /**
     * Set once ids arrive, so a later failure callback cannot overwrite the saved ids or emit a
     * second time.
     */
    private boolean isdevid = false;
    /**
     * 初始化获取设备标识msa_sdk
     */
    private Observable<MSG> MiitHelperInitialization(Application application) {

        Observable<MSG> mMsaInitialization;
        mMsaInitialization = Observable.create(new ObservableOnSubscribe<MSG>() {
            @Override
            public void subscribe(ObservableEmitter<MSG> emitter) {
                // The stage completes only from one of these callbacks; if neither fires, the
                // concatenation never finishes and iModel is not notified.
                MiitHelper appIdsUpdater = new MiitHelper(
                        new MiitHelper.AppIdsUpdater() {
                            @Override
                            public void OnIdsAvalid(String oaid, String vaid, String aaid, String udid) {
                                // A successful lookup is saved with code "0" together with the
                                // four ids.
                                MiitHelperBean helperBean = new MiitHelperBean("0", oaid, vaid, aaid, udid);
                                MiitHelperDateUtils.getInstance().save(helperBean);
                                emitter.onNext(new MSG(true, "msa接入" + helperBean.toString() + "OnIdsAvalid-(ConfigUitls:170", 0));
                                GLog.w("oaid=" + oaid, 3);
                                isdevid = true;
                                emitter.onComplete();
                            }

                            @Override
                            public void onFiled(int i) {
                                GLog.w("获取设备msa标识中:" + i + "_onFiled-(ConfigUitls:158", 3);
                                // This callback code returns without saving or emitting, which
                                // leaves the stage open for a later callback.
                                if (i == 1008614) {
                                    return;
                                }
                                if (!isdevid) {
                                    // Other codes are saved as the code text with empty ids and
                                    // complete the stage, so devices without support do not block
                                    // startup.
                                    MiitHelperBean helperBean = new MiitHelperBean("" + i, "", "", "", "");
                                    MiitHelperDateUtils.getInstance().save(helperBean);
                                    emitter.onNext(new MSG(true, "msa暂不支持设备:" + helperBean.toString(), 0));
                                    emitter.onComplete();
                                }
                            }
                        }
                );
                appIdsUpdater.getDeviceIds(application);

            }
        }).onErrorComplete(new Predicate<Throwable>() {
            @Override
            public boolean test(Throwable throwable) throws Throwable {
                // Any error in this stage saves a bean with all fields empty and is turned into
                // completion by returning true, so MSA failures never reach onError.
                MiitHelperBean helperBean = new MiitHelperBean("", "", "", "", "");
                GLog.w("msa接入异常:给默认" + helperBean.toString() + " error info:" + throwable.toString(), 7);
                MiitHelperDateUtils.getInstance().save(helperBean);
                return true;
            }
        });


        return mMsaInitialization;
    }


    /**
     * 三方游戏sdk配置
     */
    private Observable<MSG> ThirdSDKInitialization(Application application) {
        // Only logs, emits one message and completes on the io scheduler.
        Observable<MSG> ThirdSDKInitialization = Observable.create(new ObservableOnSubscribe<MSG>() {
            @Override
            public void subscribe(ObservableEmitter<MSG> emitter) throws Throwable {
                GLog.w("第三方框架初始化  腾讯 x5subscribe-(ConfigUitls:194", 3);
                emitter.onNext(new MSG(true, "QbSdk初始化完成", 0));
                emitter.onComplete();
            }
        });
        return ThirdSDKInitialization.subscribeOn(Schedulers.io());
    }


    /**
     * 游戏方配置
     */
    private Observable<MSG> SDKConfigInitialization(SDKConfig sdkConfig) {
        Observable<MSG> onConfigInitialization = Observable.create(new ObservableOnSubscribe<MSG>() {
            @Override
            public void subscribe(ObservableEmitter<MSG> emitter) throws Throwable {
                // Requires a non-null sdkConfig, because its toString is called when the stage is
                // subscribed.
                emitter.onNext(new MSG(true, "游戏方配置:" + sdkConfig.toString(), 0));
                emitter.onComplete();
            }
        });

        return onConfigInitialization.subscribeOn(Schedulers.io());
    }


    /**
     * Collects the startup inputs and holds the Application through a WeakReference; build starts
     * initialisation immediately.
     */
    public static final class Builder {

        private WeakReference<Application> weakReference;
        private HttplibNmae httplibNmae;
        private SDKConfig sdkConfig;
        private SDKInterceptor paysdkInterceptor;//支付拦截器

        public Builder() {

        }


        public Builder httplibNmae(HttplibNmae httplibNmae) {
            this.httplibNmae = httplibNmae;
            return this;
        }


        public Builder application(Application application) {
            // A null application still creates a reference, which the constructor then treats as
            // absent through get().
            this.weakReference = new WeakReference<Application>(application);
            return this;
        }


        public Builder sdkConfig(SDKConfig sdkConfig) {
            this.sdkConfig = sdkConfig;
            return this;
        }

        public Builder addPaySDKInterceptor(SDKInterceptor paysdkInterceptor) {
            this.paysdkInterceptor = paysdkInterceptor;
            return this;
        }

        public ConfigUitls build(IModel iModel) {

            return new ConfigUitls(this, iModel);
        }
    }

}
