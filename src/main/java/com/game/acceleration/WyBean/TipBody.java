/*
 * Response body with a redCircleStatus number and a toast title. The sample on the fields shows
 * status 1 with an empty title. It has plain getters and setters only.
 */
package com.game.acceleration.WyBean;

public class TipBody extends BaseParams.body {


    /**
     * redCircleStatus : 1
     * toastTitle :
     */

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
