package cn.sharesdk.wechat.friends;

/**
 * Stand-in for cn.sharesdk.wechat.friends.Wechat (ShareSDK, not served here): the WeChat
 * platform's name.
 */
public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
