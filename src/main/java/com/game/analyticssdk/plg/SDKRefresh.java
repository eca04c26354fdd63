/*
 * Event with a message and an optional date, which stays null with the one-argument constructor;
 * getResultCode returns the inherited SDKRefresh constant, 8.
 */
package com.game.analyticssdk.plg;

public class SDKRefresh implements GameResult {

    public String Resultmsg;
    public String Resultdate;

    public SDKRefresh(String msg, String date) {
        this.Resultmsg = msg;
        this.Resultdate = date;
    }

    public SDKRefresh(String msg) {
        this.Resultmsg = msg;
    }

    @Override
    public int getResultCode() {
        return SDKRefresh;
    }
}
