/*
 * Search request body: paging via pageNum and pageSize, a gameName, column and product ids, a
 * column type, and checkGameSet, a list of AppInfo entries. Every field starts at 0 or null and is
 * set only through setters.
 */
package com.game.acceleration.WyBean;

import com.game.baseutilslib.app.AppInfo;

import java.util.List;

public class SearchGameParams extends BaseParams.body {

    private int pageNum;
    private int pageSize;
    /**
     * May stay null; nothing here turns it into an empty string.
     */
    private String gameName;
    private int parentColumnId;
    private int columnId;
    private int prodId;
    private int columnType;

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public List<AppInfo> getCheckGameSet() {
        return checkGameSet;
    }

    public void setCheckGameSet(List<AppInfo> checkGameSet) {
        this.checkGameSet = checkGameSet;
    }

    /**
     * Package-private, unlike the other fields; the setter stores the given list reference without
     * copying.
     */
    List<AppInfo> checkGameSet ;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getParentColumnId() {
        return parentColumnId;
    }

    public void setParentColumnId(int parentColumnId) {
        this.parentColumnId = parentColumnId;
    }

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }
}
