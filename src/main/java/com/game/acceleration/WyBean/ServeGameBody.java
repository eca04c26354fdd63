/*
 * Response body that holds two GameListBean lists, gameList and zmGameList, through plain getters
 * and setters. It extends BaseParams.body so the HTTP layer can carry it as a body.
 */
package com.game.acceleration.WyBean;

import com.game.acceleration.bean.GameListBean;
import com.jalvirio.common.http.bean.BaseParams;

public class ServeGameBody extends BaseParams.body {

    private GameListBean gameList;
    private GameListBean zmGameList;

    public GameListBean getGameList() {
        return gameList;
    }

    public void setGameList(GameListBean gameList) {
        this.gameList = gameList;
    }

    public GameListBean getZmGameList() {
        return zmGameList;
    }

    public void setZmGameList(GameListBean zmGameList) {
        this.zmGameList = zmGameList;
    }
}
