/*
 * Paging request body: a page number and size, plus parent column, column, product and column type
 * ids. Each is an int that stays 0 until set.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

public class PhGameParams extends BaseParams.body {
    private int pageNum;
    /**
     * No range check is made, so callers must supply a positive size and choose whether page
     * numbers start at 0 or 1.
     */
    private int pageSize;
    private int parentColumnId;
    private int columnId;
    private int prodId;
    private int columnType;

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

    public int getParentColumnId() {
        return parentColumnId;
    }

    public void setParentColumnId(int parentColumnId) {
        this.parentColumnId = parentColumnId;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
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
