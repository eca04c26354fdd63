/*
 * Startup configuration holder with a data URL and app ID, the IP and port for traffic log
 * collection, and the channel name, code and flag. Fields are read and written only through
 * matching getters and setters with no checks, so unset strings are null and the port is 0.
 */
package com.game.acceleration.bean;

public class StartInitBen {
    private String dataUrl;
    private String dataAppId;
    /**
     * Port is an int with no range check, 0 until set, and is stored separately from
     * trafficLogCollectIp.
     */
    private int trafficLogCollectPort;
    private String trafficLogCollectIp;
    /**
     * The three channel fields are independent strings, and nothing keeps them consistent.
     */
    private String channelName;
    private String channelCode;
    private String channelFlag;

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getDataAppId() {
        return dataAppId;
    }

    public void setDataAppId(String dataAppId) {
        this.dataAppId = dataAppId;
    }

    public int getTrafficLogCollectPort() {
        return trafficLogCollectPort;
    }

    public void setTrafficLogCollectPort(int trafficLogCollectPort) {
        this.trafficLogCollectPort = trafficLogCollectPort;
    }

    public String getTrafficLogCollectIp() {
        return trafficLogCollectIp;
    }

    public void setTrafficLogCollectIp(String trafficLogCollectIp) {
        this.trafficLogCollectIp = trafficLogCollectIp;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelFlag() {
        return channelFlag;
    }

    public void setChannelFlag(String channelFlag) {
        this.channelFlag = channelFlag;
    }
}
