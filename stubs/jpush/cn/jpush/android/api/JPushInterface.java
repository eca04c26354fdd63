package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for cn.jpush.android.api.JPushInterface (JPush, not served here). Push is not rebuilt:
 * init registers nowhere, so the device has no registration id (an empty string).
 */
public final class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
