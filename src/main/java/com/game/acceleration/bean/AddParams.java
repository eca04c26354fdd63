/*
 * Request body holding a game name and an account, both set by the constructor; only the game name
 * has accessors.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

public class AddParams extends BaseParams.body {

    String gameName;
    String account;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public AddParams(String gameName,String account) {
        this.gameName = gameName;
        this.account = account;
    }
}
