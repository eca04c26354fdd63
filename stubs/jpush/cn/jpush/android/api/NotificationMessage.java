package cn.jpush.android.api;

/**
 * Stand-in for cn.jpush.android.api.NotificationMessage (JPush, not served here): a notification's
 * title and text. Push is not rebuilt, so none is ever delivered.
 */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
}
