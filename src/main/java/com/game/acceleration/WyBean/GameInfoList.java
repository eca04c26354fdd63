/*
 * Parcelable pairing an integer type with a list of game items; each element is parceled through
 * the item's own CREATOR and therefore in GameListitemBean's parcel format.
 */
package com.game.acceleration.WyBean;

import android.os.Parcel;
import android.os.Parcelable;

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

    /**
     * The int must come before the list. writeTypedList marks a null list, and
     * createTypedArrayList then returns null, so a null list stays null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeTypedList(this.list);
    }

    /**
     * Builds a new list from the parcel, not the same list instance that was written.
     */
    protected GameInfoList(Parcel in) {
        this.type = in.readInt();
        this.list = in.createTypedArrayList(GameListitemBean.CREATOR);
    }

    public static final Parcelable.Creator<GameInfoList> CREATOR = new Parcelable.Creator<GameInfoList>() {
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
