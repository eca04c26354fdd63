package com.game.acceleration.bean;

/**
 * What speed/startgame is sent for one game: the game, its package signature and the route chosen
 * for it (logic server, leased line, entry and exit node). The longer constructor also keeps the
 * address of the server the older route list chose.
 */
public class StartgameParams {

    private int gameId;
    private String packageSign;
    private int logicServerId;
    private String leasedLineId;
    private int topIpId;
    private int downIpId;
    private String outerIp;
    private int outerPort;
    private String innerIp;
    private int innerPort;
    private int serverIpId;
    private int serverPing;

    public StartgameParams(int gameId) {
        this.gameId = gameId;
    }

    public StartgameParams(int gameId, String packageSign, String leasedLineId, String outerIp, int outerPort,
                           String innerIp, int innerPort, int serverIpId, int serverPing) {
        this.gameId = gameId;
        this.packageSign = packageSign;
        this.leasedLineId = leasedLineId;
        this.outerIp = outerIp;
        this.outerPort = outerPort;
        this.innerIp = innerIp;
        this.innerPort = innerPort;
        this.serverIpId = serverIpId;
        this.serverPing = serverPing;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getPackageSign() {
        return packageSign;
    }

    public void setPackageSign(String packageSign) {
        this.packageSign = packageSign;
    }

    public int getLogicServerId() {
        return logicServerId;
    }

    public void setLogicServerId(int logicServerId) {
        this.logicServerId = logicServerId;
    }

    public String getLeasedLineId() {
        return leasedLineId;
    }

    public void setLeasedLineId(String leasedLineId) {
        this.leasedLineId = leasedLineId;
    }

    public int getTopIpId() {
        return topIpId;
    }

    public void setTopIpId(int topIpId) {
        this.topIpId = topIpId;
    }

    public int getDownIpId() {
        return downIpId;
    }

    public void setDownIpId(int downIpId) {
        this.downIpId = downIpId;
    }
}
