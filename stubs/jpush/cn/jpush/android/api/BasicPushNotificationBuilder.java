package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for cn.jpush.android.api.BasicPushNotificationBuilder (JPush, not served here): the
 * look of push notifications, here only their status bar icon.
 */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;

    public BasicPushNotificationBuilder(Context context) {
    }
}
