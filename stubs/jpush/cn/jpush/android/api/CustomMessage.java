package cn.jpush.android.api;

/**
 * Stand-in for cn.jpush.android.api.CustomMessage (JPush, not served here): a custom message's
 * text. Push is not rebuilt, so none is ever delivered.
 */
public class CustomMessage {
    public String message;
}
