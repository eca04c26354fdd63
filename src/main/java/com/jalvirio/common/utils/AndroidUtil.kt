package com.jalvirio.common.utils

import android.app.Activity
import com.jalvirio.common.base.app.AppLifecycleCallbacks

object AndroidUtil {

    /** True when activity is the app's top activity. */
    fun isTopActivity(activity: Activity?): Boolean {
        return activity != null && activity === AppLifecycleCallbacks.getTopActivity()
    }
}
