/*
 * Carries the addresses, ports, ids and encryption flags for an upper and a lower proxy hop, plus
 * the account token, game user id and a server address id, in one value that extends
 * BaseParams.body and can be passed between Android components as a Parcelable. Callers fill it
 * through the setters. writeToParcel flattens the fourteen fields in a fixed order, and CREATOR
 * rebuilds an object through the protected Parcel constructor, which reads them back in exactly
 * that order. The encryption flags are ints rather than booleans, so any int value survives the
 * round trip unchanged.
 */
package com.jalvirio.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvirio.common.http.bean.BaseParams;

public class LineStartGameIpVO extends BaseParams.body implements Parcelable{
    private int topProxyPort;//代理时上层端口号
    private int downIsEncrypt;//下层是否需要加密
    private String downIp;//下层proxy ip
    private int downLongPort;//下层proxy 长连port
    private int downId;//下层proxy id
    private int topId;//代理时上层proxy id
    private int topIsEncrypt;//上层proxy是否需要加密
    private int logicServerId;
    private int downProxyPort;//代理时下层端口号
    private String topIp;//上层proxy ip
    private int topLongPort;//上层proxy 长连port
    private long accToken;//账号唯一标识
    private long userId;//用户游戏id
    private String serverIpUnionId;//服务器ip代表的唯一id

    public int getTopProxyPort() {
        return topProxyPort;
    }

    public void setTopProxyPort(int topProxyPort) {
        this.topProxyPort = topProxyPort;
    }

    public int getDownIsEncrypt() {
        return downIsEncrypt;
    }

    public void setDownIsEncrypt(int downIsEncrypt) {
        this.downIsEncrypt = downIsEncrypt;
    }

    public String getDownIp() {
        return downIp;
    }

    public void setDownIp(String downIp) {
        this.downIp = downIp;
    }

    public int getDownLongPort() {
        return downLongPort;
    }

    public void setDownLongPort(int downLongPort) {
        this.downLongPort = downLongPort;
    }

    public int getDownId() {
        return downId;
    }

    public void setDownId(int downId) {
        this.downId = downId;
    }

    public int getTopId() {
        return topId;
    }

    public void setTopId(int topId) {
        this.topId = topId;
    }

    public int getTopIsEncrypt() {
        return topIsEncrypt;
    }

    public void setTopIsEncrypt(int topIsEncrypt) {
        this.topIsEncrypt = topIsEncrypt;
    }

    public int getLogicServerId() {
        return logicServerId;
    }

    public void setLogicServerId(int logicServerId) {
        this.logicServerId = logicServerId;
    }

    public int getDownProxyPort() {
        return downProxyPort;
    }

    public void setDownProxyPort(int downProxyPort) {
        this.downProxyPort = downProxyPort;
    }

    public String getTopIp() {
        return topIp;
    }

    public void setTopIp(String topIp) {
        this.topIp = topIp;
    }

    public int getTopLongPort() {
        return topLongPort;
    }

    public void setTopLongPort(int topLongPort) {
        this.topLongPort = topLongPort;
    }

    public long getAccToken() {
        return accToken;
    }

    public void setAccToken(long accToken) {
        this.accToken = accToken;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getServerIpUnionId() {
        return serverIpUnionId;
    }

    public void setServerIpUnionId(String serverIpUnionId) {
        this.serverIpUnionId = serverIpUnionId;
    }

    /**
     * Rebuilds an instance from a Parcel and is reached through CREATOR. Each read must match
     * writeToParcel in position and width: nine ints, three strings and two longs. Reading
     * accToken with readInt instead of readLong would misalign every later read and scramble
     * userId and serverIpUnionId.
     */
    protected LineStartGameIpVO(Parcel in) {
        topProxyPort = in.readInt();
        downIsEncrypt = in.readInt();
        // readString gives back null when null was written, so downIp, topIp and serverIpUnionId
        // may be null after unparceling.
        downIp = in.readString();
        downLongPort = in.readInt();
        downId = in.readInt();
        topId = in.readInt();
        topIsEncrypt = in.readInt();
        logicServerId = in.readInt();
        downProxyPort = in.readInt();
        topIp = in.readString();
        topLongPort = in.readInt();
        accToken = in.readLong();
        userId = in.readLong();
        serverIpUnionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads, so adding or moving a field means
        // changing both places together.
        dest.writeInt(topProxyPort);
        dest.writeInt(downIsEncrypt);
        dest.writeString(downIp);
        dest.writeInt(downLongPort);
        dest.writeInt(downId);
        dest.writeInt(topId);
        dest.writeInt(topIsEncrypt);
        dest.writeInt(logicServerId);
        dest.writeInt(downProxyPort);
        dest.writeString(topIp);
        dest.writeInt(topLongPort);
        // The two long fields go out as 8-byte values, and their types must stay in step with the
        // readLong calls.
        dest.writeLong(accToken);
        dest.writeLong(userId);
        dest.writeString(serverIpUnionId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the special content this
        // flag reports.
        return 0;
    }

    /**
     * The Parcelable framework looks up this exact static field name to rebuild objects, for
     * example when one is read back from a Bundle.
     */
    public static final Creator<LineStartGameIpVO> CREATOR = new Creator<LineStartGameIpVO>() {
        @Override
        public LineStartGameIpVO createFromParcel(Parcel in) {
            return new LineStartGameIpVO(in);
        }

        @Override
        public LineStartGameIpVO[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new LineStartGameIpVO[size];
        }
    };
}
