/*
 * Pairs a numeric time type with the text shown for it, as in the sample pair noted on the fields.
 * The constructor sets both, and the setters can change either one afterwards.
 */
package com.game.acceleration.WyBean;

public class TimeBean {


    /**
     * timeType : 1
     * tvTimeStr : 按天
     */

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
