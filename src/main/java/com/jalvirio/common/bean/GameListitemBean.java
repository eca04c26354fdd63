/*
 * Parcelable entry for one game in a list, holding its ids, names, category and server types,
 * image and download addresses, size, version and UI flags such as the multi-select mark, the
 * delete-button state and isLast. Identity rests on gameId alone: equals and hashCode ignore every
 * other field, so hash-based collections treat two entries with the same id as one. writeToParcel
 * and the protected Parcel constructor share one field order, and CREATOR rebuilds copies from it.
 * The DownloadEntry held for the download task is not part of the parcel.
 */
package com.jalvirio.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.xwdz.download.core.DownloadEntry;

import java.util.Objects;

public class GameListitemBean  implements Parcelable {

    private int servePtype;//盒子平台类型
    private String downloadUrl;//下载地址
    private int pcateId;//主分类id
    private int gameId;//游戏id
    private boolean ischeck = false;//删除的多选标识
    /**
     * Declared as Boolean rather than boolean, so it has three states including null; writeValue
     * and readValue carry the null through the parcel.
     */
    private Boolean isShowDelete;//是否显示删除

    public Boolean getShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(Boolean showDelete) {
        isShowDelete = showDelete;
    }

    private String gurl;//游戏图片
    private String packageName;//游戏包名
    private String gnameEn;//游戏英文缩写
    private String firstLetter;//游戏英文首字母
    private String serveCname;//服务器名称
    private String labels;//游戏标签
    private String os;//游戏系统名称
    private String gname;//游戏中文名称
    private int serveCtype;//服务器区服类型
    private String version;//游戏版本
    private int tcateId;//游戏细分分类id
    private String logoImg;//游戏logo地址
    /**
     * Written and read with writeDouble and readDouble, so a fractional size keeps its exact value
     * across a parcel.
     */
    private double size;//游戏包大小
    private int cateId;//盒子分类id
    private String gtypeName;//游戏细分分类名称
    private String detailUrl;//游戏详情地址
    private String columnName;//游戏栏目名称
    private boolean whiteIpSwitch;//只连白名单

    public boolean isWhiteIpSwitch() {
        return whiteIpSwitch;
    }

    public void setWhiteIpSwitch(boolean whiteIpSwitch) {
        this.whiteIpSwitch = whiteIpSwitch;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getServeCname() {
        return serveCname;
    }

    public void setServeCname(String servePname) {
        this.serveCname = servePname;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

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

    /**
     * writeToParcel does not write this field, so an instance rebuilt from a parcel starts with it
     * null and it must be set again.
     */
    private DownloadEntry DownloadStatus;//下载任务实体

    public DownloadEntry getDownloadStatus() {
        return DownloadStatus;
    }

    public void setDownloadStatus(DownloadEntry downloadStatus) {
        DownloadStatus = downloadStatus;
    }

    /**
     * Declaring the Parcel constructor removes the implicit default one, so this empty constructor
     * is what lets code create an entry and then fill it with setters.
     */
    public GameListitemBean() {

    }

    @Override
    public boolean equals(Object o) {
        // The getClass test means an instance of a subclass is never equal to a plain
        // GameListitemBean, even when the gameId matches.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GameListitemBean that = (GameListitemBean) o;
        // Only gameId is compared, so two entries with gameId 7 are equal even if their names,
        // URLs or flags differ.
        return gameId == that.gameId;
    }


    @Override
    public int hashCode() {
        // Consistent with equals because it hashes gameId alone; for gameId 5, Objects.hash gives
        // 31 * 1 + 5 = 36.
        return Objects.hash( gameId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.servePtype);
        dest.writeString(this.downloadUrl);
        dest.writeInt(this.pcateId);
        dest.writeInt(this.gameId);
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
        dest.writeDouble(this.size);
        dest.writeInt(this.cateId);
        dest.writeString(this.gtypeName);
        dest.writeString(this.detailUrl);
        dest.writeString(this.columnName);
        dest.writeByte(this.whiteIpSwitch ? (byte) 1 : (byte) 0);
        dest.writeValue(this.isShowDelete);
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
    }

    protected GameListitemBean(Parcel in) {
        // Reads in the same order as writeToParcel; any nonzero byte reads as true, and readValue
        // gives back null for a null isShowDelete.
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
        this.columnName = in.readString();
        this.whiteIpSwitch = in.readByte() != 0;
        this.isShowDelete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isLast = in.readByte() != 0;
    }

    /**
     * Static CREATOR that Android looks up to unparcel this class, including when EventBusGameBean
     * reads its two items with this class's loader.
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


    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * Declared after the methods, but its initial value false is still set before any constructor
     * body runs; it is the last byte written to and read from the parcel.
     */
    private boolean  isLast=false;}
