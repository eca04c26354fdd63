package com.game.acceleration.bean;

import java.util.List;

/**
 * game/allGame body: the column groups in gameList, then every game grouped by letter in
 * zmGameList. A list the server leaves out stays null.
 */
public class AllGamelistBean {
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
