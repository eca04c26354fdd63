/*
 * Tracking event record with page and module IDs and names, an event description and an extra
 * JSONObject. It is built either empty and filled with setters, or all at once through the
 * six-argument constructor.
 */
package com.game.acceleration.bean;

import org.json.JSONObject;

public class TrackBean {
    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    private String page_id;
    private String page_name;
    private String module_id;
    private String module_name;
    private String event_desc;

    public TrackBean() {

    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getEvent_desc() {
        return event_desc;
    }

    public void setEvent_desc(String event_desc) {
        this.event_desc = event_desc;
    }

    /**
     * Assigns jsonObject directly after the field initializer has run, so passing null replaces
     * the default empty JSONObject with null.
     */
    public TrackBean(String page_id, String page_name, String module_id, String module_name, String event_desc, JSONObject jsonObject) {
        this.page_id = page_id;
        this.page_name = page_name;
        this.module_id = module_id;
        this.module_name = module_name;
        this.event_desc = event_desc;
        this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    /**
     * Private, and keeps the current object when given null, so the default empty JSONObject
     * survives.
     */
    private void setJsonObject(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.jsonObject = jsonObject;
        }
    }

    /**
     * Declared after the methods but initialized before any constructor body runs, so the
     * no-argument constructor yields an empty JSONObject rather than null.
     */
    private JSONObject jsonObject = new JSONObject();

}
