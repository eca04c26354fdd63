/*
 * Each call registers a launcher under a fresh counter key and unregisters it when the result
 * arrives; init needs a ComponentActivity.
 */
package com.zdf.activitylauncher;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replaces com.zdf.activitylauncher.ActivityLauncher (ActivityLauncher, not served here): starts an
 * intent for a result through the activity's result registry and hands the result code and data to
 * the callback.
 */
public final class ActivityLauncher {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ComponentActivity activity;

    private ActivityLauncher(ComponentActivity activity) {
        this.activity = activity;
    }

    public static ActivityLauncher init(Activity activity) {
        return new ActivityLauncher((ComponentActivity) activity);
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "ActivityLauncher#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result.getResultCode(), result.getData());
                });
        launcher[0].launch(intent);
    }

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }
}
