package cn.sharesdk.tencent.qq;

/**
 * Stand-in for cn.sharesdk.tencent.qq.QQ (ShareSDK, not served here): the QQ platform's name.
 */
public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
