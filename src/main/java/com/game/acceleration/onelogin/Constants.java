/*
 * Shared values for the one-tap login: a success code, a log tag, and four window modes numbered 0
 * to 3.
 */
package com.game.acceleration.onelogin;

public class Constants {
    // 成功码
    public static final int SUCCESS_CODE = 200;
    // tag
    public static final String TAG = "Geetest_OneLogin";

    // 窗口模式
    public static final int ONELOGIN_FLOAT_MODE = 0;
    public static final int ONELOGIN_DIALOG_MODE = 1;
    public static final int ONELOGIN_FULLSCREEN_MODE = 2;
    public static final int ONELOGIN_LANDSCAPE_MODE=3;
}
