/*
 * Request body carrying a push key and, optionally, an account. The one-argument constructor
 * leaves the account null until setAccount runs, and the key has no accessors.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

public class PushKeyBody extends BaseParams.body {

    public PushKeyBody(String pushKey) {
        this.pushKey = pushKey;
    }

    private String pushKey;
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public PushKeyBody(String pushKey, String account) {
        this.pushKey = pushKey;
        this.account = account;
    }
}
