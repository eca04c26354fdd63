/*
 * Verifies the user's current mobile number before it is changed. On open, it shows the stored
 * number and requests an image captcha. The SMS button requires that captcha, sends a code to the
 * stored number and starts a 60-second countdown on the button. Confirm submits the entered code
 * through modifyUnbind, and a successful result opens UserBindphoneActivity. The countdown lives
 * in the shared job field, which the back button, the sendSms failure observer and onDestroy all
 * cancel.
 */
package com.game.acceleration.ui.user

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.http.bean.HttpResultHeader
import com.game.acceleration.R
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqChangephoneLayoutBinding
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.util.WyUtils
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.DoubleClickListener
import com.game.baseutilslib.StringUtil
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

class UserChangephoneActivity : BaseVmActivity<LqChangephoneLayoutBinding, UserViewModel>() {

    /**
     * Non-null only while a countdown coroutine runs; the SMS click handler uses it to ignore taps
     * during the countdown.
     */
    var job:Job? = null
    override fun getViewBinding(): LqChangephoneLayoutBinding {
      return  LqChangephoneLayoutBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }


    override fun initView() {
        super.initView()
        titleView?.visibility =View.VISIBLE
        TitleAction(binding.main)
                .setLlback(object :DoubleClickListener(){
                    override fun onNoDoubleClick(v: View) {
                        // Stop the countdown first so it no longer writes to this screen's views
                        // after finishing.
                        job?.cancel()
                        ActivityHelper.finish(UserChangephoneActivity::class.java)
                    }

                }).setLlhome(View.GONE).setTvtitle("更换手机号").setLlshar(View.GONE)
        // throttleFirst keeps only the first tap in each 2-second window; the number sent to comes
        // from stored user info, not from an input field.
        binding.g3367ForgetpwBtnYzm.clicks().subscribeOn(AndroidSchedulers.mainThread()).throttleFirst(2L,TimeUnit.SECONDS).subscribe(object :Consumer<Unit>{
            override fun accept(t: Unit) {
                // a countdown is still running or not yet cleared
                if (job != null) return
                val info= UserModel.getInstance().getUserInfo()
                val mobile =info.mobile
                val captcha = binding.piccodeLayout.wyCaptcha.text.toString().trim()
                if (StringUtil.isEmpty(captcha)){
                    ToastUtils.show(getString(R.string.lq_entimgyzm))
                    return
                }
                if (!StringUtil.isEmpty(mobile)) {
                    mViewModel.sendSms(mobile,captcha, WyParamsKey.MSG_UNBIND_MOBILE.toString())
                    binding.g3367ForgetpwBtnYzm.isClickable=false
                    // The scope is not tied to the activity lifecycle, hence the explicit cancels
                    // elsewhere. Trace: s starts at 60 and the button shows "60秒"; it counts down
                    // to "1秒", and one second later s is 0, so the label and clickability are
                    // restored after about 60 seconds.
                    job = CoroutineScope(Dispatchers.Main).launch {
                        var s = 60
                        while (s > 0) {
                            binding.g3367ForgetpwBtnYzm.text = "${s--}秒"
                            delay(1000L)
                        }
                        binding.g3367ForgetpwBtnYzm.text = getString(R.string.g3367_gforgetpw_yzm)
                        binding.g3367ForgetpwBtnYzm.isClickable=true
                        job?.cancel()
                        // Clearing job re-opens the guard so the next tap can request a new code.
                        job = null
                    }
                }else ToastUtils.show("请输入手机号")

            }

        })
        binding.wyOkBtn.clicks().subscribeOn(AndroidSchedulers.mainThread()).throttleFirst(2L,TimeUnit.SECONDS).subscribe(object :Consumer<Unit>{
            override fun accept(t: Unit) {
                onHttpChangePhone()
            }

        })
        binding.g3367ForgetpwEdtyzm.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The check is untrimmed, so whitespace-only input enables the button;
                // onHttpChangePhone then trims it and shows the empty-code toast.
                binding.wyOkBtn.isEnabled = s.toString().isNotEmpty()
            }

        })
        binding.wyPhoneTv.text = WyUtils.getMobileStr(UserModel.getInstance().getUserInfo().mobile)

        //初始化获取图片验证码
        UserModel.onImgCaptcha(this,WyParamsKey.MSG_UNBIND_MOBILE)
    }

    private fun onHttpChangePhone() {
        val code= binding.g3367ForgetpwEdtyzm.text.toString().trim()
        if (StringUtil.isEmpty(code)) {
            ToastUtils.show(getString(R.string.lq_toast_yzmnotnull))
            return
        }
        val info= UserModel.getInstance().getUserInfo()
        val mobile = info.mobile
        // Uses the same MSG_UNBIND_MOBILE type as the captcha and SMS requests; the outcome
        // arrives through the unbindPhone observer.
        mViewModel.modifyUnbind(mobile,code,WyParamsKey.MSG_UNBIND_MOBILE.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so it cannot update views after the screen is destroyed.
        job?.cancel()
        job = null
    }
    override fun observe() {
        super.observe()
        mViewModel.sendSms.observe(this){
            // An HttpResultHeader here is treated as a failed send: the countdown is stopped and
            // the button is restored so the user can retry at once.
            if (it is HttpResultHeader){
                binding.g3367ForgetpwBtnYzm.text = getString(R.string.g3367_gforgetpw_yzm)
                binding.g3367ForgetpwBtnYzm.isClickable=true
                job?.cancel()
                job = null
            }
        }
        mViewModel.unbindPhone.observe(this,{
            // Any non-null value that is not an HttpResultHeader counts as success and opens the
            // bind screen, passing true to ActivityHelper.startActivity.
            if (it!=null&&it !is HttpResultHeader)
                ActivityHelper.startActivity(this, Intent(this, UserBindphoneActivity::class.java),true)
        })
    }
}
