/*
 * Pairs an int time type with a time string. Both are given to the constructor and can be replaced
 * through setters, and the package-private fields can also be touched directly by code in the same
 * package.
 */
package com.game.acceleration.bean;

public class TimeBean {
    int timeType;
    String tvTimeStr;

    public TimeBean(int timeType, String tvTimeStr) {
        this.timeType = timeType;
        this.tvTimeStr = tvTimeStr;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getTvTimeStr() {
        return tvTimeStr;
    }

    public void setTvTimeStr(String tvTimeStr) {
        this.tvTimeStr = tvTimeStr;
    }
}
