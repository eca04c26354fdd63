package cn.misania.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/**
 * The deviceVersion value for which the device union ID was saved.
 */
public class StorageDeviceUnionIDVersion extends SharedPreferencesStorage {

    public StorageDeviceUnionIDVersion(Future<SharedPreferences> storedPreferences) {
        super(storedPreferences, "device_union_id_version");
    }
}
