package com.game.acceleration.WyBean;

import com.game.acceleration.variablekey.WyParamsKey;
import com.game.baseutilslib.StringUtil;
import com.jalvirio.common.http.bean.BaseParams;

/**
 * Login request body: user/login's account, password, yzm (SMS code), codeType and loginType, or
 * user/geeLogin's processId, authcode, token and loginType. Fields left null are not sent.
 */
public class Login extends BaseParams.body {
    private String account;
    private String password;
    private String yzm;
    private Integer codeType;
    private Integer loginType;
    private String processId;
    private String authcode;
    private String token;

    /**
     * loginType as the current login screens choose it: an SMS code makes it a code login, else an
     * account starting with "8" is an account name and anything else a mobile number.
     */
    public Login(String account, String password, String yzm, Integer codeType) {
        this.account = account;
        this.password = password;
        this.yzm = yzm;
        this.codeType = codeType;
        if (!StringUtil.isEmpty(yzm)) {
            this.loginType = WyParamsKey.MOBILE_YZM;
        } else {
            this.loginType = account.startsWith("8") ? WyParamsKey.ACCOUNT_PWD : WyParamsKey.MOBILE_PWD;
        }
    }

    /**
     * One-tap login with the token the carrier's page handed back.
     */
    public Login(String processId, String authcode, int loginType, String token) {
        this.processId = processId;
        this.authcode = authcode;
        this.loginType = loginType;
        this.token = token;
    }
}
