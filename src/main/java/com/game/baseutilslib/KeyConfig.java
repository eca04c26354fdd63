/*
 * String constants used as storage and config keys, plus a currency symbol.
 */
package com.game.baseutilslib;

public class KeyConfig {

    public static final String USER_INFO = "userinfo";
    public static final String USER_LOGINMSG = "login_msg";
    public static final String USER_ID = "user_id";
    /**
     * Same value as USER_ID, so both constants address the same entry wherever they serve as a
     * key.
     */
    public static final String HISTORY_USERMODEL = "user_id";					//历史登录的用户
    public static final String RMB = "¥";						//人民币

    public static final String SDK_CONFIG = "sdk_config";						//sdk_config
    public static final String SDK_uuid = "sdk_uuid";
    public static final String SDK_DeviceIds = "sdk_DeviceIds";

    public static final String WEB_Title = "web_title";						//web_title
    public static final String WEB_ADDRES = "web_addres";						//web_addres

}
