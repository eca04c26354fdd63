package com.geetest.onelogin.config;

import android.view.View;

import com.geetest.onelogin.listener.CustomInterface;

/**
 * Stand-in for com.geetest.onelogin.config.AuthRegisterViewConfig (Geetest OneLogin, not served
 * here): a view the app adds to the one-tap sign-in page. The stand-in never shows that page, so
 * the builder keeps nothing.
 */
public class AuthRegisterViewConfig {

    public static class Builder {

        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
