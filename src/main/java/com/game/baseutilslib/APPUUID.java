/*
 * Keeps one UUID string in memory, backed by PlgCache under the apkuuid key. get loads it lazily,
 * save writes both copies, and onRefresh clears only the memory copy. The named and listener-based
 * interface methods do nothing or return null.
 */
package com.game.baseutilslib;

import com.game.baseutilslib.db.PlgCache;

public class APPUUID implements DataImpl.OnAction<String> {

    public String uuid = "";

    private static APPUUID instance;

    private APPUUID() {

    }

    public static APPUUID getInstance() {
        if (instance == null) {
            instance = new APPUUID();
        }
        return instance;
    }


    @Override
    public String get() {
        if (StringUtil.isEmpty(uuid)) {
            // Reloads on every get while the value is empty, so an empty cache entry is read again
            // each time.
            uuid = PlgCache.getInstance().get(apkuuid, "");
        }
        return uuid;
    }


    @Override
    public void onRefresh() {
        // Clears only the memory copy; the next get reads the stored value back from PlgCache.
        uuid = "";
    }

    public static String APKUUID = "uuid";
    public static String apkuuid = "apkuuid";

    @Override
    public void save(String userinfo) {
        // Empty input is ignored, so save can never clear the stored UUID.
        if (StringUtil.isEmpty(userinfo)) {
            return;
        }
        PlgCache.getInstance().put(apkuuid, userinfo);
        uuid = userinfo;
    }

    @Override
    public String get(String name) {
        return null;
    }

    @Override
    public void getsyn(String name, DataImpl.OnActionListener onActionListener) {

    }

    @Override
    public void save(String name, String ub, DataImpl.OnActionListener onActionListener) {
    }

    @Override
    public void remove() {

    }
}
