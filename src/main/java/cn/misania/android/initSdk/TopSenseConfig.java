/*
 * Holds a mode from TDConfig, a base URL and several device identifier strings. Instances come
 * only from the nested Builder, since the constructor is private. Each Builder method stores one
 * value through the matching setter and returns the Builder for chaining.
 */
package cn.misania.android.initSdk;

import cn.misania.android.TDConfig;

public class TopSenseConfig {

    /**
     * Stays null unless set, since neither the constructor nor build supplies a default.
     */
    private TDConfig.ModeEnum modeEnum;
    private String baseUrl;
    private String androidid;
    private String oaid;
    private String imei;
    private String imei1;//设备IMEI
    private String utdid;
    private String mac;

    private TopSenseConfig(){
    }

    /**
     * The setters stay public, so a built config can still be changed by any code holding it.
     */
    public TDConfig.ModeEnum getModeEnum() {
        return modeEnum;
    }

    public void setModeEnum(TDConfig.ModeEnum modeEnum) {
        this.modeEnum = modeEnum;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getAndroidid() {
        return androidid;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei1() {
        return imei1;
    }

    public void setImei1(String imei1) {
        this.imei1 = imei1;
    }

    public String getUtdid() {
        return utdid;
    }

    public void setUtdid(String utdid) {
        this.utdid = utdid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public static final class Builder {
        /**
         * Created once per Builder, so build returns the same object every time, and later Builder
         * calls still change a config already handed out.
         */
        private final TopSenseConfig topSenseConfig = new TopSenseConfig();

        public Builder baseUrl(String baseUrl) {
            topSenseConfig.setBaseUrl(baseUrl);
            return this;
        }

        public Builder androidid(String androidid) {
            topSenseConfig.setAndroidid(androidid);
            return this;
        }

        public Builder oaid(String oaid) {
            topSenseConfig.setOaid(oaid);
            return this;
        }

        public Builder imei(String imei) {
            topSenseConfig.setImei(imei);
            return this;
        }

        public Builder imei1(String imei1) {
            topSenseConfig.setImei1(imei1);
            return this;
        }

        public Builder utdid(String utdid) {
            topSenseConfig.setUtdid(utdid);
            return this;
        }

        public Builder mac(String mac) {
            topSenseConfig.setMac(mac);
            return this;
        }

        public Builder ModeEnum(TDConfig.ModeEnum modeEnum) {
            topSenseConfig.setModeEnum(modeEnum);
            return this;
        }

        /**
         * No values are checked here; for example, calling build() right after new Builder()
         * returns a config whose every field is null.
         */
        public TopSenseConfig build() {
            return topSenseConfig;
        }
    }
}
