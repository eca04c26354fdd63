package com.game.acceleration.WyBean;

import com.jalvirio.common.http.bean.BaseParams;

/**
 * member/modifyPwd and member/findPwd body: the mobile, the new password twice, the SMS code and
 * the code's type.
 */
public class ParamsmodifyPwd extends BaseParams.body {
    private String mobile;
    private String password;
    private String confirmPassword;
    private String yzm;
    private Integer codeType;

    public ParamsmodifyPwd(String mobile, String password, String confirmPassword, String yzm, Integer codeType) {
        this.mobile = mobile;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.yzm = yzm;
        this.codeType = codeType;
    }
}
