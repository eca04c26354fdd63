/*
 * Collects string constants naming parameter keys for device, app, account, role and event data,
 * plus a few code values. Every field is public static and not final, so any code can reassign one
 * and every later reader sees the new value. Most fields are key names, while the event_type_*
 * strings, platform_0, SDK_DOMAINTYPE_, domainType_Demo and the STYPE/RTYPE ints are codes rather
 * than keys.
 */
package com.game.baseutilslib;

/**
 * 各种参数的key
 */
public class ParamsKey {
    public static String DEVICE_BRAND = "device_brand";
    public static String DEVICE_DISPLAY_DENSITY = "display_density";
    public static String DEVICE_DENSITY_DPI = "density_dpi";
    public static String DEVICE_IMEI = "IMEI";
    public static String DEVICE_MEID = "meid";
    public static String DEVICE_IMEI1 = "IMEI1";
    public static String DEVICE_MAC = "MAC";
    public static String DEVICE_MOBILEID = "mobileID";
    /**
     * Its value "deviceid" differs from the "device_id" value of the device_id field, so the two
     * name separate entries.
     */
    public static String DEVICE_ID = "deviceid";
    public static String DEVICE_SERIAL = "serial";
    public static String DEVICE_MODEL = "device_model";
    public static String DEVICE_CARRIER = "carrier";
    /**
     * Shares the value "serial" with DEVICE_SERIAL, so both fields refer to the same key.
     */
    public static String is = "serial";
    public static String DEVICE_OS = "os";
    public static String DEVICE_OS_API = "os_api";
    public static String DEVICE_OS_VERSION = "os_version";
    public static String DEVICE_UCID = "ucid";
    public static String DEVICE_UKId = "ukid";
    public static String DEVICE_IS_EMULATOR = "DEVICE_IS_EMULATOR";
    public static String device_id = "device_id";
    public static String APP_CHANNEL = "app_chl";
    public static String APP_DATA_TAG = "data_tag";
    
    public static String APP_TIME = "time";
    public static String APP_VERSION = "app_version";
    //包名
    public static String APP_PACKAGENAME = "pkName";
    public static String APP_PACKAGE_NAMESIGN = "pkNameSign";
    public static String APP_PACKAGE_VERSION = "pkVersion";
    public static String APP_PACKAGE_VERSION_CODE = "pkVersionCode";
    //首次安装的时间戳
    public static String APP_FIRSTINSTALLATIONTIME = "itime";
    //最后更新的时间戳
    public static String APP_LATESTUPDATETIME = "LatestUpdateTime";

    /**
     * Not a key but a message text meaning the login timed out and the user should log in again.
     */
    public static String UNLOGIN = "登录超时,请重新登录";

    public static String APP_GAMEVER = "gameVer";
    //区域ID
    public static String areaId = "areaId";
    public static String APP_SENDTIME = "sendtime";
    //渠道号
    public static String g3367chl = "g3367_chl";
    /**
     * Same value "chl" as the chl field further down, so both name one key, while g3367chl names a
     * different one.
     */
    public static String SDK_CHANNEL = "chl";
    //事件类型
    public static String APP_EVENT_TYPE = "event_type";
    /**
     * Event codes are strings: init "1", resume "2", pause "3", reg "4", login "5", authorization
     * "6" and entergame "8".
     */
    public static String event_type_init = "1";
    public static String scType="scType";

    public static String tm="tm";


    public static String hasPC="hasPC";
    public static String type = "type";
    public static String username = "username";
    public static String pwd = "pwd";
    public static String sign = "sign";
    public static String smsCode = "smsCode";
    public static String smsCode2= "smsCode2";
    public static String mobile = "mobile";
    public static String IdCard = "IdCard";
    public static String realName = "realName";
    public static String isSign = "isSign";
    public static String picCode = "picCode";
    public static String sdkVer = "sdkVer";

    public static String platform = "platform";

    public static String pwd0 = "pwd0";
    public static String pwd1 = "pwd1";
    public static String regSrc = "regSrc";
    public static String regCode = "regCode";
    /**
     * The field is named utoken, but the key it holds is "token".
     */
    public static String utoken = "token";

    public static String aptype = "aptype";


    public static String event_type_entergame = "8";
    public static String event_apiversion = "apiversion";
    public static String event_data = "event_data";
    public static String SDK_DOMAINTYPE = "domainType";
    /**
     * This field and the next one hold the values "0" and "1", while the platform field above
     * holds the key name.
     */
    public static String platform_0 = "0";
    public static String platform_toutiao = "1";
    /**
     * The trailing underscore keeps this value "1" apart from the SDK_DOMAINTYPE key name;
     * domainType_Demo holds "2".
     */
    public static String SDK_DOMAINTYPE_ = "1";

    /**
     * STYPE codes are ints numbered 1 to 6 in declaration order.
     */
    public static int STYPE_IDCARD_1 = 1;
    public static int STYPE_BINDPHONE_2 = 2;
    public static int STYPE_UPPHONE_3 = 3;
    public static int STYPE_UPPW_4 = 4;
    public static int STYPE_CHANGESMS_5 = 5;
    public static int STYPE_UPUSERDATE_6 = 6;

    /**
     * RTYPE codes run 1, 2, 3 and then jump to 9.
     */
    public static int RTYPE_USRE = 1;
    public static int RTYPE_PHONE = 2;
    public static int RTYPE_QUICK = 3;
    public static int RTYPE_NOVIEW = 9;

    /**
     * These two are the key names, distinct from the RTYPE_* and STYPE_* int codes above.
     */
    public static String rtype="rtype";
    public static String stype="stype";

    // 角色信息
    public static String roleName = "roleName";
    public static String roleID = "roleID";
    public static String roleLevel = "roleLevel";
    public static String SDK_GAMEID = "gameId";
    public static String SDK_RYDEVICEID = "rydeviceid";

    public static String event_type_reg = "4";

    public static String event_type_login = "5";
    public static String event_type_pause = "3";
    public static String event_type_resume = "2";
    public static String chl = "chl";
    public static String event_type_authorization = "6";
    public static String domainType_Demo = "2";
}
