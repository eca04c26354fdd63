/*
 * Runs the account-and-password login screen: initView wires the title bar, the web help and
 * agreement links, the agreement checkbox toggles, a password watcher and a throttled login
 * button, and onLogin validates the fields and sends them through mViewModel.userLogin. observe
 * listens to the userLogin LiveData for the reply. A LoginBody saves the token, refreshes member
 * info and closes the screen. An HttpResultHeader with code "100026" opens a confirm dialog that
 * re-sends the same request with BaseApplication.isConfirm set to true, and any other header is
 * shown as a toast. initView must run before login can be triggered, and the outcome arrives only
 * through observe.
 */
package com.game.acceleration.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.http.bean.HttpResultHeader
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.NavigationUtils
import com.game.acceleration.R
import com.game.acceleration.bean.LoginBody
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.AccountLoginBinding
import com.game.acceleration.dialog.TipDialog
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

/**
 * Login screen whose binding comes from AccountLoginBinding and whose UserViewModel is created
 * from the class returned by viewModelClass.
 */
class UserAccountLoginActivity : BaseVmActivity<AccountLoginBinding, UserViewModel>() {
    override fun getViewBinding(): AccountLoginBinding {
        return AccountLoginBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    /**
     * Shows the title view and attaches every listener once; none of them are removed again.
     */
    override fun initView() {
        super.initView()
        titleView?.visibility= View.VISIBLE
        TitleAction(binding.main)
            .setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    ActivityHelper.finish(UserAccountLoginActivity::class.java)
                }
            })
            .setLlhome(View.GONE)
            .setTvtitle("账号登录")
            .setLlshar(View.GONE)
            .setTvright("手机号登录", object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Closes this screen before opening the phone verification-code login screen,
                    // so the tap switches login mode instead of stacking screens.
                    ActivityHelper.finish(UserAccountLoginActivity::class.java)
                    ActivityHelper.jump(PhoneVerifyCodeLoginActivity::class.java)
                }

            })
        binding.helpLayout.helpTxt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val bundle = Bundle()
                // The page address goes in the bundle under "url"; the help link targets
                // navigation_wybuyweb, while the agreement and privacy links below share
                // navigation_new_myweb with different addresses.
                bundle.putString("url", HttpAddress.wy_web_help)
                val navAttr: NavAttr =
                    NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                        .navId(R.id.navigation_wybuyweb)
                        .build()
                navAttr.setBundle(bundle)
                NavigationUtils.toNavigation(this@UserAccountLoginActivity, navAttr)
            }

        })
        binding.xieyiLayout.wyYhxyTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putString("url", HttpAddress.wy_web_user_xieyi)
                val navAttr: NavAttr =
                    NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                        .navId(R.id.navigation_new_myweb)
                        .build()
                navAttr.setBundle(bundle)
                NavigationUtils.toNavigation(this@UserAccountLoginActivity, navAttr)
            }

        })
        binding.xieyiLayout.wyYsxyTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putString("url", HttpAddress.wy_web_user_yinsi_zhengce)
                val navAttr: NavAttr =
                    NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                        .navId(R.id.navigation_new_myweb)
                        .build()
                navAttr.setBundle(bundle)
                NavigationUtils.toNavigation(this@UserAccountLoginActivity, navAttr)
            }
        })
        binding.tvGetgame3367pw.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ActivityHelper.jump(UserForgetpwActivity::class.java)
            }
        })

        // Both the leading text and the surrounding layout flip the checkbox, so tapping near it
        // also changes the agreement state.
        binding.xieyiLayout.beforeTxt.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                binding.xieyiLayout.fxuserLoginXyCheckbox.isChecked=!binding.xieyiLayout.fxuserLoginXyCheckbox.isChecked
            }

        })
        binding.xieyiLayout.firstLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                binding.xieyiLayout.fxuserLoginXyCheckbox.isChecked=!binding.xieyiLayout.fxuserLoginXyCheckbox.isChecked
            }
        })
        binding.g3367Edtpw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trimming with it <= ' ' drops spaces and control characters, so a password of "
                // " leaves the button disabled and " ab " enables it.
                binding.wyBtnLogin.isEnabled = s.toString().trim { it <= ' ' }.length > 0
            }
        })
        // throttleFirst passes the first tap and drops the rest for two seconds; taps at 0s, 1s
        // and 2.5s call onLogin at 0s and 2.5s only.
        binding.wyBtnLogin.clicks()
            .subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    onLogin()
                }
            })
    }

    /**
     * Returns true only when both the trimmed login and the trimmed password are non-empty.
     */
    fun onCheckEdlogin(): Boolean {
        val strlogin = binding.wyEdtmobils.text.toString().trim()
        val strpws = binding.g3367Edtpw.text.toString().trim()
        return if (StringUtil.isEmpty(strlogin) || StringUtil.isEmpty(strpws)) {
            false
        } else true
    }

    fun onLogin() {
        if (!onCheckEdlogin()) {
            ToastUtils.show(getString(R.string.lq_toast_userandpwnotnull))
            return
        }
        val strlogin = binding.wyEdtmobils.text.toString().trim()
        val strpws = binding.g3367Edtpw.text.toString().trim()
        if (StringUtil.isEmpty(strlogin) || StringUtil.isEmpty(strpws)) {
            ToastUtils.show(getString(R.string.lq_toast_phonenotnull))
            return
        } else {
            // The agreement checkbox must be ticked before any request is sent; otherwise only a
            // toast is shown.
            if (!binding.xieyiLayout.fxuserLoginXyCheckbox.isChecked) {
                ToastUtils.show(getString(R.string.lq_toast_xytoast))
                return
            }
            // A login starting with "8" is an account name, anything else a mobile number
            val flog = strlogin.substring(0, 1)
            // For example "8012345" is sent as ACCOUNT_PWD and "13800000000" as MOBILE_PWD; the
            // earlier emptiness check guarantees at least one character for substring.
            val userType = if ("8" == flog) WyParamsKey.ACCOUNT_PWD.toString() else WyParamsKey.MOBILE_PWD.toString()
            // The third argument is an empty string, and the type argument is MSG_LOGIN_REGISTER
            // converted to Int and then to its decimal text.
            mViewModel.userLogin(
                strlogin, strpws, "",
                WyParamsKey.MSG_LOGIN_REGISTER.toInt().toString(), userType
            )
        }
    }

    override fun observe() {
        super.observe()
        // The result is typed Any?, so a value that is neither LoginBody nor HttpResultHeader,
        // null included, matches no branch and is ignored.
        mViewModel.userLogin.observe(this, Observer { result: Any? ->
            BaseApplication.isConfirm=false
            if (result is LoginBody) {
                // The token is saved before member info is requested, so GameHelper.getMemberInfo
                // runs after the new token is stored.
                TokenDataUtils.getInstance().save(result.token)
                GameHelper.getMemberInfo()
                // A userType of 1 adds a fixed toast before the screen closes; other values close
                // it silently.
                if (result.userType == 1) {
                    ToastUtils.show("注册成功")
                }
                ActivityHelper.finish(UserAccountLoginActivity::class.java)

                // Statistics are recorded after the close call, using the same LoginBody.
                StatisticsAction.loginType(result, this@UserAccountLoginActivity)

            } else if (result is HttpResultHeader) {
                // Only result code "100026" gets the confirm dialog; every other error shows
                // resultMsg as a toast.
                if (result.resultCode == "100026") {
                    val dialog = TipDialog.newInstance("")
                    dialog.initview(result.resultMsg,
                        getString(R.string.lq_dialog_btn_cancel),
                        View.OnClickListener {
                            dialog.dismiss()
                        },
                        getString(R.string.lq_dialog_btn_confirm),
                        View.OnClickListener {
                            dialog.dismiss()
                            // The fields are read again when confirm is pressed, so edits made
                            // while the dialog was open are what get re-sent.
                            val strlogin = binding.wyEdtmobils.text.toString().trim()
                            val strpws = binding.g3367Edtpw.text.toString().trim()
                            val flog = strlogin.substring(0, 1)
                            val userType = if ("8" == flog) WyParamsKey.ACCOUNT_PWD.toString() else WyParamsKey.MOBILE_PWD.toString()
                            // Set just before the repeated request, marking it as the confirmed
                            // retry; the observer clears it again when that reply arrives.
                            BaseApplication.isConfirm=true
                            mViewModel.userLogin(
                                strlogin, strpws, "",
                                WyParamsKey.MSG_LOGIN_REGISTER.toInt().toString(), userType)
                        }, false, null
                    )
                    dialog.show(supportFragmentManager)
                } else {
                    ToastUtils.show(result.resultMsg)
                }
            }
        })

    }
}
