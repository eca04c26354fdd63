/*
 * Holds the dialog's look and behaviour as public fields that the Builder sets one by one; every
 * value not set stays zero or false.
 */
package com.maning.mndialoglibrary.config;

/**
 * Replaces com.maning.mndialoglibrary.config.MDialogConfig (MNProgressHUD, not served here): the
 * look and behaviour of the progress dialog. Sizes are in dp.
 */
public class MDialogConfig {

    public boolean windowFullscreen;
    public boolean canceledOnTouchOutside;
    public boolean cancelable;
    public int backgroundViewColor;
    public int progressSize;
    public int progressWidth;
    public int progressColor;

    public static class Builder {
        private final MDialogConfig config = new MDialogConfig();

        public Builder isWindowFullscreen(boolean fullscreen) {
            config.windowFullscreen = fullscreen;
            return this;
        }

        public Builder setProgressSize(int dp) {
            config.progressSize = dp;
            return this;
        }

        public Builder isCanceledOnTouchOutside(boolean cancel) {
            config.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder isCancelable(boolean cancelable) {
            config.cancelable = cancelable;
            return this;
        }

        public Builder setBackgroundViewColor(int color) {
            config.backgroundViewColor = color;
            return this;
        }

        public Builder setProgressWidth(int dp) {
            config.progressWidth = dp;
            return this;
        }

        public Builder setProgressColor(int color) {
            config.progressColor = color;
            return this;
        }

        public MDialogConfig build() {
            return config;
        }
    }
}
