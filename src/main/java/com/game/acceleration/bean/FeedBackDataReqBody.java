/*
 * Request body for a network feedback report, with seven string fields and plain accessors.
 * BaseParamsUtils.getwebUrlbody fills the system version, ping, packet loss and server IP. It
 * leaves the local speed and both error fields null.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

public class FeedBackDataReqBody extends BaseParams.body{

    /**
     * 服务地址
     */
    private String serverIp;

    /**
     * 系统版本
     */
    private String systemVersion;

    /**
     * 本地网络速度
     */
    private String localNetworkSpeed;

    /**
     * 加速ping值
     */
    private String topPing;

    /**
     * 丢包率
     */
    private String topPacketLoss;

    /**
     * 用户本地异常
     */
    private String clientError;

    /**
     * 一键加速核心异常
     */
    private String coreError;

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    /**
     * Holds the SDK level as text, e.g. "30", since getwebUrlbody concatenates the int with an
     * empty string.
     */
    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getLocalNetworkSpeed() {
        return localNetworkSpeed;
    }

    public void setLocalNetworkSpeed(String localNetworkSpeed) {
        this.localNetworkSpeed = localNetworkSpeed;
    }

    public String getTopPing() {
        return topPing;
    }

    /**
     * Receives the raw string under key p unchanged, so its format is whatever the JSON source
     * produced.
     */
    public void setTopPing(String topPing) {
        this.topPing = topPing;
    }

    public String getTopPacketLoss() {
        return topPacketLoss;
    }

    public void setTopPacketLoss(String topPacketLoss) {
        this.topPacketLoss = topPacketLoss;
    }

    public String getClientError() {
        return clientError;
    }

    public void setClientError(String clientError) {
        this.clientError = clientError;
    }

    public String getCoreError() {
        return coreError;
    }

    public void setCoreError(String coreError) {
        this.coreError = coreError;
    }
}
