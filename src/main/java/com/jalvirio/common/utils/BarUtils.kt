package com.jalvirio.common.utils

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.WindowManager

object BarUtils {

    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id == 0) 0 else resources.getDimensionPixelSize(id)
    }

    /** Colours the status bar; with isDecor the content is laid out under it. */
    fun setStatusBarColor(activity: Activity, color: Int, isDecor: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        if (isDecor) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /** Shows or hides the navigation bar; hidden, it comes back for a while on a swipe. */
    fun setNavBarVisibility(activity: Activity, isVisible: Boolean) {
        val decorView = activity.window.decorView
        val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = if (isVisible) {
            decorView.systemUiVisibility and flags.inv()
        } else {
            decorView.systemUiVisibility or flags
        }
    }
}
