/*
 * Holds a version-check result: an update flag, an introduction text, an int force status and a
 * file URL, with getters and setters and no other logic.
 */
package com.game.acceleration.bean;

public class AppVersionInfoBen {

    /**
     * Until set, the defaults mean no update, force status 0, and null text and URL.
     */
    private boolean update = false;
    private String vintroduction = null;
    private int forceStatus = 0;
    private String fileUrl = null;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getVintroduction() {
        return vintroduction;
    }

    public void setVintroduction(String vintroduction) {
        this.vintroduction = vintroduction;
    }

    public int getForceStatus() {
        return forceStatus;
    }

    public void setForceStatus(int forceStatus) {
        this.forceStatus = forceStatus;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
