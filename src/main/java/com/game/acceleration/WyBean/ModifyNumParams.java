/*
 * Request body fixed at construction: mobile, yzm and codeType have no getters or setters.
 */
package com.game.acceleration.WyBean;

public class ModifyNumParams extends BaseParams.body{

    public ModifyNumParams(String mobile, String yzm, int codeType) {
        this.mobile = mobile;
        this.yzm = yzm;
        this.codeType = codeType;
    }

    private String mobile  ;
    private String  yzm           ;
    private int codeType;
}
