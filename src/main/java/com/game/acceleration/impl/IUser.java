/*
 * Declares one callback passing a boolean status flag with a UserBean.
 */
package com.game.acceleration.impl;

import com.game.acceleration.bean.UserBean;

public interface IUser {

    void onChangeUserStatus(boolean tag, UserBean userBean);
}
