/*
 * Wraps android.util.Log behind one shared threshold set by setStatus. Each method prints only
 * when the threshold is at least its own level.
 */
package com.jalvirio.common.utils

import android.util.Log

object PrintLog {
    const val LEVEL_NONE = 0
    const val LEVEL_VERBOSE = 1
    const val LEVEL_DEBUG = 2
    const val LEVEL_INFO = 3
    const val LEVEL_WARN = 4
    const val LEVEL_ERROR = 5

    /**
     * Higher values print more: at 5 all five methods print, at 3 only v, d and i, and at 0 none.
     */
    private var mDebuggable = 5// 初始化输出等级

    fun setStatus(status: Int) {
        mDebuggable = status
    }

    fun v(tag: String?, msg: String?) {
        if (mDebuggable >= LEVEL_VERBOSE) {
            // A null msg throws here whenever the threshold lets it through.
            Log.v(tag, msg!!)
        }
    }

    /**
     * Unlike the other methods, the message comes first and the tag has a default.
     */
    fun d(msg: String?, tag: String? = "CloudGameApp") {
        if (mDebuggable >= LEVEL_DEBUG) {
            Log.d(tag, msg!!)
        }
    }

    fun i(tag: String?, msg: String?) {
        if (mDebuggable >= LEVEL_INFO) {
            Log.i(tag, msg!!)
        }
    }

    fun w(tag: String?, msg: String?) {
        if (mDebuggable >= LEVEL_WARN) {
            Log.w(tag, msg!!)
        }
    }

    fun e(tag: String?, msg: String?) {
        if (mDebuggable >= LEVEL_ERROR) {
            Log.e(tag, msg!!)
        }
    }
}
