/*
 * Mutable holder for an app name, user token and game name; each field starts as an empty string
 * rather than null, and each setter returns the same object so calls can be chained.
 */
package com.elnenix.accelerator;

public class AcceleratorInforBean {
    private String appName = "";
    private String userToken = "";
    private String gameName = "";

    public String getAppName() {
        return appName;
    }

    public AcceleratorInforBean setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getUserToken() {
        return userToken;
    }

    public AcceleratorInforBean setUserToken(String userToken) {
        this.userToken = userToken;
        return this;
    }

    public String getGameName() {
        return gameName;
    }

    public AcceleratorInforBean setGameName(String gameName) {
        this.gameName = gameName;
        return this;
    }
}
