package com.xuexiang.xui.widget.slideback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xuexiang.xui.widget.slideback.callback.SlideBackCallBack;

/**
 * Replaces com.xuexiang.xui.widget.slideback.SlideBack (XUI, not served here): register() lays a
 * thin transparent strip along the left edge of the activity's window; a swipe that starts there
 * and moves right by a third of the screen's width calls the callback. As the strip is all that
 * catches touches, the page's own scrolling views stay free whether or not haveScroll is set.
 */
public final class SlideBack {

    private static final int EDGE_DP = 18;

    private final Activity activity;
    private SlideBackCallBack callBack;

    private SlideBack(Activity activity) {
        this.activity = activity;
    }

    public static SlideBack with(Activity activity) {
        return new SlideBack(activity);
    }

    public SlideBack haveScroll(boolean haveScroll) {
        return this;
    }

    public SlideBack callBack(SlideBackCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void register() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        View edge = new View(activity);
        float[] downX = new float[1];
        edge.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX[0] = event.getRawX();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                    && event.getRawX() - downX[0] > decor.getWidth() / 3f && callBack != null) {
                callBack.onSlideBack();
            }
            return true;
        });
        decor.addView(edge, new FrameLayout.LayoutParams((int) (EDGE_DP * density),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    }
}
