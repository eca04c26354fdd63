/*
 * Keeps one string under the "user_id" key of a preferences file; each get or put waits for that
 * file to load.
 */
package cn.misania.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/**
 * The user ID that initUser gives.
 */
public class StorageUserID extends SharedPreferencesStorage {

    public StorageUserID(Future<SharedPreferences> storedPreferences) {
        super(storedPreferences, "user_id");
    }
}
