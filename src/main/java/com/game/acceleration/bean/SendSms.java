/*
 * Request body carrying an account, a captcha and a code type for an SMS send.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

public class SendSms extends BaseParams.body {
    public String account;
    public Integer codeType;
    public String captcha;


    /**
     * Note the argument order: account, captcha, then codeType.
     */
    public SendSms(String account, String captcha, Integer codeType) {
        this.captcha = captcha;
        this.account = account;
        this.codeType = codeType;

    }
}
