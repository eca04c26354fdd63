/*
 * Parcelable holder pairing an int type with a list of GameListitemBean, so the pair can be
 * written to and rebuilt from an Android Parcel.
 */
package com.game.acceleration.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvirio.common.bean.GameListitemBean;

import java.util.List;

public class GameInfoList implements Parcelable {

    private int type;
    private List<GameListitemBean> list;

    public GameInfoList(int type, List<GameListitemBean> list) {
        this.type = type;
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<GameListitemBean> getList() {
        return list;
    }

    public void setList(List<GameListitemBean> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // A null list is written as a marker that createTypedArrayList reads back as null, so null
        // survives the round trip.
        dest.writeTypedList(this.list);
    }

    protected GameInfoList(Parcel in) {
        this.type = in.readInt();
        this.list = in.createTypedArrayList(GameListitemBean.CREATOR);
    }

    /**
     * Parcelable requires this static CREATOR for rebuilding; newArray only sizes an array of
     * nulls.
     */
    public static final Creator<GameInfoList> CREATOR = new Creator<GameInfoList>() {
        @Override
        public GameInfoList createFromParcel(Parcel source) {
            return new GameInfoList(source);
        }

        @Override
        public GameInfoList[] newArray(int size) {
            return new GameInfoList[size];
        }
    };
}
