package cn.sharesdk.framework;

/**
 * Stand-in for cn.sharesdk.framework.PlatformDb (ShareSDK, not served here): what a platform knows
 * of its signed-in user. The stand-in signs no one in, so it knows nothing (every value is null).
 */
public class PlatformDb {

    public String getToken() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String get(String key) {
        return null;
    }
}
