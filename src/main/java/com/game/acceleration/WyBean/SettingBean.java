/*
 * Holds three user setting flags: auto speed-up after launch, dual-channel acceleration, and
 * cleaning up install packages. Each flag has a getter and a setter, and each is false until it is
 * set.
 */
package com.game.acceleration.WyBean;

public class SettingBean {

    /**
     * 是否启动后自动加速
     */
    private boolean SpeedsUpAfterStarting;
    /**
     * 是否开启双通道加速
     */
    private boolean DualChannelAcceleration;

    /**
     * 清理安装包
     */
    private boolean CleanAfterInstallation;


    public boolean isSpeedsUpAfterStarting() {
        return SpeedsUpAfterStarting;
    }

    /**
     * The capitalised fields differ in case from the parameters, so assigning them directly needs
     * no this. prefix.
     */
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
