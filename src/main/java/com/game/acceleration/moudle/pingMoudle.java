package com.game.acceleration.moudle;

/**
 * The figures the acceleration card shows, as the home tab shows them: the measured ping
 * (wySendwlTv), the ping with the relay's share added (wyWlTv) and the game time they were last
 * taken at. "00" until a ping is read.
 */
public class pingMoudle {
    private static final pingMoudle instance = new pingMoudle();
    private String pingstr = "00";
    private String wyWlTv = "00";
    private long wyTime;

    public static pingMoudle getInstance() {
        return instance;
    }

    public void wySendwlTv(String pingstr) {
        this.pingstr = pingstr;
    }

    public void wyWlTv(String wyWlTv) {
        this.wyWlTv = wyWlTv;
    }

    public String getPingstr() {
        return pingstr;
    }

    public String getWyWlTv() {
        return wyWlTv;
    }

    public long getWyTime() {
        return wyTime;
    }

    public void setWyTime(long wyTime) {
        this.wyTime = wyTime;
    }
}
