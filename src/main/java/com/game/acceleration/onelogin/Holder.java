package com.game.acceleration.onelogin;

/**
 * Holds the one-tap login page style (0 float, 1 dialog, 2 full screen, 3 landscape; see
 * Constants) that OneLoginUtils builds the page with.
 */
public class Holder {

    private static final Holder instance = new Holder();

    private int oneLoginStyle;

    public static Holder with() {
        return instance;
    }

    public int getOneLoginStyle() {
        return oneLoginStyle;
    }

    public void setOneLoginStyle(int oneLoginStyle) {
        this.oneLoginStyle = oneLoginStyle;
    }
}
