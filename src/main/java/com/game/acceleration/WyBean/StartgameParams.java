/*
 * Carries a single game id that is set once in the constructor.
 */
package com.game.acceleration.WyBean;

public class StartgameParams extends BaseParams.body {

    int gameId;

    public StartgameParams(int gameId) {
        this.gameId = gameId;
    }
}
