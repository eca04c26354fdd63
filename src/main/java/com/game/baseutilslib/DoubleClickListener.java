/*
 * Click listener that passes on a click only if more than 800 ms have passed since the last one it
 * passed. Example: clicks at 1000, 1500 and 1900 ms pass, drop and pass.
 */
package com.game.baseutilslib;

import android.view.View;

public abstract class DoubleClickListener  implements View.OnClickListener {
    /**
     * 上次点击的时间
     */
    private long lastClickTime = 0;


    /**
     * 多少毫秒内为快速点击(800毫秒内)
     */
    public static final int MIN_CLICK_DELAY_TIME = 800;
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            // Before updating, it stores the previous accepted time (0 the first time) as the
            // view's tag, replacing any tag already there.
            v.setTag(lastClickTime);
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
