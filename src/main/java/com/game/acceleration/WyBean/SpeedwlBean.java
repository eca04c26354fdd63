/*
 * Value object for one speed reading: the added speed, the current speed and an IP address. All
 * three are kept as strings, all are set together by the constructor, and each can be changed
 * later through its setter.
 */
package com.game.acceleration.WyBean;

public class SpeedwlBean {

    /**
     * Wraps each field in single quotes, so a null field prints as 'null' and can be told apart
     * from an empty one in logs.
     */
    @Override
    public String toString() {
        return "SpeedwlBean{" +
                "addSpeedValue='" + addSpeedValue + '\'' +
                ", speedValue='" + speedValue + '\'' +
                ", ipaddress='" + ipaddress + '\'' +
                '}';
    }

    String addSpeedValue;
    String speedValue;



    String ipaddress;

    public SpeedwlBean(String addSpeedValue, String speedValue,String ipaddress) {
        this.addSpeedValue = addSpeedValue;
        this.speedValue = speedValue;
        this.ipaddress = ipaddress;
    }

    public String getAddSpeedValue() {
        return addSpeedValue;
    }

    public void setAddSpeedValue(String addSpeedValue) {
        this.addSpeedValue = addSpeedValue;
    }

    public String getSpeedValue() {
        return speedValue;
    }

    public void setSpeedValue(String speedValue) {
        this.speedValue = speedValue;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }
}
