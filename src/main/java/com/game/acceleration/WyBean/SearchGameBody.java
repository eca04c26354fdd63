/*
 * Although it extends the body type, it holds a search result: a total count and two game lists,
 * gameList and chlGameList, each null until set.
 */
package com.game.acceleration.WyBean;

import java.util.List;

public class SearchGameBody extends BaseParams.body {

    private int total;
    private List<GameListitemBean> gameList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Stores the given list as it is, without copying, so later changes to that list show here.
     */
    public void setGameList(List<GameListitemBean> list) {
        this.gameList = list;
    }
    public List<GameListitemBean> getGameList() {
        return gameList;
    }

    private List<GameListitemBean> chlGameList;

    public List<GameListitemBean> getChlGameList() {
        return chlGameList;
    }

    public void setChlGameList(List<GameListitemBean> chlGameList) {
        this.chlGameList = chlGameList;
    }
}
