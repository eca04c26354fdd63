/*
 * Request body for setting a password by mobile number. The constructor fills only mobile and
 * password.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

public class SetPwd extends BaseParams.body {
    private String confirmPassword;
    private String yzm;
    private String mobile;
    private String password;

    public SetPwd(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
