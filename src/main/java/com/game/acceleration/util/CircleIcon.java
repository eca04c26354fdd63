/*
 * Picasso transformation that clips a bitmap to a rounded rectangle. The corner radius is given in
 * dp (20 unless the caller passes another value) and converted to pixels on each call.
 */
package com.game.acceleration.util;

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

    public CircleIcon(Context context){
        mContext = context;
        mValue = 20;
    }
    public CircleIcon(Context context,int Value){
        mContext = context;
        mValue = Value;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The radius is in dp here and is turned into pixels for this device. Both corner axes use
        // the same value.
        int Value = Utils.dp2px(mContext,mValue);
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(new Rect(0, 0, width, height));
        // Draws an opaque rounded rectangle as a mask. SRC_ATOP then keeps the source only where
        // the mask is drawn, which leaves the corners transparent.
        canvas.drawRoundRect(rectF, Value, Value, paint);
        //画图
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0, 0, paint);
        // Picasso's Transformation contract asks that the source be recycled once a different
        // bitmap is returned.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso adds this key to the result's cache key. The key includes the radius.
        return "roundcorner" + mValue;
    }
}
