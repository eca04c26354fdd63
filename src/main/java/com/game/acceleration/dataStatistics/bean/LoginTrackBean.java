/*
 * Holds eight string values with a plain getter and setter for each. Every field starts as null,
 * and no setter validates or converts its input.
 */
package com.game.acceleration.dataStatistics.bean;

public class LoginTrackBean {

    /**
     * These are the seven shared fields from DeviceInitTrackBean, plus game_account.
     */
    private String app_name;
    private String app_version;
    private String chl_main;
    private String chl_sub;
    private String chl_base;
    private String game_main;
    private String game_sub;
    /**
     * game_account is the only field added beyond the shared seven.
     */
    private String game_account;


    /**
     * The accessors follow field order. Each setter overwrites the previous value with no checks,
     * so a null argument clears the field.
     */
    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getChl_main() {
        return chl_main;
    }

    public void setChl_main(String chl_main) {
        this.chl_main = chl_main;
    }

    public String getChl_sub() {
        return chl_sub;
    }

    public void setChl_sub(String chl_sub) {
        this.chl_sub = chl_sub;
    }

    public String getChl_base() {
        return chl_base;
    }

    public void setChl_base(String chl_base) {
        this.chl_base = chl_base;
    }

    public String getGame_main() {
        return game_main;
    }

    public void setGame_main(String game_main) {
        this.game_main = game_main;
    }

    public String getGame_sub() {
        return game_sub;
    }

    public void setGame_sub(String game_sub) {
        this.game_sub = game_sub;
    }

    public String getGame_account() {
        return game_account;
    }

    public void setGame_account(String game_account) {
        this.game_account = game_account;
    }
}
