/*
 * Loads an image URL into one ImageView with Picasso, bypassing the memory and network caches so
 * each load is fetched fresh, with a placeholder shown first.
 */
package com.game.acceleration.bean;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.game.acceleration.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class PicCode {
    ImageView imageView;
    Context context;

    public PicCode(FragmentActivity activity, ImageView imageView) {
        // Keeps the application context rather than the activity, so the helper does not hold on
        // to the activity.
        this.context = activity.getApplicationContext();
        this.imageView = imageView;
    }

    public void load(String imageurl) {
        Picasso.with(context).load(imageurl).fit().
                memoryPolicy(MemoryPolicy.NO_CACHE).
                networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.lq_txlimg)
                .into(imageView);
    }

}
