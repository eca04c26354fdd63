package cn.misania.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * One string value kept under a fixed key of a preferences file. A file that failed to load reads
 * as null and ignores writes.
 */
public abstract class SharedPreferencesStorage {
    private final Future<SharedPreferences> mStoredPreferences;
    private final String mKey;

    SharedPreferencesStorage(Future<SharedPreferences> storedPreferences, String key) {
        mStoredPreferences = storedPreferences;
        mKey = key;
    }

    public String get() {
        try {
            return mStoredPreferences.get().getString(mKey, null);
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void put(String value) {
        try {
            mStoredPreferences.get().edit().putString(mKey, value).apply();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
    }
}
