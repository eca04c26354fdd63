/*
 * Hosts a single NavFragment built from the NavAttr parcelable in the launch intent. The title bar
 * is hidden, the status bar is transparent, and portrait orientation is set again on each resume.
 * An edge swipe is routed through the back dispatcher. Activity results are forwarded to the first
 * child fragment of the host NavFragment, which getCurrentFragment resolves.
 */
package com.jalvirio.common.base.mvvm

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import com.jalvirio.common.R
import com.jalvirio.common.databinding.ViewFrameBinding
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.BarUtils
import com.xuexiang.xui.widget.slideback.SlideBack
import com.xuexiang.xui.widget.slideback.callback.SlideBackCallBack

class NavHostActivity : BaseVmActivity<ViewFrameBinding, EmptyViewModel>() {

    private var hostFragment: NavFragment? = null
    var tag: String? = null
    override fun getViewBinding(): ViewFrameBinding {
        return ViewFrameBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun initView() {
        super.initView();
        titleView?.visibility = View.GONE

        // The !! throws when the intent has no extras; a missing NavAttr only leaves hostFragment
        // null, so no fragment is added.
        val navAttr: NavAttr? = intent.extras!!.getParcelable<NavAttr>("NavAttr")
        hostFragment = if (navAttr != null) {
            NavFragment.create(navAttr).setmDefaultNavHost(true)
        } else {
            null
        }
        if (hostFragment != null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_content, hostFragment!!).commit()
        }
        try {
            // Any exception from registering the swipe handler is printed and ignored, so the rest
            // of initView still runs.
            SlideBack.with(this).haveScroll(true).callBack(object : SlideBackCallBack {
                override fun onSlideBack() {
                    navback()
                }

            }).register()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0), true)
    }

    override fun isNotitle(): Boolean {
        return true
    }

    private fun navback() {
        // Sends the swipe-back through the dispatcher, so registered back callbacks and the
        // default back handling apply as they do for the back key.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (hostFragment != null) {
                val currentFragment = getCurrentFragment()
                currentFragment?.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public fun getCurrentFragment(): BaseVmFragment<*, *>? {
        var currentFragment: BaseVmFragment<*, *>? = null
        try {
            if (hostFragment != null) {
                val childFragmentManager = hostFragment!!.childFragmentManager
                // Takes the first child of the host's child manager; an empty list or a fragment
                // of another type throws, is caught, and yields null.
                currentFragment = childFragmentManager.fragments[0] as BaseVmFragment<*, *>
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return currentFragment
    }

    override fun onResume() {
        super.onResume()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
