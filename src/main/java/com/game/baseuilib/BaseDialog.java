/*
 * A DialogFragment whose subclasses supply a layout id and fill in its views. onCreateView
 * inflates intLayoutId without attaching it and passes a ViewHolder for the root to convertView.
 * The chained setters only store values. onStart reads them to size the dialog window in pixels
 * and to apply cancelability, so they only affect a showing if they are called before the dialog
 * starts. show(FragmentManager) sets isshow and adds the fragment under the static TAG, and
 * onDismiss clears the flag.
 */
package com.game.baseuilib;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog built from the layout intLayoutId names; convertView fills it. Width and height are in dp:
 * a width of 0 spans the screen less margin on each side, a height of 0 wraps the content.
 */
public abstract class BaseDialog extends DialogFragment {

    /** Fragment tag used by show(FragmentManager); subclasses set it in newInstance. */
    public static String TAG = "BaseDialog";

    /**
     * Set in onAttach, which runs before onCreateView, so convertView can already use it.
     */
    protected FragmentActivity context;
    /**
     * Only show(FragmentManager) sets it; calling the inherited show(manager, tag) directly leaves
     * it false.
     */
    public boolean isshow;
    /**
     * Dp on each side, used only when width is 0.
     */
    private int margin;
    private int width;
    private int height;
    private boolean outCancel = true;

    @LayoutRes
    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The transparent window background lets the layout's own background and shape show
        // instead.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Example at density 3 on a 1080 px wide screen: width 0 with margin 16 gives 1080 - 96 =
        // 984 px, and width 300 gives 900 px.
        params.width = width == 0 ? getResources().getDisplayMetrics().widthPixels - 2 * dp2px(margin) : dp2px(width);
        params.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : dp2px(height);
        window.setAttributes(params);
        setCancelable(outCancel);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isshow = false;
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public void show(FragmentManager manager) {
        isshow = true;
        show(manager, TAG);
    }

    private int dp2px(int dp) {
        // The float result is truncated: 10 dp at density 2.75 is 27.5, which gives 27, whereas
        // Utils.dp2px rounds the same input to 28.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
