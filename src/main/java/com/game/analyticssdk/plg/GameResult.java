/*
 * Event contract posted through GameObserver: each implementation returns one of these int
 * constants from getResultCode, so subscribers can branch on the kind of event. As in any
 * interface, the constants are public static final, and their values are not contiguous.
 */
package com.game.analyticssdk.plg;

public interface GameResult<T> {
    int ResultCode = 0;
    int UserOut = 2;
    int UserQuit = 3;
    int SwitchAccount = 4;
    int DbUpdate = 6;
    public int UserUpdate = 5;
    public int TokenUpdate = 7;
    public int SDKRefresh = 8;
    public int WELCOME = 25; //公告返回码
    public int GameAuth = 9;
    public int SDKonInit = 33;
    public int SDkonResum = 34;
    public int SdkonPause = 35;
    public int SdkonRegister = 36;
    public int SDKonLogin = 37;
    public int SDKonExit = 38;
    public int SDKonStartService = 39;
    public int SDKonStopService = 40;
    //激活账号
    public int Acton_Activation = 41;
    //网关登录
    public int SDKonWlan = 48;
    //实名
    public int SDKRealNmae = 49;
    //自定义版本升级
    public int SDKcheckUp = 50;

    int getResultCode();

}
