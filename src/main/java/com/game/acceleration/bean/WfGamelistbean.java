package com.game.acceleration.bean;

import java.util.List;

/**
 * Column games body (game/myGame, searchColumn, recommendGame, serveGame): the groups of a parent
 * column, and for serveGame also the same games grouped by letter in zmGameList (null otherwise).
 */
public class WfGamelistbean {
    private List<GameListBean> gameList;
    private List<GameListBean> zmGameList;

    public List<GameListBean> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameListBean> gameList) {
        this.gameList = gameList;
    }

    public List<GameListBean> getZmGameList() {
        return zmGameList;
    }

    public void setZmGameList(List<GameListBean> zmGameList) {
        this.zmGameList = zmGameList;
    }
}
