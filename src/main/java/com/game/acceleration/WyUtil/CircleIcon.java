/*
 * Picasso transformation that returns a same-sized copy of a bitmap with rounded corners whose
 * radius is mValue dp, 20 by default. It paints a rounded rectangle first, then draws the source
 * with SRC_ATOP, so source pixels survive only where that shape is opaque.
 */
package com.game.acceleration.WyUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.game.baseuilib.Utils;
import com.squareup.picasso.Transformation;

public class CircleIcon implements Transformation {

    private Context mContext;
    private int mValue;

    public CircleIcon(Context mContext) {
        this.mContext = mContext;
        mValue = 20;
    }

    public CircleIcon(Context mContext, int value) {
        this.mContext = mContext;
        this.mValue = value;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        int mValue2 = Utils.dp2px(mContext, mValue);
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        RectF rectF = new RectF(new Rect(0, 0, width, height));
        canvas.drawRoundRect(rectF, mValue2, mValue2, paint);

        Paint paint2 = new Paint();
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0, 0, paint2);
        // Picasso expects the source to be recycled when the transformation returns a different
        // bitmap.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // The key includes the radius so cached results differ per radius, for example
        // "roundcorner20" for the default.
        return "roundcorner" + mValue;
    }

}
