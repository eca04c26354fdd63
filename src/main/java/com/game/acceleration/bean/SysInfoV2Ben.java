/*
 * Wraps a single AppVersionInfoBen in appVersionInfo, null until set. The getter and setter pass
 * the reference straight through.
 */
package com.game.acceleration.bean;

public class SysInfoV2Ben {

    private AppVersionInfoBen appVersionInfo;


    public AppVersionInfoBen getAppVersionInfo() {
        return appVersionInfo;
    }

    public void setAppVersionInfo(AppVersionInfoBen appVersionInfo) {
        this.appVersionInfo = appVersionInfo;
    }
}
