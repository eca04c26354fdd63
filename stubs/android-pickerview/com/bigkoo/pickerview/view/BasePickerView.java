package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Replaces com.bigkoo.pickerview.view.BasePickerView (Android-PickerView, not served here): a
 * picker shown as a dialog along the bottom of the screen.
 */
public abstract class BasePickerView {

    final Context context;
    private final Dialog dialog;

    BasePickerView(Context context) {
        this.context = context;
        // Always a Dialog here; by default the library instead lays the picker over the activity's
        // decor view, with a slide-in animation.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    void setContentView(View view) {
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
