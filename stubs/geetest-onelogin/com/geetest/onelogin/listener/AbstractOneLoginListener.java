package com.geetest.onelogin.listener;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

/**
 * Stand-in for com.geetest.onelogin.listener.AbstractOneLoginListener (Geetest OneLogin, not
 * served here): onResult gets the token request's outcome; the other hooks follow the sign-in
 * page, which the stand-in never shows, and do nothing by default.
 */
public abstract class AbstractOneLoginListener {

    public abstract void onResult(JSONObject jsonObject);

    public void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPrivacyClick(String name, String url) {
    }

    public void onPrivacyCheckBoxClick(boolean checked) {
    }

    public void onLoginButtonClick() {
    }

    public void onSwitchButtonClick() {
    }

    public void onBackButtonClick() {
    }

    public void onRequestTokenSecurityPhone(String securityPhone) {
    }

    public void onLoginLoading() {
    }

    public void onAuthActivityCreate(Activity activity) {
    }

    public boolean onRequestOtherVerify() {
        return false;
    }

    public void onAuthWebActivityCreate(Activity activity) {
    }
}
