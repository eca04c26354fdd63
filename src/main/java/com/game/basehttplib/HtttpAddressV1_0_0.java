/*
 * Adds account-generation and activation paths to the inherited heartbeat path.
 */
package com.game.basehttplib;

public class HtttpAddressV1_0_0 extends  HtttpAddressIdCrad {

    public static String generateAccount = "/generateAccount";
    public static String activation = "/newActiviation"; //激活账号、验证账号
}
