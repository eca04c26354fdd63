package com.game.acceleration.WyBean;

import com.jalvirio.common.http.bean.BaseParams;

/**
 * member/modifyBind body: the new mobile, its SMS code and the code's type.
 */
public class ModifyBindParmams extends BaseParams.body {
    private String mobile;
    private String yzm;
    private Integer codeType;

    public ModifyBindParmams(String mobile, String yzm, Integer codeType) {
        this.mobile = mobile;
        this.yzm = yzm;
        this.codeType = codeType;
    }
}
