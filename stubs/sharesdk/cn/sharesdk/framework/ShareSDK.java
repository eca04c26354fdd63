package cn.sharesdk.framework;

/**
 * Stand-in for cn.sharesdk.framework.ShareSDK (ShareSDK, not served here): hands out a platform
 * that signs no one in (see Platform).
 */
public final class ShareSDK {

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
