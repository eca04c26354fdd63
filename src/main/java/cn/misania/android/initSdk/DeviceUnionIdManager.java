/*
 * Keeps the device union ID, its version, the user ID and its version in the SharedPreferences
 * file DY_DUM_SP, behind a lazily built singleton. The first getInstance call loads the file and
 * wraps it in four storage objects held in static fields. Every getter and setter then goes
 * through those objects. The device union ID is also cached in memory, and reads and writes of it
 * lock on its storage object so the cache and the stored value change together.
 */
package cn.misania.android.initSdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.misania.android.SharedPreferencesLoader;
import cn.misania.android.persistence.StorageDeviceUnionID;
import cn.misania.android.persistence.StorageDeviceUnionIDVersion;
import cn.misania.android.persistence.StorageUserID;
import cn.misania.android.persistence.StorageUserIDVersion;

import java.util.concurrent.Future;

public class DeviceUnionIdManager {

    private static final String DUM_SP_NAME = "DY_DUM_SP";
    /**
     * Created on the first getInstance call; the Context passed then is the one the preferences
     * come from, and later Contexts are ignored.
     */
    private static DeviceUnionIdManager mDeviceUnionIdManager = null;
    private static StorageDeviceUnionID mDevice_union_id;
    private static StorageDeviceUnionIDVersion mStorageDeviceUnionIDVersion;

    private static StorageUserID mStorageUserID;//创建全局变量userId
    private static StorageUserIDVersion mStorageUserIDVersion;//创建全局变量versionUser
    /**
     * In-memory copy of the device union ID, filled by setDeviceUnionId or by the first
     * getDevice_union_id call that finds it empty.
     */
    private static String mDevice_union_id_str;

    private DeviceUnionIdManager(Context context) {
        Future<SharedPreferences> storedPreferences = new SharedPreferencesLoader().loadPreferences(context, DUM_SP_NAME);
        mDevice_union_id = new StorageDeviceUnionID(storedPreferences);
        mStorageDeviceUnionIDVersion = new StorageDeviceUnionIDVersion(storedPreferences);

        mStorageUserID = new StorageUserID(storedPreferences);
        mStorageUserIDVersion = new StorageUserIDVersion(storedPreferences);
    }

    public static synchronized DeviceUnionIdManager getInstance(Context context) {
        if (mDeviceUnionIdManager == null) {
            mDeviceUnionIdManager = new DeviceUnionIdManager(context);
        }
        return mDeviceUnionIdManager;
    }

    public void setDeviceUnionId(String did) {
        if (mDevice_union_id == null) {
            return;
        }
        synchronized (mDevice_union_id) {
            mDevice_union_id_str = did;
            mDevice_union_id.put(did);
        }
    }

    public String getmStorageDeviceUnionIDVersion() {
        if (mStorageDeviceUnionIDVersion == null) {
            return "";
        }
        // Returns an empty string rather than null when nothing is stored, so callers can compare
        // with equals directly.
        return mStorageDeviceUnionIDVersion.get() != null ? mStorageDeviceUnionIDVersion.get() : "";
    }

    public void setmStorageDeviceUnionIDVersion(String version) {
        mStorageDeviceUnionIDVersion.put(version);
    }

    public String getmStorageUserIDVersion() {
        if (mStorageUserIDVersion == null) {
            return "";
        }
        return mStorageUserIDVersion.get() != null ? mStorageUserIDVersion.get() : "";//条件成立就返回mStorageUserIDVersion
    }

    public void setmStorageUserIDVersion(String version) {
        mStorageUserIDVersion.put(version);
    }

    public String getmStorageUserID() {
        if (mStorageUserID == null) {
            return "";
        }
        return mStorageUserID.get() != null ? mStorageUserID.get() : "";//条件成立就返回mStorageUserID,否则返回""
    }

    public void setmStorageUserID(String id) {
        mStorageUserID.put(id);
    }

    public String getDevice_union_id() {
        if (mDevice_union_id == null) {
            return null;
        }
        synchronized (mDevice_union_id) {
            // An empty cache falls through to the stored value; for example, right after a restart
            // the first call reads storage and later calls return the cached copy.
            if (!TextUtils.isEmpty(mDevice_union_id_str)) {
                return mDevice_union_id_str;
            }
            return mDevice_union_id_str = mDevice_union_id.get();
        }
    }
}
