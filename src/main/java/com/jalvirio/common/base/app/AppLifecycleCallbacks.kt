package com.jalvirio.common.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.helper.ActivityHelper

/**
 * Keeps ActivityHelper's stack of live activities and posts APP_FOREGROUND / APP_BACKGROUND when
 * the first activity starts and the last one stops.
 */
object AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0

    /** The newest activity that is not finishing, or null when there is none. */
    fun getTopActivity(): Activity? = ActivityHelper.activities.lastOrNull { !it.isFinishing }

    val topActivity: Activity?
        @JvmName("topActivity") get() = getTopActivity()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityHelper.activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) {
            EventUtils.post(EventMessage(EventTypeEnum.APP_FOREGROUND))
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) {
            EventUtils.post(EventMessage(EventTypeEnum.APP_BACKGROUND))
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityHelper.activities.remove(activity)
    }
}
