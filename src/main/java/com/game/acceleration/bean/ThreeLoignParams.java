/*
 * Holds a union ID and a login type, set once by the constructor and exposed through no accessors.
 */
package com.game.acceleration.bean;

public class ThreeLoignParams {

    private String unionId;
    private int loginType;

    public ThreeLoignParams(String unionId, int loginType) {
        this.unionId = unionId;
        this.loginType = loginType;
    }
}
