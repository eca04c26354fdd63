/*
 * Request body that carries only the id of the game to start.
 */
package com.game.acceleration.WyBean;

import com.jalvirio.common.http.bean.BaseParams;

public class StartgameBody extends BaseParams.body {

    int gameId;

    public StartgameBody(int gameId) {
        this.gameId = gameId;
    }
}
