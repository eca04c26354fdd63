/*
 * Names the keys under which the app stores small persistent flags, such as first launch, consent,
 * splash timing and the inviter id, plus one int marker value; callers read these static fields
 * directly.
 */
package com.game.acceleration.constant;

public class AppDBKey {
    //判断是否第一次进游戏
    public static final String KEY_CheckFirstGame = "KEY_CheckFirstGame";


    public static final String Safety_JY = "Safety_JY";
    public static final String Safety_JY_ID = "Safety_JY_ID";

    public static String KeyisDev = "KeyisDev";

    /**
     * bugly APPID
     */
    public static final String BuglyID = "BuglyID";

    /**
     * 邀请人id
     */
    public static final String WXREFERER = "WXREFERER";

    public static String KEY_SPLASH_TIME = "KEY_SPLASH_TIME";
    /**
     * The stored key is "FirstConsentAgreement", without the KEY_ prefix that the field name
     * carries.
     */
    public static String KEY_FirstConsentAgreement = "FirstConsentAgreement";
    public static String KEY_FirstStart = "KEY_FirstStart";

    public static final String KEY_MainGame = "KEY_MainGame";

    /**
     * 判断是否点击过签到
     */
    public static final String KEY_CLICKLIST = "KEY_CLICKLIST";
    /**
     * 判断是否点击过签到
     */
    public static final int KEY_CLICKLIST_click = 1;
}
