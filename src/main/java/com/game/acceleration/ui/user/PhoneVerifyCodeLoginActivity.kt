/*
 * Logs a user in with a phone number and an SMS code. initView wires the title bar, the help and
 * agreement links, the agreement checkbox, the SMS request button with its 60-second countdown,
 * and the throttled login button. observe handles three view-model results. A sendSms header
 * resets the countdown. A LoginBody from userLogin saves the token and either opens a password
 * dialog or closes the login screens. Result code "100026" opens a confirm dialog that retries the
 * login. The countdown coroutine is held in job, which the click handler, the title actions, the
 * sendSms observer and onDestroy all read or clear; a null job is what lets a new SMS request
 * start.
 */
package com.game.acceleration.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.http.bean.HttpResultHeader
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.NavigationUtils
import com.game.acceleration.R
import com.game.acceleration.bean.LoginBody
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqPhoneloginLayoutBinding
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.service.GameHelper
import com.game.acceleration.util.StatisticsAction
import com.game.basehttplib.HttpAddress
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.DoubleClickListener
import com.game.baseutilslib.StringUtil
import com.game.baseutilslib.TokenDataUtils
import com.hjq.toast.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 手机号  验证码登录
 */
class PhoneVerifyCodeLoginActivity : BaseVmActivity<LqPhoneloginLayoutBinding, UserViewModel>() {
    /**
     * Non-null only while a countdown coroutine is running; the SMS button handler ignores taps
     * until it is null again.
     */
    var job: Job? = null
    override fun getViewBinding(): LqPhoneloginLayoutBinding {
        return LqPhoneloginLayoutBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun initView() {
        super.initView()
        titleView?.visibility = View.VISIBLE
        TitleAction(binding.main)
            .setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Cancels the countdown before finishing, because the coroutine scope is not
                    // tied to the activity lifecycle.
                    job?.cancel()
                    ActivityHelper.finish(PhoneVerifyCodeLoginActivity::class.java)
                }
            })
            .setLlhome(View.GONE)
            .setTvtitle("验证码登录")
            .setLlshar(View.GONE)
            .setTvright(
                getString(R.string.lq_atyname_userlogin),
                object : DoubleClickListener() {
                    // The right title action swaps screens: it finishes this activity and then
                    // opens the account login activity.
                    override fun onNoDoubleClick(v: View) {
                        job?.cancel()
                        ActivityHelper.finish(PhoneVerifyCodeLoginActivity::class.java)
                        ActivityHelper.jump(UserAccountLoginActivity::class.java)
                    }
                })
        // Opens the help web page through the navigation graph, passing its address in the bundle
        // under "url".
        binding.helpLayout.helpTxt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putString("url", HttpAddress.wy_web_help)
                var attr = NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                    .navId(R.id.navigation_wybuyweb).build()

                attr.setBundle(bundle)
                NavigationUtils.toNavigation(this@PhoneVerifyCodeLoginActivity, attr)
            }

        })
        // Called once while building the view, with the same type key that sendSms and userLogin
        // later receive.
        UserModel.onImgCaptcha(this, WyParamsKey.MSG_LOGIN_REGISTER)
        // The user agreement and privacy links open the same navigation destination and differ
        // only in the "url" they pass.
        binding.xieyiLayout.wyYhxyTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putString("url", HttpAddress.wy_web_user_xieyi)
                val attr = NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                    .navId(R.id.navigation_new_myweb).build()
                attr.setBundle(bundle)
                NavigationUtils.toNavigation(this@PhoneVerifyCodeLoginActivity, attr)
            }

        })
        binding.xieyiLayout.wyYsxyTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putString("url", HttpAddress.wy_web_user_yinsi_zhengce)
                val attr = NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                    .navId(R.id.navigation_new_myweb).build()
                attr.setBundle(bundle)
                NavigationUtils.toNavigation(this@PhoneVerifyCodeLoginActivity, attr)
            }

        })
        // Both the surrounding layout and the leading text flip the checkbox, so tapping near its
        // label also toggles it.
        binding.xieyiLayout.firstLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.xieyiLayout.fxuserLoginXyCheckbox.isChecked =
                    !binding.xieyiLayout.fxuserLoginXyCheckbox.isChecked
            }

        })
        binding.xieyiLayout.beforeTxt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.xieyiLayout.fxuserLoginXyCheckbox.isChecked =
                    !binding.xieyiLayout.fxuserLoginXyCheckbox.isChecked
            }

        })
        // Starts disabled; only the code field's TextWatcher enables it, and the phone field is
        // not watched, so the click handler checks both fields again.
        binding.wyBtnPhonersg.isEnabled = false
        // throttleFirst passes the first tap, then drops taps for 2 seconds. For example, taps at
        // 0 s and 1.5 s give one login request, and a tap at 2.1 s gives another.
        binding.wyBtnPhonersg.clicks()
            .subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    var mobile = binding.wyEdtmobils.getText().toString().trim()
                    var code = binding.wyEdtyzm.getText().toString().trim()
                    // Checks run in order: empty phone or code, then the unchecked agreement; each
                    // shows its own toast and stops before onReg.
                    if (StringUtil.isEmpty(mobile) || StringUtil.isEmpty(code)) {
                        ToastUtils.show(
                            getString(
                                R.string.demo_toast_yzm
                            )
                        )
                        return
                    }
                    if (!binding.xieyiLayout.fxuserLoginXyCheckbox.isChecked) {
                        ToastUtils.show(getString(R.string.lq_toast_xytoast))
                        return
                    }
                    onReg()
                }

            })
        binding.wyEdtyzm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Trimming keeps a whitespace-only code from enabling the login button.
                binding.wyBtnPhonersg.isEnabled = s.toString().trim().length > 0
            }

        })
        binding.wyBtnGetyzm.clicks()
            .subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    // A tap during a running countdown does nothing, which blocks a second SMS
                    // request.
                    if (job == null) {
                        var mobile = binding.wyEdtmobils.getText().toString().trim()
                        var code = binding.piccodeLayout.wyCaptcha.getText().toString().trim()
                        // The image captcha is checked before the phone number, so with both empty
                        // only the captcha toast appears.
                        if (StringUtil.isEmpty(code)) {
                            ToastUtils.show(getString(R.string.lq_entimgyzm))
                            return
                        }

                        if (StringUtil.isEmpty(mobile)) {
                            ToastUtils.show("请输入手机号")
                            return
                        }

                        // 获取验证码
                        mViewModel.sendSms(
                            mobile,
                            code,
                            WyParamsKey.MSG_LOGIN_REGISTER.toString()
                        )
                        // Made unclickable alongside the job guard; both are restored when the
                        // countdown ends or when sendSms returns a header.
                        binding.wyBtnGetyzm.isClickable = false
                        // Runs on the main dispatcher so the button text can be updated directly.
                        // The label shows 60秒, then counts down to 1秒, one second each, about 60 s
                        // in all, before the original text returns.
                        job = CoroutineScope(Dispatchers.Main).launch {
                            var i = 60
                            while (i > 0) {
                                binding.wyBtnGetyzm.text = i.toString() + "秒"
                                i--
                                delay(1000)
                            }
                            binding.wyBtnGetyzm.text = getString(R.string.g3367_gforgetpw_yzm)
                            binding.wyBtnGetyzm.isClickable = true
                            // Clearing job to null at the end is what re-arms the SMS button
                            // handler.
                            job?.cancel()
                            job = null
                        }
                    }
                }

            })

    }

    /**
     * The countdown coroutine outlives the activity unless it is cancelled here, and it would keep
     * writing to the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        job = null
    }

    /**
     * Kept in a field so the setPwd observer can dismiss it after the password is saved.
     */
    private var pwDialog: PasswordDialog? = null

    /**
     * Shown after a login whose userType is 1. Closing it finishes both login screens without
     * setting a password. Confirming sends the mobile number from UserModel's user info together
     * with the entered string.
     */
    internal fun setPw() {
        pwDialog = PasswordDialog.newInstance("验证码登录")
        pwDialog?.let {
            it.setmDialogBack(object : PasswordDialog.DialogBack {
                override fun close() {
                    pwDialog?.dismiss()
                    ActivityHelper.finish(UserAccountLoginActivity::class.java)
                    ActivityHelper.finish(PhoneVerifyCodeLoginActivity::class.java)
                }

                override fun ok(str: String) {
                    mViewModel.setPwd(
                        UserModel.getInstance().userInfo.mobile,
                        str
                    )
                }
            })
        }
        pwDialog?.show(supportFragmentManager)
    }

    /**
     * Re-reads both fields; the password argument is an empty string, and the same type key is
     * passed in both trailing positions.
     */
    private fun onReg() {
        val mobile = binding.wyEdtmobils.getText().toString().trim()
        val code = binding.wyEdtyzm.getText().toString().trim()
        mViewModel.userLogin(
            mobile, "",
            code,
            WyParamsKey.MSG_LOGIN_REGISTER.toString(),
            WyParamsKey.MSG_LOGIN_REGISTER.toString()
        )
    }

    override fun observe() {
        super.observe()
        // Only a HttpResultHeader result stops the countdown and restores the button, so the user
        // can request a new code at once; other results leave the countdown running.
        mViewModel.sendSms.observe(this) { any ->
            if (any is HttpResultHeader) {
                binding.wyBtnGetyzm.text = getString(R.string.g3367_gforgetpw_yzm)
                binding.wyBtnGetyzm.isClickable = true
                job?.cancel()
                job = null

            }
        }

        // Any non-null result closes the dialog and both login activities.
        mViewModel.setPwd.observe(this) { any ->
            if (any != null) {
                pwDialog?.dismiss()
                ActivityHelper.finish(PhoneVerifyCodeLoginActivity::class.java)
                ActivityHelper.finish(UserAccountLoginActivity::class.java)
            }
        }

        // The confirm flag is reset on every result before branching, so the flag set by the
        // "100026" retry applies only to that one request.
        mViewModel.userLogin.observe(this) { any ->
            BaseApplication.setConfirm(false)
            if (any != null) {
                // The token is saved before GameHelper.getMemberInfo is called, and the statistics
                // call runs first with the raw body.
                if (any is LoginBody) {
                    val body: LoginBody = any
                    StatisticsAction.loginType(body, this)
                    TokenDataUtils.getInstance().save(body.getToken())
                    GameHelper.getMemberInfo()
                    // A userType of 1 must set a password before leaving; any other type closes
                    // both login screens right away.
                    if (body.userType == 1) {
                        setPw()
                    } else {
                        ActivityHelper.finish(PhoneVerifyCodeLoginActivity::class.java)
                        ActivityHelper.finish(UserAccountLoginActivity::class.java)
                    }
                } else if (any is HttpResultHeader) {
                    val header: HttpResultHeader = any
                    // Code "100026" asks the user to confirm using the server's message; cancel
                    // only dismisses, while confirm sets the confirm flag and repeats the login.
                    if (header.resultCode == "100026") {
                        val dialog = TipDialog.newInstance("")
                        dialog.initview(
                            header.resultMsg,
                            getString(R.string.lq_dialog_btn_cancel),
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dialog.dismiss()
                                }
                            },
                            getString(
                                R.string.lq_dialog_btn_confirm
                            ), object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // The fields are read when confirm is tapped, so edits made
                                    // since the first attempt are sent.
                                    val mobile = binding.wyEdtmobils.getText().toString().trim()
                                    val code = binding.wyEdtyzm.getText().toString().trim()
                                    dialog.dismiss()
                                    BaseApplication.setConfirm(true)
                                    mViewModel.userLogin(
                                        mobile, "",
                                        code,
                                        WyParamsKey.MSG_LOGIN_REGISTER.toString(),
                                        WyParamsKey.MSG_LOGIN_REGISTER.toString()
                                    )
                                }
                            }, false, null
                        )

                        dialog.show(supportFragmentManager)
                    } else {
                        // Every other header code just shows the server's message and leaves the
                        // screen open.
                        ToastUtils.show(header.resultMsg)
                    }
                }
            }
        }
    }
}
