package cn.jpush.android.api;

/**
 * Stand-in for cn.jpush.android.api.JPushMessage (JPush, not served here). Push is not rebuilt, so none
 * is ever delivered.
 */
public class JPushMessage {
}
