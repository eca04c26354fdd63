package com.game.acceleration.impl;

import com.game.acceleration.WyBean.Login;
import com.jalvirio.common.http.bean.BaseParams;

/**
 * A sign-up screen: register (or log in) with a login body, log in, and set the new account's
 * password.
 */
public interface IReg {
    void onReg(Login login);

    void onLogin();

    void onSetPw(BaseParams.body body);
}
