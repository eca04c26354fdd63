/*
 * Collects fixed values the client sends to the server or matches against it: header parameter
 * names, login and SMS purpose codes, payment, ranking, column and ad-slot ids, page size and
 * notification ids. Many fields are not final, so any code may reassign them at runtime. Several
 * int codes share a value across groups, so a code alone does not show which group it came from.
 */
package com.game.acceleration.constant;

/**
 * 客户端接口通用参数设置
 */
public class WyParamsKey {
    public static final String UUID = "SDJKLHFAWJDFLWS";

    /**
     * 新注册的，没绑定手机号的
     */
    public static final String PHONE_REG = "手机注册";

    /**
     * 新注册的，已绑定手机号的
     */
    public static final String PHONE_REG_YZM = "手机注册yzm";

    /**
     * reype 1.支付宝，2.微信
     */
    public static int reype_alipay_1 = 1;
    public static int reype_wechatpay_2 = 2;
    /**
     * OS client: android=1
     */
    public static final Integer OS_ANDROID = 1;
    /**
     * 分页一页显示的数量
     */
    public static final Integer PAGESZIE = 20;

    /**
     * 游戏排行id
     */
    public static int GAME_PH_HOT = 13;
    public static int GAME_PH_WF = 14;
    public static int GAME_PH_GF = 15;

    /**
     * 广告位置
     */
    public static String AD_home = "home";
    public static String AD_recommend = "recommend";
    public static String AD_nationalApparel = "nationalApparel";
    public static String AD_outWard = "outWard";
    public static String AD_hmtServe = "hmtServe";

    public static String GAMELIB_BANNER = "gameAndroid";
    public static String FL_BANNER = "activityAndroid";


    /**
     * 登录注册 页面调用接口
     * 1：登录注册，2：修改密码，3：重设密码，4：取消绑定验证手机，5：绑定手机
     */
    public static final Integer MSG_LOGIN_REGISTER = 1;
    /**
     * Like MSG_LOGIN_REGISTER above, these codes are boxed Integer values, so equals is the
     * reliable comparison; == matches for 1 to 5 only because Integer caches small values.
     */
    public static final Integer MSG_UPDATE_PWD = 2;
    public static final Integer MSG_FIND_PWD = 3;
    public static final Integer MSG_UNBIND_MOBILE = 4;
    public static final Integer MSG_BIND_PHONE = 5;

    /*===========游戏界面tag==========*/
    /**
     * 获取所有游戏加速（按照热门排序）
     */
    public static int GAME_GAT = 4;
    /*===========bugly==========*/
    public static String buglyid = "YOUR_BUGLY_APP_ID";

    /*===========headers的公共参数key==========*/

    //版本code
    public static String versionCode = "versionCode";
    //vpi版本
    public static String vpiVersion = "vpiVersion";
    //接口版本
    public static String msgId = "msgId";
    //发送时间
    public static String sendTime = "sendTime";
    //设备名
    public static String deviceType = "deviceType";

    /*===========USERTYPE==========*/
    public static int userType_registered = 1;//已注册

    /*===========登录类型==========*/
    public static int MOBILE_YZM = 1;
    /**
     * With MOBILE_YZM above, the login type codes run from 1 through 8, with no repeats inside
     * this group.
     */
    public static int MOBILE_PWD = 2;
    public static int ACCOUNT_PWD = 3;
    public static int MOBILE_YZM_PWD = 4;
    public static int MOBILE = 5;
    public static int QQ_AUTH = 6;
    public static int WX_AUTH = 7;
    public static int APPLEID_AUTH = 8;

    //==============MAIN=====================
    //  ----------------游戏界面的tag------------------
    //我的游戏
    public static int GAME_MYGAME_type = 1;
    //推荐游戏
    public static int GAME_RECOMMEND_type  = 2;
    //国服游戏
    public static int GAME_GF_type  = 3;
    //外服游戏
    public static int GAME_WF_type  = 4;
    //新游排行
    public static int GAME_RANKING_type  = 5;
    //游戏搜索
    public static int GAME_SEARCH_type  = 6;
    //游戏加速排行榜
    public static int GAME_GAT_TYPE  = 9;

    //我的游戏
    public static int GAME_MYGAME  = 1;
    /**
     * GAME_MYGAME shares the value 1 with GAME_MYGAME_type, and this column id 16 follows a
     * different numbering from both.
     */
    public static int GAME_MYGAME_hotColumnId  = 16;
    //推荐游戏
    public static int GAME_RECOMMEND  = 2;
    //福利专区
    public static int GAME_FL_COLUMN  = 2;
    /**
     * GAME_FL_COLUMN above equals GAME_RECOMMEND (both are 2), so code that compares against 2
     * cannot tell the two apart; the ad type 10 follows a separate numbering.
     */
    public static int GAME_FL_AD_TYPE  = 10;
    //游戏加速库
    public static int GAME_LIB_TYPE = 7;
    //游戏加速库
    public static int GAME_LIB_ALL_TYPE = 8;
    //国服游戏
    public static int GAME_GF  = 3;
    //外服游戏
    public static int GAME_WF  = 4;
    //新游排行
    public static int GAME_RANKING  = 5;
    //游戏搜索
    public static int GAME_SEARCH = 6;
    /**
     * The search column ids 1 and 2 overlap the tab codes GAME_MYGAME and GAME_RECOMMEND by value.
     */
    public static int GAME_SEARCH_parentColumnId = 1;
    public static int GAME_SEARCH_hotColumnId = 2;
    //搜索记录
    public static String Histroy = "Histroy_LIST";

    public static String DB_addgamespeed = "DB_addgamespeed";
    /**
     * The stored value is "DB2_removegame", which does not follow the field name the way
     * DB_addgamespeed does.
     */
    public static String DB_removemygame = "DB2_removegame";

    /**
     * The notification ids 1102, 1000 and 1001 are distinct, so posting under one id does not
     * replace a notification posted under another.
     */
    public static int Notification_speedstatus = 1102;
    public static int Notification_app = 1000;
    public static int Notification_sms = 1001;
}
