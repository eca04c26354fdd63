/*
 * Mutable request body for a game and server query. It holds game, district, product and column
 * identifiers, JSON maps of per-server ping and packet-loss results, and a flag for whether ping
 * testing runs. Callers either use the two-argument constructor for column lookups, or use the
 * empty one and fill fields through setters. Every getter returns its field unchanged.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;
import com.google.gson.JsonObject;

public class ServeGameParams extends BaseParams.body {

    private int gameId;
    private int district;

    private int prodId;
    private int parentColumnId;
    private int columnType;
    private JsonObject serverListPing;//所有服务器测试延时

    private JsonObject serverListPacketLoss;//服务器的丢包率

    private boolean isPing;//是否进行延时测试

    /**
     * Sets only the column fields. gameId, district and prodId stay at the int default of 0, both
     * JSON fields stay null, and isPing stays false.
     */
    public ServeGameParams(int parentColumnId, int columnType) {
        prodId = prodId;
        this.parentColumnId = parentColumnId;
        this.columnType = columnType;

    }

    /**
     * Leaves every field at its default so it can be filled through setters.
     */
    public ServeGameParams() {
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public int getParentColumnId() {
        return parentColumnId;
    }

    public void setParentColumnId(int parentColumnId) {
        this.parentColumnId = parentColumnId;
    }

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public JsonObject getServerListPing() {
        return serverListPing;
    }

    public void setServerListPing(JsonObject serverListPing) {
        this.serverListPing = serverListPing;
    }

    public JsonObject getServerListPacketLoss() {
        return serverListPacketLoss;
    }

    public void setServerListPacketLoss(JsonObject serverListPacketLoss) {
        this.serverListPacketLoss = serverListPacketLoss;
    }

    public boolean isPing() {
        return isPing;
    }

    public void setPing(boolean ping) {
        isPing = ping;
    }
}
