/*
 * Keeps a single UserBean in PlgCache as JSON under the "userinfo" key, shared by all callers
 * through one lazily created instance. Reads of an empty entry give a fresh UserBean, and removal
 * writes an empty string.
 */
package com.game.acceleration.moudle;

import com.game.acceleration.bean.UserBean;
import com.game.baseutilslib.DataImpl;
import com.game.baseutilslib.JsonUtils;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.db.PlgCache;

public class UserDataUtils implements DataImpl.OnAction<UserBean> {

    @Override
    public void save(UserBean userBean) {
        // The one-argument save delegates with a null key and listener; the three-argument save
        // ignores both, so every save overwrites the same entry.
        save(null, userBean, null);
    }

    @Override
    public UserBean get() {
        return get("");
    }

    @Override
    public void save(String key, UserBean userBean, DataImpl.OnActionListener onActionListener) {
        PlgCache.getInstance().put("userinfo", JsonUtils.beanTostr(userBean));
    }

    @Override
    public UserBean get(String key) {
        String userinfo = PlgCache.getInstance().get("userinfo", "");
        // A missing or cleared entry yields a new empty UserBean instead of parsing an empty
        // string.
        if (StringUtil.isEmpty(userinfo)) {
            return new UserBean();
        }
        return JsonUtils.strTobean(userinfo, UserBean.class);
    }

    @Override
    public void getsyn(String key, DataImpl.OnActionListener onActionListener) {

    }

    @Override
    public void remove() {
        // Writing "" rather than deleting makes the next get take the empty-entry branch.
        PlgCache.getInstance().put("userinfo", "");
    }

    @Override
    public void onRefresh() {

    }


    public static UserDataUtils getInstance() {
        return UserDataUtils.SingletonInstance.INSTANCE;
    }

    /**
     * The class loader creates INSTANCE once, on the first getInstance call.
     */
    private static class SingletonInstance {

        private static final UserDataUtils INSTANCE = new UserDataUtils();

    }
}
