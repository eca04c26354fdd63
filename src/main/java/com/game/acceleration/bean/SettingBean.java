/*
 * Holds three boolean preferences: speed up after starting, dual-channel acceleration, and clean
 * after installation. Each is false until set.
 */
package com.game.acceleration.bean;

public class SettingBean {
    /**
     * The fields start with capitals, so the setters assign without this, because the lower-case
     * parameter names differ only by case.
     */
    private boolean SpeedsUpAfterStarting;
    private boolean DualChannelAcceleration;
    private boolean CleanAfterInstallation;

    public boolean isSpeedsUpAfterStarting() {
        return SpeedsUpAfterStarting;
    }

    public void setSpeedsUpAfterStarting(boolean speedsUpAfterStarting) {
        SpeedsUpAfterStarting = speedsUpAfterStarting;
    }

    public boolean isDualChannelAcceleration() {
        return DualChannelAcceleration;
    }

    public void setDualChannelAcceleration(boolean dualChannelAcceleration) {
        DualChannelAcceleration = dualChannelAcceleration;
    }

    public boolean isCleanAfterInstallation() {
        return CleanAfterInstallation;
    }

    public void setCleanAfterInstallation(boolean cleanAfterInstallation) {
        CleanAfterInstallation = cleanAfterInstallation;
    }
}
