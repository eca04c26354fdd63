package com.game.acceleration.ui.vary;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.game.acceleration.R;

/**
 * The error and nothing-found states of a list over a VaryViewHelper: the load_error or
 * load_nofindview layout with the message and a button (hidden when its text is empty), and
 * restore for the list itself.
 */
public class LoadViewHelper {
    private IVaryViewHelper helper;

    public LoadViewHelper(IVaryViewHelper helper) {
        this.helper = helper;
    }

    public void showError(String errorText, String buttonText, View.OnClickListener onClickListener) {
        show(R.layout.load_error, errorText, buttonText, onClickListener);
    }

    public void shownofindEmpty(String emptyText, String buttonText, View.OnClickListener onClickListener) {
        show(R.layout.load_nofindview, emptyText, buttonText, onClickListener);
    }

    private void show(int layoutId, String text, String buttonText, View.OnClickListener onClickListener) {
        View layout = helper.inflate(layoutId);
        TextView textView = layout.findViewById(R.id.textView1);
        textView.setText(text);
        Button button = layout.findViewById(R.id.button1);
        button.setText(buttonText);
        button.setVisibility(TextUtils.isEmpty(buttonText) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(onClickListener);
        helper.showLayout(layout);
    }

    public void restore() {
        helper.restoreView();
    }
}
