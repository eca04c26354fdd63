/*
 * Parcelable holding one app name, which has no accessor and travels through a parcel as a single
 * string.
 */
package com.game.acceleration.WyBean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameInfo implements Parcelable {
    private String appname;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appname);
    }

    public GameInfo() {
    }

    /**
     * Reads back the single string that writeToParcel wrote.
     */
    protected GameInfo(Parcel in) {
        this.appname = in.readString();
    }

    public static final Creator<GameInfo> CREATOR = new Creator<GameInfo>() {
        @Override
        public GameInfo createFromParcel(Parcel source) {
            return new GameInfo(source);
        }

        @Override
        public GameInfo[] newArray(int size) {
            return new GameInfo[size];
        }
    };
}
