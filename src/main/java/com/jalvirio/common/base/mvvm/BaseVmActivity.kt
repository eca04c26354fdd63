/*
 * Gives activities a shared shell. onCreate inflates a common layout that holds a title bar and a
 * status view, puts the subclass's ViewBinding inside the status view, gets the ViewModel, then
 * calls observe, initView and initData in that order. Subclasses supply the binding and the
 * ViewModel class, and switch the status view between content, error, empty and no-network states
 * through the show methods. One loading dialog is tracked in dialogFragment and shown on the top
 * activity's fragment manager. beginService asks for VPN consent, and onActivityResult starts the
 * service class stored in cls once consent is granted.
 */
package com.jalvirio.common.base.mvvm

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jalvirio.common.R
import com.jalvirio.common.base.app.AppLifecycleCallbacks
import com.jalvirio.common.databinding.LayoutCommonActBinding
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.utils.StatusBarUtil
import com.jalvirio.common.widget.CommonTitle
import com.jalvirio.common.widget.ProgressDialogFragment
import com.jalvirio.common.widget.StatusView
import com.game.baseutilslib.GLog
import com.hjq.toast.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.xuexiang.xui.utils.StatusBarUtils

abstract class BaseVmActivity<T : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Service class stored by beginService and read in onActivityResult to build the start Intent,
     * so it must be set before the consent result arrives.
     */
    var cls: Class<*>? = null
    /**
     * Request code shared by beginService and onActivityResult to recognise the VPN consent result
     * among other activity results.
     */
    val VPN_SERVICE_LAUNCH_CODE = 10001
    /**
     * Never reassigned in this class, so subclasses change the title behaviour by overriding
     * isNotitle.
     */
    private var notitle = false
    lateinit var binding: T
        protected set //获取ViewBinding
    open lateinit var mViewModel: VM
        protected set
    private lateinit var parentBinding: LayoutCommonActBinding
    var dialogFragment: ProgressDialogFragment? = null
    open fun getStatusColor() = R.color.color_2A2934

    /**
     * 预设的标题控件
     */
    var titleView: CommonTitle? = null

    private var statusView: StatusView? = null

    abstract fun getViewBinding(): T
    open fun isNotitle(): Boolean{
        return notitle
    }

    /**
     * beforeSetContentView runs after the shell is inflated but before it becomes the content
     * view. binding is created only after setContentView, and mViewModel is set before observe,
     * initView and initData, so those hooks can use both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isNotitle is true, the action bar is only hidden; otherwise the window is made
        // immersive and darkMode is called with false.
        if(isNotitle()){
            supportActionBar?.hide()
        }else{
            StatusBarUtil.immersive(this)
            StatusBarUtil.darkMode(this, false)
        }
        parentBinding = LayoutCommonActBinding.inflate(layoutInflater)
        beforeSetContentView()
        setContentView(parentBinding.root)
        statusView = parentBinding.statusView
        titleView = parentBinding.commonTitle
        binding = getViewBinding()
        // The subclass view lives inside the status view, so showErr, showEmpty, showNoNetwork and
        // showContent swap what is visible in place of it.
        statusView?.setContentView(binding.root)
        initViewModel()
        observe()
        initView()
        initData()
    }

    private fun initViewModel() {
        // The provider is scoped to this activity, so fragments that ask requireActivity() for the
        // same class get this same instance, as BaseVmFragment does.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    protected abstract fun viewModelClass(): Class<VM>
    open fun observe() {
        mViewModel.loginStatusInvalid.observe(this) { }
    }

    open fun layoutRes(): Int = 0
    open fun beforeSetContentView() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Replaces v's layout params with a full-width ConstraintLayout params whose height is the
     * status bar height. A null view is ignored.
     */
    open fun setStatusBar(v: View?) {
        if (v == null) {
            return
        }
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            StatusBarUtils.getStatusBarHeight(this)
        )
        v.layoutParams = lp
    }


    open fun initView() {
        titleView?.setBgColor(ContextCompat.getColor(this, R.color.color_191A1D))
        titleView?.setBackIcon(CommonTitle.BackIconType.BACK)
        titleView?.setOnBackListener({//返回监听
            ActivityHelper.finish(BaseVmActivity::class.java)
        })
    }

    open fun initData() {
    }

    /**
     * Returns early while an existing dialog is showing, or while its dialog is not yet created. A
     * new one is made only when there is none or the old one has closed. It is shown on the top
     * activity's fragment manager, which need not be this activity's.
     */
    fun showLoading() {
        if (dialogFragment != null) {
            val dialog = dialogFragment?.dialog
            if (dialog == null || dialog.isShowing) {
                return
            }
        }
        dialogFragment = ProgressDialogFragment.newInstance()
        dialogFragment!!.show((AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>).supportFragmentManager,
            R.string.loading,false
        )
    }

    fun hideLoading() {
        // dismissAllowingStateLoss lets this run even after state is saved. Clearing the field
        // lets the next showLoading create a fresh dialog.
        dialogFragment?.dismissAllowingStateLoss()
        dialogFragment = null
    }


    open fun showErr() {
        statusView?.showError()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }


    open fun setOnRetryClickListener(onRetryClickListener: View.OnClickListener?) {
        statusView?.setOnRetryClickListener(onRetryClickListener)
    }

    open fun showEmpty() {
        statusView?.showEmpty()
    }

    open fun showNoNetwork() {
        statusView?.showNoNetwork()
    }

    open fun showContent() {
        statusView?.showContent()
    }

    /**
     * True for null, finishing or destroyed activities; isDestroyed exists only from API 17, so it
     * is checked only there.
     */
    open fun isDestroy(mActivity: Activity?): Boolean {
        if (mActivity == null || mActivity.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed) {
            return true
        } else {
            return false
        }
    }

    open fun beginService(cls: Class<*>?) {
        this.cls = cls
        // prepare returns an Intent when user consent is still needed, and that Intent is launched
        // for a result. Null means consent is already held, so onActivityResult is called directly
        // with RESULT_OK and starts the service through the same path.
        val intent: Intent? = VpnService.prepare(this)
        if (intent != null) {
            startActivityForResult(intent, VPN_SERVICE_LAUNCH_CODE)
        } else {
            onActivityResult(VPN_SERVICE_LAUNCH_CODE, RESULT_OK, null)
        }
    }

    open fun terminalService(cls: Class<*>) {
        stopService(Intent(this, cls))
    }

    override fun onActivityResult(requestCode: kotlin.Int, resultCode: kotlin.Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes only reach super. On a VPN refusal, a toast is shown
        // and a VPN_ADD_FAIL event is posted.
        if (resultCode == RESULT_OK && requestCode == VPN_SERVICE_LAUNCH_CODE) {
            GLog.w("vpnservice Authority is success", 3)
            // From API 26 the service is started with startForegroundService.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(Intent(this, cls))
            } else {
                startService(Intent(this, cls))
            }
        } else if (requestCode == VPN_SERVICE_LAUNCH_CODE) {
            ToastUtils.show("vpn授权失败，无法加速")
            GLog.w("vpnservice Authority is failure", 3)
            EventUtils.post(EventMessage(EventTypeEnum.VPN_ADD_FAIL))
        }
    }

}
