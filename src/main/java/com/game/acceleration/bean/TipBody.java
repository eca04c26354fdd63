/*
 * Body with an int red-circle status and a toast title string, exposed through plain getters and
 * setters. The status is 0 and the title null until set.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

public class TipBody extends BaseParams.body {
    private int redCircleStatus;
    private String toastTitle;

    public int getRedCircleStatus() {
        return redCircleStatus;
    }

    public void setRedCircleStatus(int redCircleStatus) {
        this.redCircleStatus = redCircleStatus;
    }

    public String getToastTitle() {
        return toastTitle;
    }

    public void setToastTitle(String toastTitle) {
        this.toastTitle = toastTitle;
    }
}
