/*
 * Game entry holding integer ids, a double size, many strings such as downloadUrl, packageName and
 * gname, plus two client-side values: a DownloadEntry and a selection flag. It is Parcelable so it
 * can travel inside EventBusGameBean and GameInfoList. writeToParcel and the Parcel constructor
 * must list the fields in the same order and with the same types.
 */
package com.game.acceleration.WyBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.xwdz.download.core.DownloadEntry;

public class GameListitemBean implements Parcelable {

    public DownloadEntry getDownloadStatus() {
        return DownloadStatus;
    }

    public void setDownloadStatus(DownloadEntry downloadStatus) {
        DownloadStatus = downloadStatus;
    }

    /**
     * Held only in memory: writeToParcel leaves it out, so a copy rebuilt from a parcel has null
     * here.
     */
    private DownloadEntry DownloadStatus ;
    //本地属性 是否被选中
    private boolean ischeck = false;

    /**
     * Leaves every field at its default: zeros, false and nulls.
     */
    public GameListitemBean() {
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    private int servePtype;
    private String downloadUrl;
    private int pcateId;
    private int gameId;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    private String gurl;
    private String packageName;
    private String gnameEn;
    private String firstLetter;
    private String os;
    private String gname;
    private int serveCtype;
    private String version;
    private int tcateId;
    private String logoImg;
    private String serveCname;

    public String getServeCname() {
        return serveCname;
    }

    public void setServeCname(String serveCname) {
        this.serveCname = serveCname;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    private String labels;

    public int getServePtype() {
        return servePtype;
    }

    public void setServePtype(int servePtype) {
        this.servePtype = servePtype;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getPcateId() {
        return pcateId;
    }

    public void setPcateId(int pcateId) {
        this.pcateId = pcateId;
    }


    public String getGurl() {
        return gurl;
    }

    public void setGurl(String gurl) {
        this.gurl = gurl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGnameEn() {
        return gnameEn;
    }

    public void setGnameEn(String gnameEn) {
        this.gnameEn = gnameEn;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public int getServeCtype() {
        return serveCtype;
    }

    public void setServeCtype(int serveCtype) {
        this.serveCtype = serveCtype;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getTcateId() {
        return tcateId;
    }

    public void setTcateId(int tcateId) {
        this.tcateId = tcateId;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    /**
     * A double that goes through writeDouble and readDouble, so fractional sizes are kept across a
     * parcel.
     */
    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getGtypeName() {
        return gtypeName;
    }

    public void setGtypeName(String gtypeName) {
        this.gtypeName = gtypeName;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    private double size;
    private int cateId;
    private String gtypeName;
    private String detailUrl;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (servePtype, downloadUrl, pcateId, gameId, ischeck, gurl and so on) differs
     * from the order the fields are declared in. Any field added must go into this method and the
     * Parcel constructor at the same position with matching read and write types, or every value
     * after it is read misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.servePtype);
        dest.writeString(this.downloadUrl);
        dest.writeInt(this.pcateId);
        dest.writeInt(this.gameId);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.ischeck ? (byte) 1 : (byte) 0);
        dest.writeString(this.gurl);
        dest.writeString(this.packageName);
        dest.writeString(this.gnameEn);
        dest.writeString(this.firstLetter);
        dest.writeString(this.serveCname);
        dest.writeString(this.labels);
        dest.writeString(this.os);
        dest.writeString(this.gname);
        dest.writeInt(this.serveCtype);
        dest.writeString(this.version);
        dest.writeInt(this.tcateId);
        dest.writeString(this.logoImg);
        // size is the only double in the sequence; reading it with readInt would shift every field
        // after it.
        dest.writeDouble(this.size);
        dest.writeInt(this.cateId);
        dest.writeString(this.gtypeName);
        dest.writeString(this.detailUrl);
    }

    /**
     * Mirrors writeToParcel step by step; a string field written as null comes back as null.
     */
    protected GameListitemBean(Parcel in) {
        this.servePtype = in.readInt();
        this.downloadUrl = in.readString();
        this.pcateId = in.readInt();
        this.gameId = in.readInt();
        this.ischeck = in.readByte() != 0;
        this.gurl = in.readString();
        this.packageName = in.readString();
        this.gnameEn = in.readString();
        this.firstLetter = in.readString();
        this.serveCname = in.readString();
        this.labels = in.readString();
        this.os = in.readString();
        this.gname = in.readString();
        this.serveCtype = in.readInt();
        this.version = in.readString();
        this.tcateId = in.readInt();
        this.logoImg = in.readString();
        this.size = in.readDouble();
        this.cateId = in.readInt();
        this.gtypeName = in.readString();
        this.detailUrl = in.readString();
    }

    /**
     * Lets Parcel rebuild single items and arrays; GameInfoList also passes it to
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<GameListitemBean> CREATOR = new Parcelable.Creator<GameListitemBean>() {
        @Override
        public GameListitemBean createFromParcel(Parcel source) {
            return new GameListitemBean(source);
        }

        @Override
        public GameListitemBean[] newArray(int size) {
            return new GameListitemBean[size];
        }
    };
}
