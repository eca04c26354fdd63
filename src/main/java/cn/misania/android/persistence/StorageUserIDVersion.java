package cn.misania.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/**
 * The userVersion value for which the user ID was saved.
 */
public class StorageUserIDVersion extends SharedPreferencesStorage {

    public StorageUserIDVersion(Future<SharedPreferences> storedPreferences) {
        super(storedPreferences, "user_id_version");
    }
}
