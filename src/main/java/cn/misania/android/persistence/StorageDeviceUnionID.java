package cn.misania.android.persistence;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/**
 * The device union ID that initDevice gives.
 */
public class StorageDeviceUnionID extends SharedPreferencesStorage {

    public StorageDeviceUnionID(Future<SharedPreferences> storedPreferences) {
        super(storedPreferences, "device_union_id");
    }
}
