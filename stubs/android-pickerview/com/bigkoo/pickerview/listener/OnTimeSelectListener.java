package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Replaces com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView, not served
 * here): the date chosen in a time picker.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
