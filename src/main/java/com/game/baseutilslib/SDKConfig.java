/*
 * Process-wide singleton holding SDK flags for logging and demo mode; getInstance creates it on
 * first call and the setters chain.
 */
package com.game.baseutilslib;

/**
 *     SDK统一配置类
 */
public class SDKConfig {


    /**
     * 是否日志
     */
    private  Boolean islog=false;

    /**
     * isSDKlog and isdemo copy islog's value once at construction, so a later setIslog changes
     * neither of them.
     */
    private   Boolean isSDKlog=islog;

    /**
     * 是否demo
     */
    private Boolean isdemo=islog;




    /**
     * 是否调试日志
     */
    public SDKConfig setIslog(Boolean islog) {
        // Only islog changes here; toString shows all three flags side by side.
        this.islog = islog;
        return this;
    }

    @Override
    public String toString() {
        return "SDKConfig{" +
                "islog=" + islog +
                ", isSDKlog=" + isSDKlog +
                ", isdemo=" + isdemo +
                '}';
    }

    /**
     * 获取是否Demo模式
     */
    public Boolean getIsdemo() {
        return isdemo;
    }

    /**
     * 是否demo
     */
    public SDKConfig setIsdemo(Boolean isdemo) {
        this.isdemo = isdemo;
        return this;
    }


    private SDKConfig() {
    }

    private static SDKConfig instance;

    public static SDKConfig getInstance() {
        if (instance == null) {
            instance = new SDKConfig();
        }
        return instance;
    }
}
