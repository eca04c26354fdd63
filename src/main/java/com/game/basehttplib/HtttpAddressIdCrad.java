/*
 * Holds the heartbeat path, which the address subclasses inherit.
 */
package com.game.basehttplib;

public class HtttpAddressIdCrad {

    public static String heartBeat = "/doHeartBeat";

}
