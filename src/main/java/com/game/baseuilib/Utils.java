/*
 * Converts dp to whole pixels with the screen density, rounding to the nearest pixel.
 */
package com.game.baseuilib;

import android.content.Context;

/**
 * Screen-size helpers.
 */
public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
