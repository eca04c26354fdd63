/*
 * Containers for the two halves of a request. body is empty and only adds what subclasses declare.
 * header gets six values through its constructor and the rest through setters. It has no getters,
 * so only reflection-based serialization reads it. With Gson's default settings, String fields
 * that were never set are left out of the JSON, while the two int fields are always written, as 0
 * when unset.
 */
package com.jalvirio.common.http.bean;

/**
 * The two halves of a request: body is the base of the request and response beans, header the
 * common header that the web pages receive as JSON (?header=). Gson writes the fields under their
 * own names.
 */
public class BaseParams {

    public static class body {
        /**
         * The public no-arg constructor lets subclasses be created without arguments.
         */
        public body() {
        }
    }

    public static class header {
        private String token;
        private String apiVersion;
        private String msgId;
        private String sendTime;
        private String deviceType;
        private String dk;
        private String versionCode;
        private String versionName;
        private String uuid;
        private String appId;
        private String account;
        private String imei;
        private String imei2;
        private String deviceid;
        private String oaid;
        private String androidId;
        private String utdid;
        private String deviceModel;
        private String systemType;
        private String channelName;
        private String channelCode;
        private String lastUpdateTime;
        private String firstInstallTime;
        /**
         * Written as a number, and as 0 when never set, unlike the string fields that are left out
         * while they are null.
         */
        private int osapi;
        private String time;
        private String cpuabi;
        private String distinctId;
        /**
         * An int rather than a boolean, so the JSON carries 1 when BaseApplication's confirm flag
         * asks for it and 0 by default.
         */
        private int isConfirm;

        /**
         * Fields not passed here stay null, or 0 for the int fields, until their setters run.
         */
        public header(String token, String apiVersion, String msgId, String sendTime, String deviceType, String dk) {
            this.token = token;
            this.apiVersion = apiVersion;
            this.msgId = msgId;
            this.sendTime = sendTime;
            this.deviceType = deviceType;
            this.dk = dk;
        }

        /**
         * Of the six constructor values, only token, msgId and sendTime have setters. apiVersion,
         * deviceType and dk are fixed once the header is built.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setImei2(String imei2) {
            this.imei2 = imei2;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setUtdid(String utdid) {
            this.utdid = utdid;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setFirstInstallTime(String firstInstallTime) {
            this.firstInstallTime = firstInstallTime;
        }

        public void setOsapi(int osapi) {
            this.osapi = osapi;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setCpuabi(String cpuabi) {
            this.cpuabi = cpuabi;
        }

        public void setDistinctId(String distinctId) {
            this.distinctId = distinctId;
        }

        public void setIsConfirm(int isConfirm) {
            this.isConfirm = isConfirm;
        }
    }
}
