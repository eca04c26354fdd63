/*
 * Describes a server list made of a list of top-line server entries and one mobile line record.
 * Each ServerItem pairs measured values (an int serverPing and a string serverDelay) with server
 * and leased-line attributes such as IDs, inner and outer IPs, line delay, bandwidth use and
 * packet loss. MobileLineService links a leased line to numeric top and down IP IDs and a logic
 * region ID. Every member is a plain field with a getter and setter, and nothing validates or
 * derives values, so unset objects are null and unset numbers are 0.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

import java.util.List;

public class ServerListBodyV1 extends BaseParams.body {
    /**
     * Top-line servers, null when not set. The getter hands out the stored list itself, so edits
     * made through it change this body.
     */
    private List<ServerItem> topLineServiceVOList;

    /**
     * Despite the IpList suffix, this holds a single MobileLineService, not a list.
     */
    private MobileLineService mobileLineServiceIpList;

    public List<ServerItem> getTopLineServiceVOList() {
        return topLineServiceVOList;
    }

    public void setTopLineServiceVOList(List<ServerItem> topLineServiceVOList) {
        this.topLineServiceVOList = topLineServiceVOList;
    }

    public MobileLineService getMobileLineServiceIpList() {
        return mobileLineServiceIpList;
    }

    public void setMobileLineServiceIpList(MobileLineService mobileLineServiceIpList) {
        this.mobileLineServiceIpList = mobileLineServiceIpList;
    }

    /**
     * One server entry. serverName and topIp sit beside serverIpName and outerIp as separate
     * fields, so setting one pair does not fill the other.
     */
    public static class ServerItem {
        private String serverName;

        private String topIp;

        /**
         * Ping as an int. The delay is kept separately as text in serverDelay.
         */
        private int serverPing;

        private String serverDelay;



        /**
         * Server ID is kept as a string, unlike the int IDs in MobileLineService.
         */
        private String serverIpId;          //服务器ID

        private double leasedLineDelay;     //专线延时

        private int serverIpType;           //服务器类型

        private String outerIp;             //公网IP地址

        private String serverIpName;        //地址名字

        private String leasedLineId;        //专线ID

        /**
         * Held as a double with no range check, so nothing here keeps it within 0 to 100.
         */
        private double leasedBandwidthUsage;    //服务器当前专线带宽使用量百分比

        private double leasedLineLossPacket;    //服务器当前专线丢包率

        /**
         * Inner IP, paired with outerIp. Both are strings with no format check.
         */
        private String innerIp;

        public int getServerPing() {
            return serverPing;
        }

        public void setServerPing(int serverPing) {
            this.serverPing = serverPing;
        }

        public String getServerDelay() {
            return serverDelay;
        }

        public void setServerDelay(String serverDelay) {
            this.serverDelay = serverDelay;
        }

        public String getServerIpId() {
            return serverIpId;
        }

        public void setServerIpId(String serverIpId) {
            this.serverIpId = serverIpId;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getTopIp() {
            return topIp;
        }

        public void setTopIp(String topIp) {
            this.topIp = topIp;
        }

        public double getLeasedLineDelay() {
            return leasedLineDelay;
        }

        public void setLeasedLineDelay(double leasedLineDelay) {
            this.leasedLineDelay = leasedLineDelay;
        }

        public int getServerIpType() {
            return serverIpType;
        }

        public void setServerIpType(int serverIpType) {
            this.serverIpType = serverIpType;
        }

        public String getOuterIp() {
            return outerIp;
        }

        public void setOuterIp(String outerIp) {
            this.outerIp = outerIp;
        }

        public String getServerIpName() {
            return serverIpName;
        }

        public void setServerIpName(String serverIpName) {
            this.serverIpName = serverIpName;
        }

        public String getLeasedLineId() {
            return leasedLineId;
        }

        public void setLeasedLineId(String leasedLineId) {
            this.leasedLineId = leasedLineId;
        }

        public double getLeasedBandwidthUsage() {
            return leasedBandwidthUsage;
        }

        public void setLeasedBandwidthUsage(double leasedBandwidthUsage) {
            this.leasedBandwidthUsage = leasedBandwidthUsage;
        }

        public double getLeasedLineLossPacket() {
            return leasedLineLossPacket;
        }

        public void setLeasedLineLossPacket(double leasedLineLossPacket) {
            this.leasedLineLossPacket = leasedLineLossPacket;
        }

        public String getInnerIp() {
            return innerIp;
        }

        public void setInnerIp(String innerIp) {
            this.innerIp = innerIp;
        }
    }

    /**
     * Mobile line record. The top IP, down IP and region IDs are ints, while leasedLineId is a
     * string, matching the type of ServerItem.leasedLineId.
     */
    public static class MobileLineService {
        private int downIpId;

        private String leasedLineId;

        private int lineLogicRegionId;

        private int topIpId;

        public int getLineLogicRegionId() {
            return lineLogicRegionId;
        }

        public void setLineLogicRegionId(int lineLogicRegionId) {
            this.lineLogicRegionId = lineLogicRegionId;
        }

        public String getLeasedLineId() {
            return leasedLineId;
        }

        public void setLeasedLineId(String leasedLineId) {
            this.leasedLineId = leasedLineId;
        }

        public int getTopIpId() {
            return topIpId;
        }

        public void setTopIpId(int topIpId) {
            this.topIpId = topIpId;
        }

        public int getDownIpId() {
            return downIpId;
        }

        public void setDownIpId(int downIpId) {
            this.downIpId = downIpId;
        }


    }
}
