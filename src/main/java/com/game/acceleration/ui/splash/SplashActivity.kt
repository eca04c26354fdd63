/*
 * Runs the app's launch sequence. After channel setup it asks for privacy consent if none is
 * stored. It then fetches startup settings and copies them into SDKTools static fields, requests
 * one notification-policy permission, waits a configurable delay, and checks the network. Finally
 * it loads system info and the device UUID before opening MainActivity. Each stage starts the next
 * from a callback, so the order comes from nesting rather than from sequential calls. Failures at
 * the start-init and network stages show the same dialog, whose retry re-runs only the stage that
 * failed.
 */
package com.game.acceleration.ui.splash

import android.content.Intent
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.utils.BarUtils
import com.jalvirio.common.utils.NetworkUtils
import com.game.acceleration.R
import com.game.acceleration.app.GameApplication
import com.game.acceleration.bean.StartInitBen
import com.game.acceleration.databinding.WelcomeSplashBinding
import com.game.acceleration.dialog.PrivacyThatTipDialog
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.impl.CallBack
import com.game.acceleration.impl.IDialogBack
import com.game.acceleration.moudle.AppBaseMoudle
import com.game.acceleration.moudle.OnlineConfigUtils
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.service.GameHelper
import com.game.acceleration.ui.MainActivity
import com.game.acceleration.ui.home.HomeViewModel
import com.game.acceleration.ui.user.UserSettingActivity
import com.game.acceleration.util.WyUtils
import com.game.baseutilslib.APPUUID
import com.game.baseutilslib.GLog
import com.game.baseutilslib.SDKTools
import com.game.baseutilslib.StringUtil
import com.game.baseutilslib.TokenDataUtils
import com.game.baseutilslib.app.AppInfoUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseVmActivity<WelcomeSplashBinding, HomeViewModel>() {

    /**
     * Handle for the delayed-start coroutine; it runs in a scope not tied to the activity
     * lifecycle, so onDestroy cancels it to keep appActivity from firing after the screen is gone.
     */
    private var splashJob: Job? = null




    override fun getViewBinding(): WelcomeSplashBinding {
        return WelcomeSplashBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun initView() {
        super.initView()
        super.titleView?.visibility = View.GONE
        BarUtils.setNavBarVisibility(this, false)
        // Bugly upgrade setup is skipped whenever the app label contains this marker text.
        if(!AppInfoUtil.getAppLabeName(this).contains("测试")) {
            appUpdate()
        }
        // The consent-and-start chain begins only when SDKTools invokes this callback; returning
        // true marks the message as handled.
        SDKTools.initChannel(this@SplashActivity, Handler.Callback {
            onPrvacyTip();
            true;
        });

    }
    public fun appUpdate(){
        GLog.w("appUpdate-(SplashActivity:254",3)
        //设置更新弹窗自定义布局
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog
        //设置更新弹窗自动展示只在特定页面，默认所有的页面，特定的几个页面展示更新弹窗
        Beta.showInterruptedStrategy = true
        Beta.canShowUpgradeActs.add(MainActivity::class.java);
        Beta.canShowUpgradeActs.add(UserSettingActivity::class.java);
        val strategy = CrashReport.UserStrategy(this)
        strategy.setAppChannel(SDKTools.getChannelCode()) //设置渠道
        // The real ANDROID_ID is read only once consent is stored; before that a fixed literal is
        // passed. On a first launch initView calls this before the consent dialog, so Bugly gets
        // the literal.
        strategy.setDeviceID(if (AppBaseMoudle.isConsentAgreement()) Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) else "userdefinedId")
        Bugly.init(
            applicationContext,
            WyUtils.getBugLyID(applicationContext),
            false,
            strategy
        )
    }

    fun onPrvacyTip(){
            // Consent is persisted by setConsentAgreement, so the dialog appears only until the
            // user accepts once.
            if (AppBaseMoudle.isConsentAgreement()) {
                applyForPermission()
            } else {
                val tipDialog = PrivacyThatTipDialog.newInstance("隐私说明")
                tipDialog.setDialogBack(object : IDialogBack {
                    override fun close() {
                        GLog.w("隐私说明-不同意", 3)
                        // Declining ends the app outright instead of continuing without consent.
                        android.os.Process.killProcess(android.os.Process.myPid())
                        ActivityHelper.finishAll()
                    }

                    override fun ok(str: String) {
                        tipDialog.dismiss()
                        // Consent is stored before applyForPermission so later launches skip the
                        // dialog and appUpdate can read the device ID.
                        AppBaseMoudle.setConsentAgreement()
                        applyForPermission()
                    }

                })
                tipDialog.show(supportFragmentManager)

            }
    }
    fun loadData() {
        mViewModel.loadSysInfo()
        // The observer copies system info into the online config whenever a non-null value is
        // emitted; nothing else waits on it.
        mViewModel.sysInfo.observe(this, Observer { uidData ->
            uidData?.apply {
                OnlineConfigUtils.getInstance().set(uidData)
            }
        })
        mViewModel.getUuid()
        // Navigation depends on this observer alone: any emission, even null, reaches onWelcome,
        // so MainActivity can open before sysInfo has arrived.
        mViewModel.uuidBean.observe(this, Observer { uidData ->
            uidData?.apply {
                APPUUID.getInstance().save(uidData.uuid)
            }
            // Member info is fetched only when a login is reported and a token is stored; a login
            // with an empty token only logs.
            if (UserModel.islogin()) {
                if (StringUtil.isEmpty(TokenDataUtils.getInstance().get())) {
                    GLog.w("未登录状态", 3)
                } else {
                    GameHelper.getMemberInfo()
                }
            }
            onWelcome()
        })
    }

    private fun onWelcome() {
        val intent = Intent(this, MainActivity::class.java)
        ActivityHelper.startActivity(this, intent, true)
    }

    override fun onDestroy() {
        splashJob?.cancel()
        super.onDestroy()
    }

    fun applyForPermission() {
        mViewModel.startInit(SDKTools.getChannelFlag(), object : CallBack {
            override fun onSuccess(obj: Any?) {
                // The cast expects startInit to deliver a StartInitBen; any other type throws
                // ClassCastException here.
                var startDataBean = obj as StartInitBen;
                SDKTools.DX_ID = startDataBean.dataAppId;
                SDKTools.WanHostUrl = startDataBean.dataUrl;
                SDKTools.logSocketIp = startDataBean.trafficLogCollectIp;
                SDKTools.logSocketPort = startDataBean.trafficLogCollectPort.toString();
                SDKTools.channelName = startDataBean.channelName;
                SDKTools.channelCode = startDataBean.channelCode;
                Log.i("startInit", "ok DX_ID=" + SDKTools.DX_ID
                        + " WanHostUrl=" + SDKTools.WanHostUrl
                        + " logSocketIp=" + SDKTools.logSocketIp
                        + " logSocketPort=" + SDKTools.logSocketPort
                        + " channelName=" + SDKTools.channelName
                        + " channelCode=" + SDKTools.channelCode
                );

                // Application init runs after the SDKTools fields are set, so anything it reads
                // from them sees the server values.
                GameApplication.getAppInstance()?.init()
                val permission_NOTIFICATION_POLICY = "android.permission.ACCESS_NOTIFICATION_POLICY";

                // Whether the permission is granted or denied, the flow continues to appActivity;
                // only the granted path waits for the splash delay.
                XXPermissions.with(this@SplashActivity).permission(permission_NOTIFICATION_POLICY)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            GLog.w("二次校验权限:",3)

                            splashJob = CoroutineScope(Dispatchers.Main).launch {
                                var gameTime = WyUtils.getSplashTime(this@SplashActivity)
                                // getSplashTime is taken as seconds. For example, 3 gives a 3000
                                // ms delay before appActivity.
                                val gameMaxTime = gameTime * 1000;
                                delay(gameMaxTime.toLong())

                                appActivity()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            appActivity()
                        }
                    })
            }

            override fun onFail() {
                Log.i("startInit", "no ok");
                // runOnUiThread keeps the fragment transaction on the main thread whichever thread
                // delivers onFail. Retry repeats the whole start-init request.
                runOnUiThread { showNetworkErrorDialog { applyForPermission() } }
            }
        })
    }


    fun appActivity(){
        // The availability check runs on IO and the result is handed back to Main, because
        // loadData registers LiveData observers and the dialog uses the fragment manager.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val result :Boolean
            // 检查网络是否可用

            if(NetworkUtils.isAvailable()) {
                result = true;
            }else{
                result = false;
            }

            withContext(Dispatchers.Main) {
                if(result) {
                    loadData()
                }else {
                    // Retry re-checks only the network; start-init is not requested again.
                    showNetworkErrorDialog { appActivity() }
                }

            }
        }
    }

    /**
     * Shared by both failure points. Cancel finishes this activity, and retry calls the lambda
     * supplied by whichever stage failed.
     */
    private fun showNetworkErrorDialog(retry: () -> Unit) {
        val tipDialogd = TipDialog.newInstance("")
        tipDialogd.initview("网络异常，请检查网络设置",
            getString(R.string.lq_dialog_btn_cancel), {
                ActivityHelper.finish(SplashActivity::class.java)
                tipDialogd.dismiss()
            },
            getString(R.string.lq_dialog_btn_retry), {
                // Retry calls the stage first and then dismisses this dialog, so a repeated
                // failure creates a fresh dialog instance.
                retry()
                tipDialogd.dismiss()
            }, false, null)
        tipDialogd.show(supportFragmentManager)
    }
}
