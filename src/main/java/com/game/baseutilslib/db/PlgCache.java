package com.game.baseutilslib.db;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * String key-value cache in its own MMKV store. init also initialises MMKV for the whole app, so it
 * must run before PlgCache or DBMMKV is first used.
 */
public class PlgCache {

    private static PlgCache instance;
    private final MMKV mmkv;

    private PlgCache() {
        mmkv = MMKV.mmkvWithID("PlgCache");
    }

    public static void init(Application application) {
        MMKV.initialize(application);
    }

    public static PlgCache getInstance() {
        if (instance == null) {
            instance = new PlgCache();
        }
        return instance;
    }

    public void put(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * @return the stored value, or defaultValue when the key was never written
     */
    public String get(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }
}
