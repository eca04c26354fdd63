package com.xuexiang.xui.widget.slideback.callback;

/**
 * Replaces com.xuexiang.xui.widget.slideback.callback.SlideBackCallBack (XUI, not served here):
 * called when the user swipes back from the screen's left edge.
 */
public interface SlideBackCallBack {
    void onSlideBack();
}
