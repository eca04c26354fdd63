/*
 * Holds sixteen string values with a plain getter and setter for each. The fields are the eight
 * shared with LoginTrackBean, the three area, server and role fields also found in
 * CreateRoleTrackBean, and five payment fields. Every field starts as null, and no method
 * validates, parses or formats anything.
 */
package com.game.acceleration.dataStatistics.bean;

public class PayTrackBean {

    /**
     * The shared eight fields come first, in the same order as LoginTrackBean.
     */
    private String app_name;
    private String app_version;
    private String chl_main;
    private String chl_sub;
    private String chl_base;
    private String game_main;
    private String game_sub;
    private String game_account;
    /**
     * These three fields have the same names as the extra fields in CreateRoleTrackBean.
     */
    private String game_area;
    private String game_server;
    private String game_role;
    /**
     * The payment fields start here. Every one of them is plain text.
     */
    private String pay_currency;
    /**
     * pay_money is a String, so no rounding, currency scaling or sign check happens here. For
     * example, both "6" and "6.00" are kept exactly as given.
     */
    private String pay_money;
    private String item;
    /**
     * item_count is text as well, so this class never checks whether it is a valid count.
     */
    private String item_count;
    /**
     * pay_note is free text with no length limit enforced in this class.
     */
    private String pay_note;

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

    public String getGame_area() {
        return game_area;
    }

    public void setGame_area(String game_area) {
        this.game_area = game_area;
    }

    public String getGame_server() {
        return game_server;
    }

    public void setGame_server(String game_server) {
        this.game_server = game_server;
    }

    public String getGame_role() {
        return game_role;
    }

    public void setGame_role(String game_role) {
        this.game_role = game_role;
    }

    public String getPay_currency() {
        return pay_currency;
    }

    public void setPay_currency(String pay_currency) {
        this.pay_currency = pay_currency;
    }

    /**
     * Returns the amount text exactly as set, with no numeric conversion.
     */
    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getItem_count() {
        return item_count;
    }

    public void setItem_count(String item_count) {
        this.item_count = item_count;
    }

    public String getPay_note() {
        return pay_note;
    }

    public void setPay_note(String pay_note) {
        this.pay_note = pay_note;
    }
}
