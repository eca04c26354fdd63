/*
 * Request body with a push key and an optional account: the one-argument constructor leaves
 * account null, the two-argument one sets both.
 */
package com.game.acceleration.WyBean;

public class PushKeyBody extends BaseParams.body {
    public PushKeyBody(String pushKey) {
        this.pushKey = pushKey;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    private String pushKey;

    public PushKeyBody(String pushKey, String account) {
        this.pushKey = pushKey;
        this.account = account;
    }

    private String account;
}
