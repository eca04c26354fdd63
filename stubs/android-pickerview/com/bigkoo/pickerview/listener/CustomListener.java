package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Replaces com.bigkoo.pickerview.listener.CustomListener (Android-PickerView, not served here):
 * given the picker's view inflated from the app's own layout, so that the app wires its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
