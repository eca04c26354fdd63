/*
 * Runs the user settings screen: it loads the stored SettingBean, shows its three flags on
 * switches and saves the whole bean through SettingUtils on every toggle. Row taps clear the game
 * database, open the about page in a web destination, or run an update check. That check confirms
 * the download by following one redirect on a background coroutine, then shows an update dialog on
 * the main thread. Logging out goes through a TipDialog confirmation, which first stops a running
 * acceleration, and the logoutResult observer in observe() closes the screen.
 */
package com.game.acceleration.ui.user

import android.os.Bundle
import android.util.Log
import android.view.View
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.NavigationUtils
import com.game.acceleration.R
import com.game.acceleration.app.GameApplication
import com.game.acceleration.bean.AppUpdateBen
import com.game.acceleration.bean.SettingBean
import com.game.acceleration.bean.SysInfoV2Ben
import com.game.acceleration.databinding.UserSettingBinding
import com.game.acceleration.dialog.AppUpdateDialog
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.impl.CallBack
import com.game.acceleration.log.G3367Log
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.moudle.SettingUtils
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.service.GameHelper
import com.game.basehttplib.HttpAddress
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.APPUUID
import com.game.baseutilslib.DoubleClickListener
import com.game.baseutilslib.GLog
import com.game.baseutilslib.SDKTools
import com.game.baseutilslib.app.AppInfoUtil
import com.github.iielse.switchbutton.SwitchView
import com.hjq.toast.ToastUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserSettingActivity : BaseVmActivity<UserSettingBinding,UserViewModel>() {

    /**
     * Holds the one SettingBean instance that all three switch listeners change and save. It is
     * assigned in initView before any listener is registered.
     */
    private var settingBean: SettingBean?=null

    override fun getViewBinding(): UserSettingBinding =UserSettingBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<UserViewModel> = UserViewModel::class.java


    /**
     * Kept as a field so the dialog buttons, the speed-stop callbacks and the logoutResult
     * observer can all dismiss whichever confirmation is showing. Each onLoginOut call replaces
     * it.
     */
    var tipDialog:TipDialog?=null

    override fun initView() {
        super.initView()
        titleView?.visibility = View.VISIBLE
        settingBean= SettingUtils.getInstance().get()
        // With nothing stored, a fresh SettingBean supplies default flag values, and the first
        // toggle saves a complete bean.
        if(settingBean==null)
            settingBean=SettingBean()
        // Initial states are applied before any state-change listener is registered below.
        binding.s1Switch.toggleSwitch(settingBean!!.isSpeedsUpAfterStarting)
        binding.s2Switch.toggleSwitch(settingBean!!.isDualChannelAcceleration)
        binding.s3Switch.toggleSwitch(settingBean!!.isCleanAfterInstallation)

        // The logout button is shown only to a logged-in user. One-login is initialised here and
        // again after a successful logout in observe().
        if(!UserModel.islogin()){
            binding.outBtn.visibility=View.GONE
        }else{
            GameApplication.appInstance.initOneLogin()
            binding.outBtn.visibility=View.VISIBLE
        }
        binding.outBtn.setOnClickListener{
            onLoginOut()
        }
        // Back finishes this activity through ActivityHelper, guarded by DoubleClickListener,
        // while the home and share buttons are hidden.
        TitleAction(binding.main)
            .setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    ActivityHelper.finish(UserSettingActivity::class.java)
                }
            })
            .setLlhome(View.GONE)
            .setTvtitle("设置").setLlshar(View.GONE)


        // Each handler updates its flag, moves the switch to the new state explicitly, then saves
        // the whole bean, so the stored settings carry all three flags together.
        binding.s1Switch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView) {
                settingBean?.isSpeedsUpAfterStarting =true
                view.toggleSwitch(true)
                SettingUtils.getInstance().save(settingBean)
            }

            override fun toggleToOff(view: SwitchView) {
                settingBean?.isSpeedsUpAfterStarting =false
                view.toggleSwitch(false)
                SettingUtils.getInstance().save(settingBean)
            }
        })

        binding.s2Switch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView) {
                settingBean?.isDualChannelAcceleration =true
                view.toggleSwitch(true)
                SettingUtils.getInstance().save(settingBean)
            }

            override fun toggleToOff(view: SwitchView) {
                // The view is toggled before the flag changes here, but both steps come before the
                // save, so the stored result matches the other handlers.
                view.toggleSwitch(false)
                settingBean?.isDualChannelAcceleration =false
                SettingUtils.getInstance().save(settingBean)
            }
        })

        binding.s3Switch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView) {
                settingBean?.isCleanAfterInstallation =true
                view.toggleSwitch(true)
                SettingUtils.getInstance().save(settingBean)
            }

            override fun toggleToOff(view: SwitchView) {
                settingBean?.isCleanAfterInstallation =false
                view.toggleSwitch(false)
                SettingUtils.getInstance().save(settingBean)
            }
        })


        binding.g3367Text6.text=AppInfoUtil.getPackageInfo(this).versionName


        // Clears the game database through GameModel without asking for confirmation.
        binding.rl4.setOnClickListener{
            GameModel.removeDB()
        }


        // Opens navigation_wybuyweb in mobile_navigation, passing the about-us address under the
        // bundle key "url".
        binding.rl5.setOnClickListener{
            val bundle = Bundle()
            bundle.putString("url",HttpAddress.wy_web_aboutus)
            val attr = NavAttr.Builder()
                .graphRes(R.navigation.mobile_navigation)
                .navId( R.id.navigation_wybuyweb)
                .build()
            attr.setBundle(bundle)
            NavigationUtils.toNavigation(this, attr)
        }

        binding.rl6.setOnClickListener{
            ToastUtils.show("正在检查更新")
            // The untyped success result is cast to SysInfoV2Ben, so any other type throws
            // ClassCastException here.
            mViewModel.appUpdateCheck(object : CallBack {
                override fun onSuccess(any: Any) {
                    val ben=any as SysInfoV2Ben
                    val appVersionInfo=ben.appVersionInfo
                    if(appVersionInfo.isUpdate)
                    {
                        Log.i("http","Introduction="+appVersionInfo.vintroduction)
                        Log.i("http","fileUrl="+appVersionInfo.fileUrl)
                        Log.i("http","forceStatus="+appVersionInfo.forceStatus)
                        // The network checks run on Dispatchers.IO in a standalone scope. An
                        // IOException from either connection is caught below and ends the check
                        // with no message.
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val fileUrl=appVersionInfo.fileUrl
                               val connection1 = URL(fileUrl).openConnection() as HttpURLConnection
                                try {
                                // Redirects are handled by hand so the Location header can be
                                // read. With automatic following, the first response would be the
                                // final one rather than 302.
                                connection1.instanceFollowRedirects = false
                                // The timeout is 10000 ms, or 10 seconds, for connecting. No read
                                // timeout is set.
                                connection1.connectTimeout = 10000
                                connection1.requestMethod = "GET"
                                // The update file is offered only when the address redirects to a reachable download
                                if (connection1.responseCode==302){
                                        // Only one redirect hop is checked. If the Location target
                                        // answers with anything but 200, no dialog appears.
                                        val location = connection1.getHeaderField("Location")
                                        val url1=URL(location)
                                        val connection=url1.openConnection() as HttpURLConnection
                                        try {
                                        connection.instanceFollowRedirects = false
                                        connection.connectTimeout = 10000
                                        connection.requestMethod = "GET"
                                        // Example: fileUrl answers 302, and its Location host
                                        // answers 200 with Content-Length 52428800. The dialog
                                        // then offers a 52428800-byte download from that Location.
                                        if(connection.responseCode== 200){
                                            // Building and showing the dialog must happen on the
                                            // main thread. downloadUrl is the redirect target, not
                                            // the original fileUrl.
                                            withContext(Dispatchers.Main){
                                                val Bean = AppUpdateBen()
                                                Bean.upgradeType =appVersionInfo.forceStatus
                                                Bean.description = appVersionInfo.vintroduction
                                                Bean.downloadUrl =location
                                                // HttpURLConnection gives -1 when the length is
                                                // unknown, and that -1 is passed on as the file
                                                // size.
                                                Bean.fileSize=connection.contentLength.toLong()
                                                val fm=supportFragmentManager
                                                // Skips the dialog if the activity's fragment
                                                // manager was destroyed during the network wait.
                                                if(!fm.isDestroyed){
                                                    val dialog= AppUpdateDialog(Bean)
                                                    dialog.show(fm)
                                                }
                                        }
                                    }
                                        } finally {
                                            connection.disconnect()
                                        }
                                    }
                                } finally {
                                    // Each finally block releases its connection whatever the
                                    // outcome: the redirect target first, then the original
                                    // address.
                                    connection1.disconnect()
                                }
                                }catch (e: IOException){
                            }
                        }
                    }else{
                        ToastUtils.show("你已经是最新版本了")
                    }
                }

                override fun onFail() {
                    ToastUtils.show("请求更新失败，请稍后再试")
                }
            })
        }

        // More than five taps on the page show device info; the sixth tap also uploads the logs
        var logint=0
        // logint is captured by this closure and never reset. Taps one to five do nothing, tap six
        // fills the text and uploads, and later taps only refresh the text.
        binding.main.setOnClickListener{
                logint++
                if(logint>5)
                {
                    // trimIndent applies only to the parenthesised first block. The strings
                    // appended after it keep their own layout.
                    binding.log.text=("\n                             IMEI:"+SDKTools.getInstance().getIMEI()+"" +
                            "\n                             IMEI1:"+SDKTools.getInstance().getIMEI2()+"" +
                            "\n                             UUID:${ APPUUID.getInstance().get()+ ""
                            }\n                             Service:\n                             ").trimIndent()+
                            ""+ SDKTools.getHostUrl()+"\n"+
                            "UserID:${UserModel.getInstance().userInfo.account}\n"+
                            "FirstInstallTime:${SDKTools.getInstance().getPackageFirstInstallTime()}\n"+
                            "LastUpdateTime:${SDKTools.getInstance().getPackageLastUpdateTime()}\n"+
                            "PackageName:${SDKTools.getInstance().getPageName()}\n"

                    // Equality, not >, limits the upload to the sixth tap.
                    if(logint==6)
                    {
                        GLog.w("设置点击,上报", 3)
                        G3367Log.upload(this)
                    }
                }
        }
    }


    /**
     * Picks one of two confirmations, depending on whether GameModel reports a game whose isIs
     * flag is set.
     */
    private fun onLoginOut(){
        val nowSpeedGame=GameModel.getNowSpeedGame()
        if(nowSpeedGame!=null&&nowSpeedGame.isIs) {
            tipDialog= TipDialog.newInstance("")
            tipDialog?.initview("${nowSpeedGame.gameListitemBean?.gname}正在加速中,退出登录会停止加速,是否继续？",
                getString(R.string.lq_dialog_btn_cancel), {
                    tipDialog?.dismiss()
                },getString(R.string.lq_dialog_btn_confirm),{
                // The flag is cleared before changeGameSpeed is asked to stop. Logout is requested
                // only from its first callback, and the other two just dismiss the dialog.
                nowSpeedGame.isIs=false
                GameHelper.changeGameSpeed(false,nowSpeedGame,{
                    mViewModel.logout()
                },{
                    tipDialog?.dismiss()
                },{
                    tipDialog?.dismiss()
                })
            },false,null)
            tipDialog?.show(supportFragmentManager)
        }else{

            tipDialog= TipDialog.newInstance("")
            tipDialog?.initview(getString(R.string.lq_dialog_msg_isout),
                getString(R.string.lq_dialog_btn_cancel), {
                    tipDialog?.dismiss()
                },getString(R.string.lq_dialog_btn_confirm),{
                    // With no active game, confirming goes straight to the view model. The answer
                    // arrives through logoutResult in observe().
                    mViewModel.logout()
                },false,null)
            tipDialog?.show(supportFragmentManager)
        }
    }


    override fun observe() {
        super.observe()
        // Every emission dismisses the current dialog. Only a non-null result clears local login
        // data, re-initialises one-login and closes the screen, so a null result leaves the user
        // here.
        mViewModel.logoutResult.observe(this) { result ->
            tipDialog?.dismiss()
            if (result!=null) {
                ToastUtils.show(getString(R.string.lq_setting_btn_out))
                UserModel.getInstance().outLoginMsg()
                GameApplication.appInstance.initOneLogin()
                ActivityHelper.finish(UserSettingActivity::class.java)
            }
        }
    }

}
