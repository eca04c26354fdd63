/*
 * Holds the property keys and event names that DataStatisticsManager passes to TopSenseSDK,
 * grouped as device, user, system and event constants. The values are the exact strings sent, so
 * changing one changes the name under which data is reported.
 */
package com.game.acceleration.statistics;

public class ParamConstants {

    /**
     * 设备相关
     */
    public  static final String KEY_APP_NAME="app_name";//app名称

    public  static final String KEY_APP_VERSION="app_version";//app版本

    public  static final String KEY_CHL_BASE="chl_base";//基础渠道

    public  static final String KEY_CHL_MAIN="chl_main";//主渠道

    public  static final String KEY_CHL_SUB="chl_sub";//自定义渠道名
/**
** 用户相关
 */
    public  static final String USER_ID="#user_id";
    /**
     * Written with the user id by trackLogin and reset to an empty string by trackOutGame.
     */
    public  static final String USER_ACCOUNT_ID="#account_id";
    public  static final String USER_SEX="sex";//性别
    public  static final String USER_BIRTHDAY="birthday";//生日
    public  static final String USER_TOKEN="token";
    public  static final String KEY_GAME_ACCOUNT="game_account";//游戏账号
    public  static final String KEY_VIP="vip";//vip等级
    /**
     * This key and the next four are repeated as literal strings in the reset inside trackLogout,
     * so renaming one here needs the same change there.
     */
    public  static final String KEY_GAME_ROLE="game_role_id";//游戏角色id
    public  static final String KEY_GAME_ROLE_NAME="game_role_name";//游戏角色名
    public  static final  String KEY_GAME_ROLE_LEVEL="game_role_level";//游戏角色等级
    public  static final  String KEY_GAME_SERVER="game_server_id";//游戏服务器id
    public  static final  String KEY_GAME_AREA="game_area_id";
    public  static final  String KEY_PAY_MONEY="pay_fee";//支付金额

    public  static final  String KEY_PAY_TYPE="pay_type";//支付类型
    public  static final  String KEY_PAY_TITLE_CN="pay_title_cn";//支付说明 中文
    public  static final  String KEY_PAY_NOTE="pay_note";//支付备注
    public  static final  String KEY_PAY_CURRENCY="pay_currency";//支付币种
    public  static final  String KEY_REG_TYPE="reg_type";//注册方式
    public  static final  String KEY_PLAY_DURATION="play_duration";//游戏时长



    public  static final  String KEY_ORDER_ID="order_id";//订单号


    public  static final  String KEY_ITEM="item";//商品名
    public  static final  String KEY_ITEM_COUNT="item_count";//商品数量

    public  static final String KEY_GAME_MAIN="game_main";//主游戏名

    public  static final  String KEY_GAME_SUB="game_sub";//子游戏名


    //基础系统属性
    public  static final String DEVICE_uuid="device_uuid";//用户设备唯一标识
    public  static final  String DEVICE_ANDROIDID="#androidid";
    public  static final  String DEVICE_IMEI="#imei";//用户设备唯一标识
    public  static final  String DEVICE_IMEI1="#imei1";//用户设备唯一标识
    public  static final  String DEVICE_OAID="#oaid";//用户设备唯一标识
    public  static final  String DEVICE_UTDID="#utdid";//用户设备唯一标识

     /***
      *event相关
      */
    //基础事件
    public  static final  String EVENT_LOGIN="login";
    /**
     * Sent by trackLogout before the SDK logout.
     */
    public  static final  String EVENT_LOGOUT="logout";

    public  static final  String EVENT_REG="reg";
    public static final  String EVENT_CERTIFICATION="certification";
    public  static final  String EVENT_PAY="pay";
    public  static final  String EVENT_CREATE_ROLE="create_role";
    /**
     * Event name used by trackHeartBeat.
     */
    public  static final  String EVENT_PING="ping";
    /**
     * Event name used by trackOutGame after the SDK logout.
     */
    public  static final  String EVENT_OUT_GAME="out_game";
    public  static final  String EVENT_ENTER_GAME="enter_game";
    /**
     * Event name used by trackDeviceInit.
     */
    public static final String EVENT_DEVICE_INIT="device_init";

    //page
    public static final String PAGE_VIEW="page_view";//页面浏览
    /**
     * These and PAGE_VIEW name the events of the four TrackBean-based trackers, whose properties
     * are the merged bean fields as strings.
     */
    public static final String MODULE_CLICK="module_click";//点击相关事件
    public static final String EXPOSURE="exposure";//曝光
    public static final String SEARCH_RESULT="search_result";//搜索结果




}
