/*
 * Paging and column request body: page number and size plus parent column, column, product and
 * column-type ids, all ints that stay 0 until set.
 */
package com.game.acceleration.WyBean;

public class PhGameParams extends BaseParams.body {

    /**
     * There is no constructor and no check, so any int, including 0 or a negative one, is kept as
     * given; the fields match SearchGameParams minus its gameName and checkGameSet.
     */
    private int pageNum;
    private int pageSize;
    private int parentColumnId;
    private int columnId;
    private int prodId;

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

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
}
