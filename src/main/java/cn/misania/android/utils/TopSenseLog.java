/*
 * Routes the SDK's debug messages to logcat through one static flag, which any caller can flip at
 * any time.
 */
package cn.misania.android.utils;

import android.util.Log;

/**
 * The SDK's logcat output, silent until setEnableLog(true).
 */
public class TopSenseLog {
    private static boolean mEnableLog = false;

    public static void setEnableLog(boolean enableLog) {
        mEnableLog = enableLog;
    }

    public static void d(String tag, String msg) {
        if (mEnableLog) {
            // Messages are dropped, not queued, while the flag is off.
            Log.d(tag, msg);
        }
    }
}
