package com.game.baseutilslib.db;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

/**
 * MMKV store for strings and Parcelable beans. MMKV is initialised by PlgCache.init.
 */
public class DBMMKV {

    private static DBMMKV instance;
    private final MMKV mmkv;

    private DBMMKV() {
        mmkv = MMKV.mmkvWithID("DBMMKV");
    }

    public static DBMMKV getInstance() {
        if (instance == null) {
            instance = new DBMMKV();
        }
        return instance;
    }

    public void put(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * @return the stored string, null when the key is absent
     */
    public String get(String key) {
        return mmkv.decodeString(key, null);
    }

    public void putBean(String key, Parcelable bean) {
        mmkv.encode(key, bean);
    }

    /**
     * @return the stored bean, null when the key is absent
     */
    public <T extends Parcelable> T getBean(String key, Class<T> tClass) {
        return mmkv.decodeParcelable(key, tClass);
    }

    public void remove(String key) {
        mmkv.removeValueForKey(key);
    }
}
