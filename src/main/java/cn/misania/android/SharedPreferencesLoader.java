package cn.misania.android;

import android.content.Context;
import android.content.SharedPreferences;

import cn.misania.android.initSdk.ThreadManager;

import java.util.concurrent.Future;

/**
 * Opens a preferences file on the SDK's pool; the stores built on the returned Future wait for it
 * on their first read or write.
 */
public class SharedPreferencesLoader {

    public Future<SharedPreferences> loadPreferences(final Context context, final String name) {
        return ThreadManager.getThreadPollProxy().submit(() -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
