/*
 * Parcelable holder for a boolean flag, a server address, two ports, timing values, and a new and
 * an old game item. The parcel form carries the flag, the address and both game items.
 */
package com.game.acceleration.WyBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.game.baseutilslib.StringUtil;

public class EventBusGameBean implements Parcelable {
    boolean is     ;
    String ipstr;
   //新的拼包
    GameListitemBean gameListitemBean;
    //旧的拼包
    GameListitemBean oldgameListitemBean;
    String port1;
    String port;
    String time;
    long diffTime;

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    /**
     * Never returns null or empty: an unset or empty time reads as "0", so callers can parse it as
     * a number.
     */
    public String getTime() {
        if(StringUtil.isEmpty(time)){
            return "0";
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setIpstr(String ipstr){
        this.ipstr =ipstr;
    }
    public String getIpstr(){
        return  ipstr;
    }

    public String getPort1() {
        return port1;
    }

    public void setPort1(String port1) {
        this.port1 = port1;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }


    public GameListitemBean getGameListitemBean() {
        return gameListitemBean;
    }

    public void setGameListitemBean(GameListitemBean gameListitemBean) {
        this.gameListitemBean = gameListitemBean;
    }

    /**
     * Ports, time and diffTime start unset and are filled in through their setters.
     */
    public EventBusGameBean(boolean is,GameListitemBean gameListitemBean){
        this.is = is;
        this.gameListitemBean = gameListitemBean;
    }

    public GameListitemBean getOldgameListitemBean() {
        return oldgameListitemBean;
    }

    public void setOldgameListitemBean(GameListitemBean oldgameListitemBean) {
        this.oldgameListitemBean = oldgameListitemBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the flag, address, new item and old item in that order; the Parcel constructor must
     * read them in exactly this order. The flag travels as one byte, 1 for true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.is ? (byte) 1 : (byte) 0);
        dest.writeString(this.ipstr);
        dest.writeParcelable(this.gameListitemBean, flags);
        dest.writeParcelable(this.oldgameListitemBean, flags);
    }

    /**
     * Either item may be null, since readParcelable gives back null for a null that
     * writeParcelable wrote; the class loader of GameListitemBean is needed to rebuild the items.
     */
    protected EventBusGameBean(Parcel in) {
        this.is = in.readByte() != 0;
        this.ipstr = in.readString();
        this.gameListitemBean = in.readParcelable(GameListitemBean.class.getClassLoader());
        this.oldgameListitemBean = in.readParcelable(GameListitemBean.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<EventBusGameBean> CREATOR = new Creator<EventBusGameBean>() {
        @Override
        public EventBusGameBean createFromParcel(Parcel source) {
            return new EventBusGameBean(source);
        }

        @Override
        public EventBusGameBean[] newArray(int size) {
            return new EventBusGameBean[size];
        }
    };
}
