package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for com.geetest.onelogin.OneLoginHelper (Geetest OneLogin one-tap sign-in, not served
 * here). The operator service behind one-tap sign-in is not rebuilt: no number is ever prefetched,
 * no sign-in page opens and no one is signed in. requestToken answers the listener, on the main
 * thread, with a failed result (status 500, errorCode "unavailable"), which the app's listeners
 * already handle by falling back to the app's own login screens.
 */
public final class OneLoginHelper {

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler main = new Handler(Looper.getMainLooper());

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    public void register(String appId, int timeout) {
    }

    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    public boolean isPrivacyChecked() {
        return false;
    }

    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "unavailable");
            result.put("msg", "one-tap sign-in is not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onResult(result));
    }

    public void dismissAuthActivity() {
    }

    public void removeOneLoginListener() {
    }
}
