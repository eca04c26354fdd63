/*
 * Persists the user's SettingBean as a JSON string in PlgCache under the key user_setting, through
 * a lazily created singleton. Only the untagged get, save and remove touch storage. The tag-based
 * and refresh methods do nothing, and get(tag) returns null.
 */
package com.game.acceleration.moudle;

import com.game.acceleration.bean.SettingBean;
import com.game.baseutilslib.DataImpl;
import com.game.baseutilslib.JsonUtils;
import com.game.baseutilslib.db.PlgCache;

public class SettingUtils implements DataImpl.OnAction<SettingBean> {

    private static SettingUtils instance;
    private String TAG = "user_setting";

    private SettingUtils() {
    }

    public static SettingUtils getInstance() {
        if (instance == null) {
            instance = new SettingUtils();
        }
        return instance;
    }

    @Override
    public SettingBean get(String tag) {
        return null;
    }

    @Override
    public void getsyn(String tag, DataImpl.OnActionListener onActionListener) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public SettingBean get() {
        String json = PlgCache.getInstance().get(TAG, "");
        return JsonUtils.strTobean(json, SettingBean.class);
    }

    @Override
    public void save(SettingBean obj) {
        String json = JsonUtils.beanTostr(obj);
        PlgCache.getInstance().put(TAG, json);
    }


    @Override
    public void save(String tag, SettingBean obj, DataImpl.OnActionListener onActionListener) {

    }

    @Override
    public void remove() {
        // Clears the setting by storing an empty string rather than deleting the key, so a later
        // get() parses an empty string.
        PlgCache.getInstance().put(TAG, "");

    }
}
