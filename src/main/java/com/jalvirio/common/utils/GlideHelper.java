/*
 * Static helpers that load URLs into ImageViews with Glide, plus one that clears Glide's caches.
 * The helpers differ in placeholder, error image, transform and cache options. Most request
 * DiskCacheStrategy.ALL, which caches both the original and the transformed images on disk. Three
 * of the loaders catch and print any exception instead of passing it on. The plain load attaches a
 * listener that resizes the view once the image is ready.
 */
package com.jalvirio.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jalvirio.common.R;
import com.jalvirio.common.widget.GlideRoundTransform;

public class GlideHelper {

    /**
     * Returns without loading when context or imageView is null; the url is passed to Glide
     * unchecked.
     */
    public static void load(Context context, String url, ImageView imageView){
        if (context == null || imageView == null){
            return;
        }

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView == null){
                            return false;
                        }
                        //处理图片宽高
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY){
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                        int imageWidth = imageView.getWidth();
                        //设置图片view高度为当前高度（已包含上下内边距）
                        lp.height = imageView.getHeight();
                        imageView.setLayoutParams(lp);
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void loadGameLibImage(ImageView imageView, String imgUrl) {
        try {
            // A null imageView throws here and is swallowed by the catch, so nothing loads.
            if (imageView.getContext() != null) {
                if (!(TextUtils.isEmpty(imgUrl) || imgUrl.endsWith("/null"))){
                    Glide.with(imageView.getContext())
                            .load(imgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.ic_hot_unselect).into(imageView);
                } else {
                    imageView.setImageResource(R.mipmap.ic_hot_unselect);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadImageWithDefault(ImageView imageView, String imgUrl, int img) {
        try {
            if (imageView.getContext() != null) {
                // img is shown only while loading; no error image is set.
                Glide.with(imageView.getContext())
                        .load(imgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(img).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageNoCorner(ImageView imageView, String imgUrl) {
        try {
            if (imageView.getContext() != null) {
                // dontAnimate drops the fade-in; skipMemoryCache(false) leaves the memory cache
                // on.
                Glide.with(imageView.getContext())
                        .load(imgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .placeholder(R.drawable.bg_shape_gray_corner).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void clearPictureCache(final Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so the disk
        // clear runs on a new thread.
        Glide.get(context).clearMemory();
        new Thread() {
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }.start();
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView,int radius, int defautImg){
        // There are no null checks and no exception handling, unlike the loaders above; defautImg
        // serves as both placeholder and error image, with corners rounded by radius.
        Glide.with(context)
                .load(url)
                .placeholder(defautImg)
                .error(defautImg)
                .transform(new GlideRoundTransform(radius))
                .skipMemoryCache(false)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadMineRoundImage(Context context, String url, ImageView imageView){
        // Crops the image to a circle and uses the gray shape as both placeholder and error image.
        Glide.with(context).load(url)
                .placeholder(R.drawable.bg_shape_gray_corner)
                .error(R.drawable.bg_shape_gray_corner)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }


}
