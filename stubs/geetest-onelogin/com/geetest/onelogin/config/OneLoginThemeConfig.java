/*
 * Every setter hands back the same builder without reading its arguments, so a chain of calls
 * always reaches build, which returns a new OneLoginThemeConfig carrying nothing; in OneLogin the
 * built config carries these values to the sign-in page.
 */
package com.geetest.onelogin.config;

import android.graphics.Typeface;

/**
 * Stand-in for com.geetest.onelogin.config.OneLoginThemeConfig (Geetest OneLogin, not served
 * here): the look of the one-tap sign-in page. The stand-in never shows that page, so the builder
 * takes the app's settings and keeps none of them.
 */
public class OneLoginThemeConfig {

    public static class Builder {

        public Builder setAuthBGImgPath(String path) {
            return this;
        }

        public Builder setDialogTheme(boolean dialog, int width, int height, int x, int y,
                boolean bottom, boolean webViewDialog) {
            return this;
        }

        public Builder setStatusBar(int color, int navigationBarColor, boolean lightColor) {
            return this;
        }

        public Builder setAuthNavLayout(int color, int height, boolean transparent, boolean hidden) {
            return this;
        }

        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden,
                String webText, int webColor, int webSize) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String path, int width, int height, boolean hidden, int x) {
            return this;
        }

        public Builder setLogoImgView(String path, int width, int height, boolean hidden, int y,
                int bottomY, int x) {
            return this;
        }

        public Builder setNumberView(int color, int size, int y, int bottomY, int x) {
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int y,
                int bottomY, int x) {
            return this;
        }

        public Builder setSwitchViewLayout(String path, int width, int height) {
            return this;
        }

        public Builder setLogBtnLayout(String path, int width, int height, int y, int bottomY, int x) {
            return this;
        }

        public Builder setLogBtnLayout(String path, String uncheckedPath, int width, int height,
                int y, int bottomY, int x) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return this;
        }

        public Builder setLogBtnLoadingView(String path, int width, int height, int right) {
            return this;
        }

        public Builder setSloganView(int color, int size, int y, int bottomY, int x) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int y, int bottomY, int x, boolean center) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedPath, String checkedPath, boolean checked,
                int width, int height) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedPath, String checkedPath, boolean checked,
                int width, int height, int y) {
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            return this;
        }

        public Builder setPrivacyTextView(String start, String and, String separator, String end) {
            return this;
        }

        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2,
                String name3, String url3) {
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String... texts) {
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean add) {
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
