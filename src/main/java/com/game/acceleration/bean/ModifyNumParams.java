/*
 * Request body holding a mobile number, a yzm value and an int codeType, all fixed by the
 * constructor, with no accessors.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

public class ModifyNumParams extends BaseParams.body{
    private String mobile;
    private String yzm;
    private int codeType;

    public ModifyNumParams(String mobile, String yzm, int codeType) {
        this.mobile = mobile;
        this.yzm = yzm;
        this.codeType = codeType;
    }
}
