/*
 * Request body with a game name and an account; the account has no accessor and is set only by the
 * constructor.
 */
package com.game.acceleration.WyBean;

public class AddParams extends BaseParams.body {
    String gameName;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    String account   ;

    public AddParams(String gameName,String account) {
        this.gameName = gameName;
        this.account = account;
    }


}
