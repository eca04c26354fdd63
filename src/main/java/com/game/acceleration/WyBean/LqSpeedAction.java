/*
 * Constants: two action strings and a boolean fixed at true.
 */
package com.game.acceleration.WyBean;

public class LqSpeedAction {
    public static final String lqStart = "lq_start";
    public static final String lqStop = "lq_stop";


    public static final boolean LqState = true;

}
