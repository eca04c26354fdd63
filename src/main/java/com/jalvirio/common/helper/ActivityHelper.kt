package com.jalvirio.common.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jalvirio.common.base.app.AppLifecycleCallbacks

/**
 * The activity stack, oldest first; AppLifecycleCallbacks adds each activity when it is created and
 * removes it when it is destroyed.
 */
object ActivityHelper {

    internal val activities = mutableListOf<Activity>()

    /** Finishes the newest activity that is an instance of cls. */
    fun finish(cls: Class<*>) {
        activities.lastOrNull { cls.isInstance(it) && !it.isFinishing }?.finish()
    }

    /** Starts cls from the top activity. */
    fun jump(cls: Class<*>) {
        AppLifecycleCallbacks.getTopActivity()?.let { it.startActivity(Intent(it, cls)) }
    }

    /** Starts intent from context, then finishes context when finishCurrent is set. */
    fun startActivity(context: Context, intent: Intent, finishCurrent: Boolean = false) {
        context.startActivity(intent)
        if (finishCurrent && context is Activity) {
            context.finish()
        }
    }

    fun finishAll() {
        activities.toList().forEach { it.finish() }
    }

    /** Finishes every activity except those of the class main. */
    fun finishAllExcludeMain(main: Class<*>) {
        activities.filter { !main.isInstance(it) }.forEach { it.finish() }
    }
}
