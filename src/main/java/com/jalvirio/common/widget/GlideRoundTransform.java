/*
 * A Glide bitmap transformation that first center-crops to the requested size and then rounds the
 * corners by a fixed pixel radius, with both steps working through the bitmap pool. Equality, hash
 * and the disk cache key all come from the ID string plus the radius, so Glide treats two
 * instances with the same radius as the same transformation when caching.
 */
package com.jalvirio.common.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to the view's size and rounds its corners by radius pixels.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.jalvirio.common.widget.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // This hash agrees with equals: the same radius gives the same hash, for example a radius
        // of 8 adds 8 to the ID's hash.
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Changing ID or these bytes changes the cache key, so images cached under the old key are
        // no longer reused.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
