/*
 * Holds a union id and a login type, both fixed at construction and with no accessors.
 */
package com.game.acceleration.WyBean;

public class ThreeLoignParams {

    private String unionId;
    private int loginType;


    public ThreeLoignParams(String unionId, int loginType) {
        this.unionId = unionId;
        this.loginType = loginType;
    }
}
