package com.game.acceleration.WyBean;

/**
 * Body that carries only the id of the game to start.
 */
public class StartgameBody extends BaseParams.body {

    int gameId;

    public StartgameBody(int gameId) {
        this.gameId = gameId;
    }
}
