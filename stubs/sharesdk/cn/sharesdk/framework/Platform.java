package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for cn.sharesdk.framework.Platform (ShareSDK, not served here). Third-party sign-in is
 * not rebuilt: showUser never signs anyone in, it reports the action as cancelled to the listener,
 * on the main thread as the SDK would.
 */
public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform() {
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener != null) {
            PlatformActionListener l = listener;
            new Handler(Looper.getMainLooper()).post(() -> l.onCancel(this, ACTION_USER_INFOR));
        }
    }

    public PlatformDb getDb() {
        return db;
    }
}
