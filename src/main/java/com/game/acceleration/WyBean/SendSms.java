/*
 * Request body with public fields; codeType is a boxed Integer, so it may be null, unlike the int
 * in ImageParams.
 */
package com.game.acceleration.WyBean;

public class SendSms extends BaseParams.body {
    public String captcha;
    public String account;
    public Integer codeType;

    public SendSms(String account,String captcha,Integer codeType) {
        this.captcha = captcha;
        this.account = account;
        this.codeType = codeType;
    }
}
