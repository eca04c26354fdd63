package com.game.acceleration.bean;

import com.jalvirio.common.bean.GameListitemBean;

import java.util.List;

/**
 * One group of games under a column (or an A-Z letter): its name, id and games. last is set by the
 * list screens on the final group and is not sent by the server.
 */
public class GameListBean {
    private int columnId;
    private String columnName;
    private List<GameListitemBean> chlGameList;
    private boolean last;

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public List<GameListitemBean> getChlGameList() {
        return chlGameList;
    }

    public void setChlGameList(List<GameListitemBean> chlGameList) {
        this.chlGameList = chlGameList;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
