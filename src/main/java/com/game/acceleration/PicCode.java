/*
 * Loads an image from a URL into a single ImageView with Picasso, skipping both memory and network
 * caches so every load fetches afresh, and showing a placeholder until it arrives.
 */
package com.game.acceleration;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public class PicCode {
    Context context;
    ImageView imageView;

    public PicCode(FragmentActivity activity, ImageView imageView) {
        // Keeps the application context rather than the activity for Picasso, so the loader itself
        // holds no activity reference.
        context = activity.getApplicationContext();
        this.imageView = imageView;
    }

    public void load(String url) {
        Map<String, String> header = new HashMap<>();

        // fit() scales to the view's laid-out size, so the request waits until the ImageView has
        // been measured.
        Picasso.with(context).load(url).fit().memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.lq_txlimg).into(imageView);
    }
}
