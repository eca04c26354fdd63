/*
 * Runs a one-tap phone-number login through OneLoginHelper, with WeChat and QQ login through
 * ShareSDK as alternatives on the same auth page. init shows a progress dialog on the top
 * activity, adds the third-party button view to the auth page, and requests a token using the
 * theme from initConfig. The token listener either hands the result to geeLogin or closes the auth
 * page and opens PhoneVerifyCodeLoginActivity instead. geeLogin sends the token data to the
 * server, and on success userAction stores the returned token. The shared dialogFragment is
 * created in init and dismissed both when the token result arrives and when the server request
 * ends.
 */
package com.game.acceleration.onelogin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.PlatformDb
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.jalvirio.common.base.app.AppLifecycleCallbacks
import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.utils.AndroidUtil
import com.jalvirio.common.widget.ProgressDialogFragment
import com.game.acceleration.R
import com.game.acceleration.app.GameApplication
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.LoginBody
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.http.launchRequest
import com.game.acceleration.http.launchRequestBackAll
import com.game.acceleration.service.GameHelper
import com.game.acceleration.ui.user.PhoneVerifyCodeLoginActivity
import com.game.acceleration.ui.user.UserBindphoneActivity
import com.game.acceleration.util.StatisticsAction
import com.game.basehttplib.HttpAddress
import com.game.baseutilslib.GLog
import com.game.baseutilslib.SDKTools
import com.game.baseutilslib.TokenDataUtils
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.AuthRegisterViewConfig
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.CustomInterface
import com.hjq.toast.ToastUtils
import com.mob.MobSDK
import com.mob.OperationCallback
import com.xuexiang.xui.utils.DensityUtils
import org.json.JSONException
import org.json.JSONObject

object OneLoginModule {

    /**
     * Kept across calls, so a repeated init creates a new dialog only when none exists or the
     * current one is not showing.
     */
    var dialogFragment: ProgressDialogFragment? = null

    /**
     * context is captured by the listener and passed on to geeLogin, whose 100026 branch casts it
     * to BaseVmActivity.
     */
    fun init(context: Context) {

        val currActivity = AppLifecycleCallbacks.topActivity
        val baseVmActivity = currActivity as? BaseVmActivity<*, *>
        // Read once here and reused inside onResult, so the dialog is dismissed there only if the
        // activity was on top when init ran.
        val currActivityState = AndroidUtil.isTopActivity(currActivity)
        if (currActivityState) {
            // 没有加载框，或者已有加载框但未显示时，重新显示加载框
            if (baseVmActivity != null && (dialogFragment == null || dialogFragment?.dialog?.isShowing == false)) {
                dialogFragment = ProgressDialogFragment.newInstance()
                dialogFragment?.show(baseVmActivity.supportFragmentManager, R.string.loading, false)
            }
        }
        // The third-party view is registered before requestToken is called; with no top activity,
        // the auth page gets no WeChat or QQ buttons.
        currActivity?.let {
            initThirdLogin(it)
        }
        val listener = object : AbstractOneLoginListener() {
            override fun onResult(jSONObject: JSONObject) {

                try {

                    if (currActivityState) {
                        dialogFragment?.dismiss()
                    }
                    // On success, the auth page is closed and the listener is detached before the
                    // whole result object is handed to geeLogin.
                    if (jSONObject.getInt("status") == Constants.SUCCESS_CODE) {
                        OneLoginHelper.with().dismissAuthActivity()
                        OneLoginHelper.with().removeOneLoginListener()
                        geeLogin(context,jSONObject)
                    } else {
                        // If "errorCode" is absent, getString throws and control goes to the catch
                        // block, which takes the same fallback path.
                        val errCode = jSONObject.getString("errorCode")
                        if (errCode == "-20301" || errCode == "-20302") {
                            // 取消登录
                            OneLoginHelper.with().dismissAuthActivity()
                            OneLoginHelper.with().removeOneLoginListener()
                            return
                        } else if (errCode == "-20303") {   // 其他登录方式（点击授权页其他方式按钮）
                            OneLoginHelper.with().dismissAuthActivity()
                            OneLoginHelper.with().removeOneLoginListener()
                            ActivityHelper.jump(PhoneVerifyCodeLoginActivity::class.java)
                            return
                        }
                        // Every error code other than the three above takes the same path as
                        // -20303: close the page, detach the listener and open verification-code
                        // login.
                        OneLoginHelper.with().dismissAuthActivity()
                        OneLoginHelper.with().removeOneLoginListener()
                        ActivityHelper.jump(PhoneVerifyCodeLoginActivity::class.java)
                    }
                } catch (e: JSONException) {
                    // Reached when "status" or "errorCode" is missing or of the wrong type.
                    OneLoginHelper.with().removeOneLoginListener()
                    OneLoginHelper.with().dismissAuthActivity()
                    ActivityHelper.jump(PhoneVerifyCodeLoginActivity::class.java)
                }
            }

            // Only forwards to the base implementation.
            override fun onAuthActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                super.onAuthActivityResult(requestCode, resultCode, data)
            }
        }
        //一次登录
        OneLoginHelper.with().requestToken(initConfig(), listener)
    }

    /**
     * 初始化授权页面 UI
     */
    private fun initConfig(): OneLoginThemeConfig {
        // Sizes and offsets are passed as plain ints. The user-agreement and privacy URLs are
        // built by appending HttpAddress paths to SDKTools.getHostUrl(), so they follow whatever
        // host that call returns at build time.
        return OneLoginThemeConfig.Builder()
                .setAuthBGImgPath("lq_gtoneloginbg") // 背景图
                .setStatusBar(Color.parseColor("#191A1D"), Color.parseColor("#191A1D"), false)
                .setAuthNavReturnImgView("sdk_return", 30, 30, false, 8) // 返回按钮
                .setAuthNavLayout(Color.parseColor("#191A1D"), 30, false, false) // 标题栏样式
                .setLogoImgView("lq_gtone_icon", 129, 160, false, 105, 0, 0)
                .setNumberView(Color.WHITE, 22, 270, 0, 0)
                .setSwitchView("其他登录方式", -0x12ab84, 15, false, 370, 0, 0).setSwitchViewLayout("lq_setting_out_btnbg", 290, 35)
                .setLogBtnLayout("lq_item_game_btn", "lq_item_gt_type_bg", 290, 35, 320, 0, 0) // 登录按钮
                .setLogBtnLoadingView("", 20, 20, 12).setLogBtnTextView("一键登录", Color.WHITE, 15) // 登录按钮
                .setSloganView(-0xa3a590, 10, 420, 0, 0) // 移动认证品牌标语文字
                .setPrivacyLayout(280, 40, 18, 0, true).setPrivacyCheckBox("ic_check_bt_uncheck", "ic_check_bt_checked", false, 15, 15, 2)
                .setPrivacyClauseView(Color.parseColor("#636278"), Color.parseColor("#ed547c"), 12) // 协议文字颜色
                .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.NORMAL))
                .setPrivacyClauseTextStrings("登录即代表你同意", "用户协议", SDKTools.getHostUrl() + HttpAddress.wy_web_user_xieyi, "",
                        "和", "隐私协议", SDKTools.getHostUrl() + HttpAddress.wy_web_user_yinsi_zhengce, "", "和", "", "", "并使用本机号码登录").setPrivacyAddFrenchQuotes(true).build()
    }

    /**
     * context is used to inflate the layout and to convert dp values. A new view is inflated and
     * registered on every init.
     */
    private fun initThirdLogin(context: Context) {
        // 在授权页添加第三方登录按钮（微信、QQ）
        val layout = LayoutInflater.from(context).inflate(R.layout.gt_demo_layout_other_login, null) as RelativeLayout
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // 设置第三方授权布局在授权页面中的位置
        layoutParams.setMargins(0, DensityUtils.dp2px(context, 480f), 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layout.layoutParams = layoutParams
        // Both buttons check isPrivacyChecked on each click. If it is unchecked, a toast is shown
        // and no login starts.
        layout.findViewById<View>(R.id.weixin).setOnClickListener {
            if (OneLoginHelper.with().isPrivacyChecked) {
                onLogin(Wechat.NAME)
            } else {
                ToastUtils.show("请同意服务条款!")
            }
        }
        layout.findViewById<View>(R.id.qq).setOnClickListener {
            if (OneLoginHelper.with().isPrivacyChecked) {
                onLogin(QQ.NAME)
            } else {
                ToastUtils.show("请同意服务条款!")
            }
        }
        // Registered under the key "title_button" with root view id 0. The CustomInterface is
        // empty, so clicks are handled only by the listeners set above.
        OneLoginHelper.with().addOneLoginRegisterViewConfig("title_button", AuthRegisterViewConfig.Builder()
                .setView(layout)
                .setRootViewId(0)
                .setCustomInterface(CustomInterface { })
                .build())
    }


    /**
     * A null jSONObject sends empty strings for all three fields. A non-null object that lacks one
     * of the keys makes getString throw inside the request block.
     */
    fun  geeLogin(context: Context,jSONObject: JSONObject?){

        // Four blocks are passed: the request, a handler for the response body, a handler that
        // reads resultCode and resultMsg, and a final block that dismisses the dialog and clears
        // BaseApplication.confirm.
        launchRequestBackAll({
            val map = mutableMapOf<String, Any>()
            map.put("processId", jSONObject?.getString("process_id") ?: "")
            map.put("authcode",  jSONObject?.getString("authcode") ?: "")
            map.put("token",  jSONObject?.getString("token") ?: "")
            map.put("loginType",WyParamsKey.MOBILE)
            RetrofitApi.getInstance().userService.geeLogin(map)

        },{

            // A null body does nothing, so no token is stored.
            it?.body?.let { loginResponse ->
                userAction(context,loginResponse)

            }

        },{
            // initOneLogin is called on every failure, before the result code is checked.
            GameApplication.appInstance.initOneLogin()

            // For code 100026, a two-button dialog is shown. Cancel closes the auth page and opens
            // verification-code login. Confirm sets BaseApplication.confirm to true and calls
            // geeLogin again with the same jSONObject; the final block of that call sets it back
            // to false.
            if(it?.resultCode =="100026"){
                val tip = TipDialog.newInstance("")
                tip.initview( it?.resultMsg  ?: "",context.getString(R.string.lq_dialog_btn_cancel),View.OnClickListener {
                    tip.dismiss()
                    OneLoginHelper.with().removeOneLoginListener()
                    OneLoginHelper.with().dismissAuthActivity()
                    ActivityHelper.jump(PhoneVerifyCodeLoginActivity::class.java)
                },context.getString(R.string.lq_dialog_btn_confirm),View.OnClickListener {
                    tip.dismiss()
                    BaseApplication.confirm = true
                    geeLogin(context,jSONObject)

                },false,null )
                tip.show((context as BaseVmActivity<*, *>).supportFragmentManager)
            }else{

                // When resultMsg is null, this branch neither shows a toast nor leaves the auth
                // page.
                it?.resultMsg?.let{
                    ToastUtils.show(it)
                    OneLoginHelper.with().removeOneLoginListener()
                    OneLoginHelper.with().dismissAuthActivity()
                    ActivityHelper.jump(PhoneVerifyCodeLoginActivity::class.java)
                    return@launchRequestBackAll
                }
            }

        },{
            dialogFragment?.dismiss()
            BaseApplication.confirm = false
        })
    }


    /**
     * The token is stored first, then member info is fetched and the login statistics are recorded
     * with the same response.
     */
    internal fun userAction(context: Context, response: LoginBody) {
        TokenDataUtils.getInstance().save(response.token)
        GameHelper.getMemberInfo()
        StatisticsAction.loginType(response,context)
    }


    /**
     * string is a ShareSDK platform name, either Wechat.NAME or QQ.NAME from the auth-page
     * buttons.
     */
    fun onLogin(string: String) {
        GLog.w(string + ":onLogin-(ThreeLoginMoudle:30", 3)
        // The platform is fetched only after the policy grant call completes; if that call fails,
        // a login failure toast is shown.
        MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void?>() {
            override fun onComplete(data: Void?) {
                val sp: Platform = ShareSDK.getPlatform(string)
                // removeAccount(true) clears any stored authorization first, so each call starts a
                // fresh authorization.
                sp.removeAccount(true)
                sp.SSOSetting(false)
                sp.setPlatformActionListener(object : PlatformActionListener {
                    override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
                        // Only the user-info action is handled; completions for any other action
                        // are ignored.
                        if (action == Platform.ACTION_USER_INFOR) {
                            val db: PlatformDb = platform.getDb()
                            db.getToken()
                            db.getUserGender() //获取用户性别
                            db.getUserIcon() //获取用户头像
                            db.getUserName() //获取用户名字
                            db.getUserId() //获取用户ID

                            // On success, UserBindphoneActivity is started from whichever activity
                            // is on top at that moment; if there is none, nothing opens.
                            launchRequest({
                                      val map = mutableMapOf<String, Any>()
                                      map.put("mobile", "")
                                      map.put("password", "")
                                      RetrofitApi.getInstance().userService.setPwd(map)
                            },{
                                AppLifecycleCallbacks.topActivity?.apply {
                                    ActivityHelper.startActivity(this,Intent(this,UserBindphoneActivity::class.java))
                                }

                            },{
                                it?.resultMsg?.let{
                                    ToastUtils.show(it)
                                }
                                // Any resultMsg is shown as a toast first. For code 100026, a
                                // dialog is also shown in which both buttons only dismiss it.
                                if(it?.resultCode =="100026"){
                                    val tip = TipDialog.newInstance("")
                                    (AppLifecycleCallbacks.topActivity as BaseVmActivity<*,*>).run {
                                        tip.initview( it?.resultMsg,getString(R.string.lq_dialog_btn_cancel),View.OnClickListener {
                                            tip.dismiss()
                                        },getString(R.string.lq_dialog_btn_confirm),View.OnClickListener {
                                            tip.dismiss()

                                        },false,null )
                                        tip.show(supportFragmentManager)
                                    }
                                }

                            },{
                            })
                        }
                    }

                    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                        // The toast appends the int that the platform reports, for example
                        // "登录失败8".
                        ToastUtils.show("登录失败$i")
                    }

                    override fun onCancel(platform: Platform, i: Int) {
                    }
                })
                // showUser(null) starts the authorization and user-info request; its result
                // arrives in the listener set above.
                sp.showUser(null)
            }

            // If the policy grant fails, the platform is never fetched and only this toast is
            // shown.
            override fun onFailure(t: Throwable) {
                ToastUtils.show("登录失败")
            }
        })
    }

}
