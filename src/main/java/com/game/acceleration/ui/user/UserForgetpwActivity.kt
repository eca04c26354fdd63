/*
 * Drives a password-reset screen where the user enters a phone number, an image captcha, an SMS
 * code and a new password. Requesting a code calls sendSms and starts a 60-second coroutine
 * countdown on the code button, held in job. Submitting calls findPwd with the same
 * WyParamsKey.MSG_FIND_PWD type. Two observers react to the view model: a sendSms HttpResultHeader
 * resets the countdown, and any other non-null findPwd result logs the user out and opens login.
 */
package com.game.acceleration.ui.user

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.http.bean.HttpResultHeader
import com.game.acceleration.R
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqUserForgetpwLayoutBinding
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

class UserForgetpwActivity : BaseVmActivity<LqUserForgetpwLayoutBinding, UserViewModel>() {

    var job:Job ?= null

    override fun getViewBinding(): LqUserForgetpwLayoutBinding  =  LqUserForgetpwLayoutBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView() {
        super.initView()
        titleView?.visibility = View.VISIBLE
        TitleAction(binding.main)
            .setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Stops the countdown before closing so it no longer writes to this screen's
                    // views.
                    job?.cancel()
                    ActivityHelper.finish(UserForgetpwActivity::class.java)
                }
            })
            .setLlhome(View.GONE)
            .setTvtitle("忘记密码")
            .setLlshar(View.GONE)

        UserModel.onImgCaptcha(this, WyParamsKey.MSG_FIND_PWD)
        binding.g3367QickBtnPhonersg.isEnabled = false
        // throttleFirst keeps only the first tap in each 2-second window, so fast repeat taps send
        // one request.
        binding.g3367QickBtnPhonersg.clicks()
            .subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe{
                val phone = binding.wyEdtmobils.text.toString().trim()
                val yzm = binding.g3367ForgetpwEdtyzm.text.toString().trim()
                val pw = binding.g3367Edtpw.text.toString().trim()
                // Any blank field, after trimming, shows one shared toast and sends nothing.
                if(StringUtil.isEmpty(phone) || StringUtil.isEmpty(yzm) || StringUtil.isEmpty(pw)) {
                    ToastUtils.show(getString(R.string.lq_toast_phonenotnull1))
                    return@subscribe
                }
                mViewModel.findPwd(phone, yzm, WyParamsKey.MSG_FIND_PWD.toString(),pw)
            }
        binding.g3367ForgetpwEdtyzm.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.g3367QickBtnPhonersg.isEnabled = s.toString().trim().isNotEmpty()
            }

        })
        binding.g3367ForgetpwBtnYzm.clicks()
            .subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe{
                if(job == null || job?.isActive == false) {
                    val phone = binding.wyEdtmobils.text.toString().trim()
                    // The image captcha is checked before the phone, so with both empty only the
                    // captcha toast shows.
                    val yzm = binding.piccodeLayout.wyCaptcha.text.toString().trim()
                    if(StringUtil.isEmpty(yzm)) {
                        ToastUtils.show(getString(R.string.lq_entimgyzm))
                        return@subscribe
                    }
                    if(StringUtil.isEmpty(phone)) {
                        ToastUtils.show("手机号不能为空")
                        return@subscribe
                    }
                    mViewModel.sendSms(phone, yzm, WyParamsKey.MSG_FIND_PWD.toString())
                    binding.g3367ForgetpwBtnYzm.isClickable = false
                    // 60-second countdown before the code can be requested again
                    job = CoroutineScope(Dispatchers.Main).launch {
                        // Runs 60 times, one second apart, so the label goes from "60秒" down to
                        // "1秒", about a minute in all.
                        for (i in 60 downTo 1) {
                            binding.g3367ForgetpwBtnYzm.text = "${i}秒"
                            delay(1000)
                        }
                        binding.g3367ForgetpwBtnYzm.text = getString(R.string.g3367_gforgetpw_yzm)
                        binding.g3367ForgetpwBtnYzm.isClickable = true
                        job?.cancel()
                        job = null
                    }
                }
            }
    }

    /**
     * The coroutine scope is not bound to this activity's lifecycle, so this cancel is what stops
     * the countdown after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        job = null
    }

    override fun observe() {
        super.observe()
        mViewModel.sendSms.observe(this){
            // An HttpResultHeader here is handled as a failed send: the button is restored at once
            // so the user can retry without waiting out the countdown.
            if(it is HttpResultHeader) {
                binding.g3367ForgetpwBtnYzm.text = getString(R.string.g3367_gforgetpw_yzm)
                binding.g3367ForgetpwBtnYzm.isClickable = true
                job?.cancel()
                job = null
            }
        }
        mViewModel.findPwd.observe(this){
            // A non-null result that is not an HttpResultHeader counts as success: toast, close
            // this screen, clear the login state, then open login.
            if(it != null && it !is HttpResultHeader) {
                ToastUtils.show(getString(R.string.lq_user_changepw))
                ActivityHelper.finish(UserForgetpwActivity::class.java)
                UserModel.getInstance().outLoginMsg()
                UserModel.jumpLogin(this)
            }
        }
    }
}
