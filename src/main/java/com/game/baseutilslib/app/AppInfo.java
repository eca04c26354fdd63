/*
 * Write-only holder for one installed app. Every field has a setter and none has a getter, so the
 * values are read only by reflection, for example by a JSON serializer that writes each field
 * under its own name.
 */
package com.game.baseutilslib.app;

/**
 * An installed app, as sent to game/checkGame.
 */
public class AppInfo {

    private String packageName;
    private String name;
    private String versionName;
    private long versionCode;
    private int uid;
    private boolean userApp;
    private boolean inRom;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserApp(boolean userApp) {
        this.userApp = userApp;
    }

    public void setInRom(boolean inRom) {
        this.inRom = inRom;
    }
}
