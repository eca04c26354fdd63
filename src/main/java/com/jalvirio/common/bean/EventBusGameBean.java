/*
 * Parcelable carrier for one game-launch state: the flag is, the current and previous
 * GameListitemBean, two LineStartGameIpVO route objects, a time offset and game time, the local
 * game IP and two ports, rate limits, distribution server settings and two string arrays. The
 * public constructor supplies is and the current item, and setters fill in the rest. writeToParcel
 * and the protected Parcel constructor share one fixed field order, and CREATOR calls that
 * constructor to rebuild a copy. toString builds a one-line debug text that prints the host
 * blacklist only as a count.
 */
package com.jalvirio.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.game.baseutilslib.StringUtil;

public class EventBusGameBean implements Parcelable {
    /**
     * Set by the public constructor or setIs, and written first in the parcel as a single byte, 1
     * for true and 0 for false.
     */
    boolean is;

    /**
     * Two route objects of the same type with no constructor argument; they are written with
     * writeParcelable, so either may be null, and toString does not print them.
     */
    private LineStartGameIpVO lineStartGameIpVO;
    private LineStartGameIpVO distributeLineStartGameIpVO;

    /**
     * Starts at 0 here, while GameDiyRule starts its field of the same name at 1; nothing in this
     * class copies one into the other.
     */
    public int distributeDelaySurvey;
    public boolean distributeSwitch;
    public String distributeServerIp;
    public int distributeServerPort;
    public String gameDistributePorts;
    /**
     * A null array comes back as null after a parcel round trip, because writeStringArray and
     * createStringArray both handle a missing array; toString prints only its length.
     */
    public String[] distributeBlackHosts;
    public boolean udpSwitch;
    public int isEncrypt;
    long diffTime;//时间差
    String time;//当前的游戏时间
    String ipstr;//本地游戏ip
    /**
     * Both local ports are kept as strings, unlike the int distributeServerPort, so nothing here
     * checks that they are numbers or within a port range.
     */
    String port;//本地游戏端口1
    String port1;//本地游戏端口2
    public int speedLimitRate;
    public int dedicatedLineDownRate;
    public int generalLineDownRate;
    /**
     * These initial values equal the Java defaults, and the Parcel constructor overwrites every
     * one of them.
     */
    public boolean speedLimitEnabled=false;
    public boolean lineDownRateEnabled=false;
    public boolean whiteIpSwitch=false;
    public String[] androidCommonPackage=null;

    /**
     * Both items go through the parcel with writeParcelable, so either may be null;
     * GameListitemBean equality compares gameId only, so the current and previous items can be
     * equal even when their other fields differ.
     */
    GameListitemBean gameListitemBean;
    GameListitemBean oldgameListitemBean;


    @Override
    public String toString() {
        // The ternaries print the text null for missing values, and the blacklist is printed by
        // size, so three hosts appear as distributeBlackHosts=3 rather than their names.
        return "EventBusGameBean{" +
                "is=" + is +
                ", diffTime=" + diffTime +
                ", time='" + time + '\'' +
                ", isEncrypt=" + isEncrypt +
                ", speedLimitRate=" + speedLimitRate +
                ", speedLimitEnabled=" + speedLimitEnabled +
                ", ipstr='" + ipstr + '\'' +
                ", port='" + port + '\'' +
                ", port1='" + port1 + '\'' +
                ", gameListitemBean=" + gameListitemBean +
                ", oldgameListitemBean=" + oldgameListitemBean +
                ", distributeSwitch=" + distributeSwitch +
                ", distributeServerIp=" + distributeServerIp +
                ", distributeServerPort=" + distributeServerPort +
                ", gameDistributePorts=" + (null==gameDistributePorts?"null":gameDistributePorts) +
                ", distributeBlackHosts=" + (distributeBlackHosts == null ? "null" : distributeBlackHosts.length) +
                ", udpSwitch=" + udpSwitch +
                '}';
    }

    public long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }

    public String getTime() {
        // When StringUtil.isEmpty reports the stored time empty, the getter returns "0"; the field
        // itself keeps what was stored and is parcelled unchanged.
        if (StringUtil.isEmpty(time)) return "0";
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSpeedLimitRate() {
        return speedLimitRate;
    }

    public void setSpeedLimitRate(int speedLimitRate) {
        this.speedLimitRate = speedLimitRate;
    }

    public boolean isSpeedLimitEnabled() {
        return speedLimitEnabled;
    }

    public void setSpeedLimitEnabled(boolean speedLimitEnabled) {
        this.speedLimitEnabled = speedLimitEnabled;
    }

    public int getDedicatedLineDownRate() {
        return dedicatedLineDownRate;
    }

    public void setDedicatedLineDownRate(int dedicatedLineDownRate) {
        this.dedicatedLineDownRate = dedicatedLineDownRate;
    }

    public int getGeneralLineDownRate() {
        return generalLineDownRate;
    }

    public void setGeneralLineDownRate(int generalLineDownRate) {
        this.generalLineDownRate = generalLineDownRate;
    }

    public boolean isLineDownRateEnabled() {
        return lineDownRateEnabled;
    }

    public void setLineDownRateEnabled(boolean lineDownRateEnabled) {
        this.lineDownRateEnabled = lineDownRateEnabled;
    }

    /**
     * The only public constructor; every other field keeps its initial value until a setter or the
     * Parcel constructor sets it.
     */
    public EventBusGameBean(boolean is, GameListitemBean gameListitemBean) {
        this.is = is;
        this.gameListitemBean = gameListitemBean;
    }

    public String[] getAndroidCommonPackage() {
        return androidCommonPackage;
    }

    public void setAndroidCommonPackage(String[] androidCommonPackage) {
        this.androidCommonPackage = androidCommonPackage;
    }

    public int getDistributeDelaySurvey() {
        return distributeDelaySurvey;
    }

    public void setDistributeDelaySurvey(int distributeDelaySurvey) {
        this.distributeDelaySurvey = distributeDelaySurvey;
    }

    public boolean isWhiteIpSwitch() {
        return whiteIpSwitch;
    }

    public void setWhiteIpSwitch(boolean whiteIpSwitch) {
        this.whiteIpSwitch = whiteIpSwitch;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public void setIpstr(String ipstr) {
        this.ipstr = ipstr;
    }

    public String getIpstr() {
        return ipstr;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.is ? (byte) 1 : (byte) 0);
        dest.writeLong(this.diffTime);
        dest.writeString(this.time);
        dest.writeInt(this.isEncrypt);
        dest.writeInt(this.speedLimitRate);
        dest.writeByte(this.speedLimitEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.dedicatedLineDownRate);
        dest.writeInt(this.generalLineDownRate);
        dest.writeByte(this.lineDownRateEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.ipstr);
        dest.writeString(this.port);
        dest.writeString(this.port1);
        dest.writeParcelable(this.gameListitemBean, flags);
        dest.writeParcelable(this.oldgameListitemBean, flags);
        dest.writeParcelable(this.lineStartGameIpVO, flags);
        dest.writeParcelable(this.distributeLineStartGameIpVO, flags);
        dest.writeInt(this.distributeDelaySurvey);
        dest.writeByte(this.distributeSwitch ? (byte) 1 : (byte) 0);
        dest.writeString(this.distributeServerIp);
        dest.writeInt(this.distributeServerPort);
        dest.writeString(this.gameDistributePorts);
        dest.writeStringArray(this.distributeBlackHosts);
        dest.writeStringArray(this.androidCommonPackage);
        dest.writeByte(this.udpSwitch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.whiteIpSwitch ? (byte) 1 : (byte) 0);
    }

    protected EventBusGameBean(Parcel in) {
        // Mirrors writeToParcel step for step, and any nonzero byte reads as true; a missed or
        // reordered read would shift every later value.
        this.is = in.readByte() != 0;
        this.diffTime = in.readLong();
        this.time = in.readString();
        this.isEncrypt = in.readInt();
        this.speedLimitRate = in.readInt();
        this.speedLimitEnabled = in.readByte() != 0;
        this.dedicatedLineDownRate = in.readInt();
        this.generalLineDownRate = in.readInt();
        this.lineDownRateEnabled = in.readByte() != 0;
        this.ipstr = in.readString();
        this.port = in.readString();
        this.port1 = in.readString();
        // Each nested bean is read with its own class's loader so that its CREATOR can be found.
        this.gameListitemBean = in.readParcelable(GameListitemBean.class.getClassLoader());
        this.oldgameListitemBean = in.readParcelable(GameListitemBean.class.getClassLoader());
        this.lineStartGameIpVO = in.readParcelable(LineStartGameIpVO.class.getClassLoader());
        this.distributeLineStartGameIpVO = in.readParcelable(LineStartGameIpVO.class.getClassLoader());
        this.distributeDelaySurvey = in.readInt();
        this.distributeSwitch = in.readByte() != 0;
        this.distributeServerIp = in.readString();
        this.distributeServerPort = in.readInt();
        this.gameDistributePorts = in.readString();
        // createStringArray returns null where a null array was written.
        this.distributeBlackHosts = in.createStringArray();
        this.androidCommonPackage = in.createStringArray();
        this.udpSwitch = in.readByte() != 0;
        this.whiteIpSwitch = in.readByte() != 0;
    }

    /**
     * Android needs this static CREATOR to rebuild the object from a parcel; createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of nulls of the
     * given size.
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

    public LineStartGameIpVO getLineStartGameIpVO() {
        return lineStartGameIpVO;
    }

    public void setLineStartGameIpVO(LineStartGameIpVO lineStartGameIpVO) {
        this.lineStartGameIpVO = lineStartGameIpVO;
    }

    public LineStartGameIpVO getDistributeLineStartGameIpVO() {
        return distributeLineStartGameIpVO;
    }

    public void setDistributeLineStartGameIpVO(LineStartGameIpVO distributeLineStartGameIpVO) {
        this.distributeLineStartGameIpVO = distributeLineStartGameIpVO;
    }

    public void setDistributeSwitch(boolean distributeSwitch) {
        this.distributeSwitch = distributeSwitch;
    }

    public void setDistributeServerIp(String distributeServerIp) {
        this.distributeServerIp = distributeServerIp;
    }

    public void setDistributeServerPort(int distributeServerPort) {
        this.distributeServerPort = distributeServerPort;
    }

    public void setGameDistributePorts(String gameDistributePorts) {
        this.gameDistributePorts = gameDistributePorts;
    }

    public void setDistributeBlackHosts(String[] distributeBlackHosts) {
        this.distributeBlackHosts = distributeBlackHosts;
    }

    public void setUdpSwitch(boolean udpSwitch) {
        this.udpSwitch = udpSwitch;
    }

    public boolean getDistributeSwitch() {
        return distributeSwitch;
    }

    public String getDistributeServerIp() {
        return distributeServerIp;
    }

    public int getDistributeServerPort() {
        return distributeServerPort;
    }

    public String getGameDistributePorts() {
        return gameDistributePorts;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show up in this
     * bean and in any later parcel.
     */
    public String[] getDistributeBlackHosts() {
        return distributeBlackHosts;
    }

    public boolean getUdpSwitch() {
        return udpSwitch;
    }
}
