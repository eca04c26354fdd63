/*
 * Keeps at most one progress dialog in a static field. showProgress first dismisses any dialog
 * already shown, then builds a rounded box whose dp sizes are scaled by screen density. The box
 * holds a ring that redraws itself every frame, and no message text is shown.
 */
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.maning.mndialoglibrary.config.MDialogConfig;

/**
 * Replaces com.maning.mndialoglibrary.MProgressDialog (MNProgressHUD, not served here): one
 * progress dialog at a time, a spinning ring of the configured size, stroke and colour on a
 * rounded box of the configured background colour.
 */
public final class MProgressDialog {

    private static Dialog dialog;

    private MProgressDialog() {
    }

    public static void showProgress(Context context, MDialogConfig config) {
        dismissProgress();
        float density = context.getResources().getDisplayMetrics().density;
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout box = new FrameLayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(config.backgroundViewColor);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        int pad = (int) (16 * density);
        box.setPadding(pad, pad, pad, pad);
        int size = (int) (config.progressSize * density);
        box.addView(new Ring(context, config.progressColor, config.progressWidth * density),
                new FrameLayout.LayoutParams(size, size));
        d.setContentView(box);
        d.setCancelable(config.cancelable);
        d.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        Window window = d.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (config.windowFullscreen) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        d.show();
        dialog = d;
    }

    public static void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** A three-quarter ring that turns once a second while it is shown. */
    private static final class Ring extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();

        Ring(Context context, int color, float stroke) {
            super(context);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float half = paint.getStrokeWidth() / 2;
            bounds.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawArc(bounds, SystemClock.uptimeMillis() % 1000 * 0.36f, 270, false, paint);
            postInvalidateOnAnimation();
        }
    }
}
