/*
 * Request body for a paged game search: page number and size, a name filter, column and product
 * ids, and a list of already checked games. It extends the shared body type, and its fields are
 * set one by one through plain getters and setters before the request is sent.
 */
package com.jalvirio.common.http.bean;

import com.game.baseutilslib.app.AppInfo;

import java.util.List;

public class SearchGameParams extends BaseParams.body{
    /**
     * None of these fields has an explicit default, so the int fields are 0 until set.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Stays null unless set; no setter validates or trims its value.
     */
    private String gameName;
    private int parentColumnId;
    private int prodId;
    private int columnType;
    private int columnId;
    /**
     * Package-private, unlike the other fields, so code in the same package can reach it without
     * the accessors.
     */
    List<AppInfo> checkGameSet;

    public int getColumnId() {
        return this.columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public List<AppInfo> getCheckGameSet() {
        return this.checkGameSet;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this object.
     */
    public void setCheckGameSet(List<AppInfo> checkGameSet) {
        this.checkGameSet = checkGameSet;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getGameName() {
        return this.gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getParentColumnId() {
        return this.parentColumnId;
    }

    public void setParentColumnId(int parentColumnId) {
        this.parentColumnId = parentColumnId;
    }

    public int getProdId() {
        return this.prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public int getColumnType() {
        return this.columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }
}
