/*
 * Binds a phone number to the stored user: the user types a phone and an image captcha, requests
 * an SMS code through UserViewModel, then submits the phone with that code. The shared `job` field
 * holds the 60-second resend countdown and blocks new SMS requests while it is non-null. It is
 * cleared when the countdown ends, when sendSms delivers an HttpResultHeader, and on destroy. A
 * non-header changePhone result writes the phone field into the saved UserBean and opens
 * UserSafetyActivity.
 */
package com.game.acceleration.ui.user

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.http.bean.HttpResultHeader
import com.game.acceleration.R
import com.game.acceleration.bean.UserBean
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqBindphoneLayoutBinding
import com.game.acceleration.moudle.UserModel
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.DoubleClickListener
import com.game.baseutilslib.StringUtil
import com.hjq.toast.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class UserBindphoneActivity : BaseVmActivity<LqBindphoneLayoutBinding, UserViewModel>() {

    /**
     * Non-null only while a countdown coroutine is running; the get-code click handler sends
     * nothing while it is set.
     */
    var job: Job? = null

    override fun getViewBinding(): LqBindphoneLayoutBinding {
        return LqBindphoneLayoutBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView() {
        super.initView()

        titleView?.setVisibility(View.VISIBLE)

        binding.lqLogintitle.text = getString(R.string.lq_otherlogin_title)

        // The submit button starts disabled and is enabled only by the code-field watcher below.
        binding.wyBtnPhonersg.isEnabled = false

        // throttleFirst passes the first click in each 2-second window and drops the rest, so a
        // quick double tap sends one bind request.
        binding.wyBtnPhonersg.clicks().subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                onBindNewPhone()
            }

        binding.wyEdtyzm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The trim removes spaces and control characters, so a field holding only "  "
                // leaves the button disabled.
                binding.wyBtnPhonersg.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
            }

        })

        binding.wyBtnGetyzm.clicks().subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                if (job == null) {
                    val phone: String = binding.wyEdtmobils.text.toString().trim { it <= ' ' }

                    val captcha = binding.piccodeLayout.wyCaptcha.text.toString().trim()

                    // The captcha is checked before the phone, so when both are empty only the
                    // captcha toast appears.
                    if (StringUtil.isEmpty(captcha)) {
                        ToastUtils.show(getString(R.string.lq_entimgyzm))
                        return@subscribe
                    }

                    if (!StringUtil.isEmpty(phone)) {

                        mViewModel.sendSms(phone, captcha, WyParamsKey.MSG_BIND_PHONE.toString())
                        // The button is made unclickable as well as guarded by `job`, so taps
                        // during the countdown do nothing.
                        binding.wyBtnGetyzm.setClickable(false)

                        // 60秒倒计时，结束后恢复获取验证码按钮
                        job =
                            CoroutineScope(Dispatchers.Main).launch {
                                // The label shows 60 first, then 59 down to 1, one second each;
                                // after 60 passes count reaches 0 and the button is restored.
                                var count = 60

                                while (count > 0) {
                                    binding.wyBtnGetyzm.setText("" + (count--) + "秒")

                                    delay(1000L)
                                }

                                binding.wyBtnGetyzm.text =
                                    getString(R.string.g3367_gforgetpw_yzm)
                                binding.wyBtnGetyzm.isClickable = true
                                // This cancels the coroutine that is already finishing; setting
                                // `job` to null is what lets the next request through.
                                job?.cancel()
                                job = null
                            }

                    } else {
                        ToastUtils.show("请输入手机号")
                    }
                }
            }

        TitleAction(binding.main).setLlback(object : DoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The countdown is cancelled before finishing so it does not keep updating this
                // screen's views.
                job?.cancel()
                ActivityHelper.finish(UserBindphoneActivity::class.java)
            }
        }).setLlhome(View.GONE).setTvtitle("绑定手机号")
            .setLlshar(View.GONE)

        // Passes the same MSG_BIND_PHONE key that sendSms and modifyBind use.
        UserModel.onImgCaptcha(this,WyParamsKey.MSG_BIND_PHONE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The coroutine runs in a standalone Dispatchers.Main scope that is not tied to this
        // Activity, so it must be cancelled here to stop it touching the binding after destroy.
        job?.cancel()
        job = null
    }

    /**
     * 绑定手机
     */
    private fun onBindNewPhone() {
        val phone = binding.wyEdtmobils.text.toString().trim { it <= ' ' }
        val code = binding.wyEdtyzm.text.toString().trim { it <= ' ' }
        // Only emptiness is checked here; the phone is not compared with the one the SMS was sent
        // to.
        if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(code)) {
            ToastUtils.show(getString(R.string.demo_toast_yzm))
            return
        }

        // The outcome of this call arrives through the changePhone observer.
        mViewModel.modifyBind(phone, code,WyParamsKey.MSG_BIND_PHONE.toString())
    }

    /**
     * 网络请求返回的结果在主线程回调观察
     */
    override fun observe() {
        super.observe()
        mViewModel.sendSms.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                if (t != null) {
                    if (t is HttpResultHeader) {
                        // An HttpResultHeader stops the countdown and restores the button, so the
                        // user can request a code again at once.
                        binding.wyBtnGetyzm.text = getString(R.string.g3367_gforgetpw_yzm)
                        binding.wyBtnGetyzm.isClickable = true
                        job?.cancel()
                        job = null
                        return
                    }
                }
            }
        })

        mViewModel.changePhone.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {

                if (t != null) {
                    if (t is HttpResultHeader) {
                        // An HttpResultHeader result returns here, before the stored user info is
                        // changed.
                        return
                    }
                    val userBean: UserBean = UserModel.getInstance().getUserInfo()
                    // The mobile is read from the phone field when the result arrives, not taken
                    // from the value passed to modifyBind.
                    userBean.setMobile(binding.wyEdtmobils.text.toString().trim())
                    UserModel.getInstance().saveUserInfo(userBean)
                    ActivityHelper.startActivity(this@UserBindphoneActivity, Intent(this@UserBindphoneActivity, UserSafetyActivity::class.java), true)
                }
            }
        })
    }

}
