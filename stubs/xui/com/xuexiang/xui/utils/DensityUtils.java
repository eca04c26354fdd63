package com.xuexiang.xui.utils;

import android.content.Context;

/**
 * Replaces com.xuexiang.xui.utils.DensityUtils (XUI, not served here): dp / px conversion with the
 * display's density, rounded to the nearest pixel.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
