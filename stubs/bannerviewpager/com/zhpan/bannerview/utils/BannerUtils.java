package com.zhpan.bannerview.utils;

import android.content.res.Resources;

/**
 * Replaces com.zhpan.bannerview.utils.BannerUtils (BannerViewPager, not served here): dp to
 * pixels with the display's density.
 */
public final class BannerUtils {

    private BannerUtils() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
