/*
 * Holds a game search result: two game lists, a total count and two long time values, with
 * accessors and no logic.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.bean.GameListitemBean;
import com.jalvirio.common.http.bean.BaseParams;

import java.util.List;

public class SearchGameBody extends BaseParams.body {

    /**
     * Both time fields are long and read 0 when unset; no unit is fixed here.
     */
    private long limitTime;
    private long responseTime;
    private List<GameListitemBean> gameList;
    /**
     * Second list, held independently of gameList; either may be null when unset.
     */
    private List<GameListitemBean> chlGameList;
    /**
     * Set on its own, so nothing ties it to the size of either list.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setGameList(List<GameListitemBean> gameList) {
        this.gameList = gameList;
    }

    public List<GameListitemBean> getGameList() {
        return gameList;
    }

    public List<GameListitemBean> getChlGameList() {
        return chlGameList;
    }

    public void setChlGameList(List<GameListitemBean> chlGameList) {
        this.chlGameList = chlGameList;
    }


    public long getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }


}
