/*
 * Describes one server endpoint. The constructor sets the host, two string ports and an int
 * encryption flag. The whitelist switch, speed-limit rate and speed-limit switch start as false, 0
 * and false and are set afterwards. toString prints every field, for logging.
 */
package com.game.acceleration.bean;

public class PortBean {
    private String host;
    private String port;
    private String port1;
    /**
     * Fills only the endpoint fields; the limit and whitelist fields keep their defaults until
     * their setters run.
     */
    public PortBean(String host, String port, String port1, int isEncrypt) {
        this.host = host;
        this.port = port;
        this.port1 = port1;
        this.isEncrypt = isEncrypt;
    }
    /**
     * Declared after the constructor but still set by it; package-private, with accessors.
     */
    int isEncrypt;

    boolean whiteIpSwitch;//白名单
    /**
     * 0 by default; only meaningful together with speedLimitEnabled, which defaults to false.
     */
    int speedLimitRate;// 限速率
    boolean speedLimitEnabled;//限速开关

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean isWhiteIpSwitch() {
        return whiteIpSwitch;
    }

    public void setWhiteIpSwitch(boolean whiteIpSwitch) {
        this.whiteIpSwitch = whiteIpSwitch;
    }

    public int getSpeedLimitRate() {
        return speedLimitRate;
    }

    public void setSpeedLimitRate(int speedLimitRate) {
        this.speedLimitRate = speedLimitRate;
    }

    public boolean isSpeedLimitEnabled() {
        return speedLimitEnabled;
    }

    public void setSpeedLimitEnabled(boolean speedLimitEnabled) {
        this.speedLimitEnabled = speedLimitEnabled;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public String getPort1() {
        return port1;
    }

    public void setPort1(String port1) {
        this.port1 = port1;
    }

    /**
     * Prints all seven fields and quotes the string ones, e.g. PortBean{host='node', port='80',
     * port1='81', isEncrypt=1, speedLimitRate=0, speedLimitEnabled=false, whiteIpSwitch=false}.
     */
    @Override
    public String toString() {
        return "PortBean{" +
                "host='" + host + '\'' +
                ", port='" + port + '\'' +
                ", port1='" + port1 + '\'' +
                ", isEncrypt=" + isEncrypt +
                ", speedLimitRate=" + speedLimitRate +
                ", speedLimitEnabled=" + speedLimitEnabled +
                ", whiteIpSwitch=" + whiteIpSwitch +
                '}';
    }
}
