package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Replaces com.xuexiang.xui.utils.StatusBarUtils (XUI, not served here): the status bar's height,
 * read from the system's status_bar_height dimension (0 when the system has none).
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
