/*
 * Lets the user change their password using an SMS code. initView calls UserModel.onImgCaptcha,
 * shows the stored mobile and wires three controls: the back action, a captcha-gated SMS request
 * that starts a 60-second countdown coroutine, and a submit button that passes the form to
 * mViewModel.modifyPwd. observe() reacts to the view model's sendSms and changePwd LiveData. The
 * shared job field is the countdown's state: while it is non-null, further SMS requests are
 * ignored, and it is cancelled and cleared on back, on a header result from sendSms, at the end of
 * the countdown and in onDestroy.
 */
package com.game.acceleration.ui.user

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
import com.game.acceleration.databinding.LqSafetyChangepwLayoutBinding
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.util.WyUtils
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

class UserSafetyChangePwActivity : BaseVmActivity<LqSafetyChangepwLayoutBinding, UserViewModel>() {

    var userBean: UserBean? = null

    override fun getViewBinding(): LqSafetyChangepwLayoutBinding {
        return LqSafetyChangepwLayoutBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView() {
        super.initView()
        titleView?.visibility = View.VISIBLE
        TitleAction(binding.main)
            .setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // The countdown runs in its own CoroutineScope that is not tied to this
                    // activity, so it is cancelled here before finishing.
                    job?.cancel()
                    ActivityHelper.finish(UserSafetyChangePwActivity::class.java)
                }
            })
            .setLlhome(View.GONE)
            .setTvtitle("修改密码")
            .setLlshar(View.GONE)

        // The same MSG_UPDATE_PWD key is passed to sendSms and modifyPwd below.
        UserModel.onImgCaptcha(
            this,
            WyParamsKey.MSG_UPDATE_PWD
        )
        // The button starts disabled, and only the confirm-field watcher further down enables it.
        binding.wyOkBtn.isEnabled = false
        // userBean is read once, so later changes to UserModel's user info are not seen on this
        // screen.
        userBean = UserModel.getInstance().userInfo
        binding.wyPhoneTv.text = WyUtils.getMobileStr(userBean?.mobile)
        binding.wyOkBtn.clicks()
            .subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                val mobile = userBean?.mobile
                val code = binding.wyChangepwEdtyzm.text.toString().trim()
                val password = binding.wyChangepwEd0.text.toString().trim()
                val confirm_password = binding.wyChangepwEd1.text.toString().trim()
                // One toast covers a missing mobile, code or password. confirm_password is only
                // compared with password below, so an empty confirmation fails that comparison
                // because the password is already known to be non-empty.
                if (StringUtil.isEmpty(mobile) || StringUtil.isEmpty(code) || StringUtil.isEmpty(
                        password
                    )
                ) {
                    ToastUtils.show(getString(R.string.lq_toast_phonenotnull1))
                    return@subscribe
                }

                if (password != confirm_password) {
                    ToastUtils.show(getString(R.string.lq_toast_uneques))
                    return@subscribe
                }

                // The null check narrows mobile to a non-null String for the call.
                if (mobile != null) {
                    mViewModel.modifyPwd(
                        mobile,
                        code,
                        WyParamsKey.MSG_UPDATE_PWD.toString(),
                        password,
                        confirm_password
                    )
                }

            }

        binding.wyChangepwEd1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Only the confirm field controls the button. Text made only of spaces trims to
                // empty and keeps the button disabled.
                binding.wyOkBtn.isEnabled = s.toString().trim().isNotEmpty()
            }
        })

        binding.wyBtnGetyzm.clicks()
            .subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                // A countdown is still running
                if (job != null) {
                    return@subscribe
                }
                val mobile = userBean?.mobile
                val captcha = binding.piccodeLayout.wyCaptcha.text.toString().trim()
                if (StringUtil.isEmpty(captcha)) {
                    ToastUtils.show(getString(R.string.lq_entimgyzm))
                    return@subscribe
                }
                if (StringUtil.isEmpty(mobile)) {
                    ToastUtils.show("手机号不能为空")
                    return@subscribe
                }
                mViewModel.sendSms(
                    mobile!!,
                    captcha,
                    WyParamsKey.MSG_UPDATE_PWD.toString()
                )
                // The button stays unclickable until the countdown ends or sendSms reports a
                // header result.
                binding.wyBtnGetyzm.isClickable = false
                // This runs on the main thread. The label shows "60秒" down to "1秒", one second
                // apart, and then the default text returns after about 60 seconds.
                job = CoroutineScope(Dispatchers.Main).launch {
                    var i = 60
                    while (i > 0) {
                        binding.wyBtnGetyzm.text = "${i}秒"
                        i--
                        delay(1000)
                    }
                    binding.wyBtnGetyzm.text = getString(R.string.g3367_gforgetpw_yzm)
                    binding.wyBtnGetyzm.isClickable = true
                    job?.cancel()
                    // Setting job to null lets the guard in the click handler accept the next
                    // request.
                    job = null
                }
            }
    }


    override fun observe() {
        super.observe()
        mViewModel.sendSms.observe(
            this@UserSafetyChangePwActivity, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    // A HttpResultHeader value on sendSms ends the countdown early, so the user
                    // can request a code again at once.
                    if (t != null && t is HttpResultHeader) {
                        binding.wyBtnGetyzm.text = getString(R.string.g3367_gforgetpw_yzm)
                        binding.wyBtnGetyzm.isClickable = true
                        job?.cancel()
                        job = null
                    }
                }
            }
        )
        mViewModel.changePwd.observe(
            this@UserSafetyChangePwActivity, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    // Only a non-null value that is not a HttpResultHeader counts as success. In
                    // that case the screen closes, UserModel's outLoginMsg is called and the login
                    // screen opens.
                    if (t != null && t !is HttpResultHeader) {
                        ToastUtils.show(getString(R.string.lq_user_changepw))
                        ActivityHelper.finish(UserSafetyChangePwActivity::class.java)
                        UserModel.getInstance().outLoginMsg()
                        UserModel.jumpLogin(this@UserSafetyChangePwActivity)
                    }
                }
            }
        )
    }

    /**
     * This field is null when no countdown is running.
     */
    var job: Job? = null
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        job = null
    }

}
