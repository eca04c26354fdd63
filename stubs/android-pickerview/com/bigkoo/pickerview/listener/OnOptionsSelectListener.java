package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Replaces com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView, not served
 * here): the indexes chosen on an options picker's wheels (0 for a wheel not in use).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
