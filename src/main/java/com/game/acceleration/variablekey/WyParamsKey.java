package com.game.acceleration.variablekey;

/**
 * 参数key值
 **/
public  class WyParamsKey {
    public static final String  UUID="SDJKLHFAWJDFLWS";
    /**
     * Payment types. 1 and 2 are also the literal case labels in WYBuyWeb_aty's pay switch, so
     * both places must change together.
     */
    public static int reype_alipay_1=1;
    public static int reype_wechatpay_2=2;
    /**
     * MSG_LOGIN_REGISTER is defined as this value (1), so changing it also changes that message
     * code.
     */
    public static final Integer OS_ANDROID=1;
    public static final Integer PAGESZIE=20;
    /** 游戏页面区域**/
    /* hot*/
    public static int GAME_PH_HOT=13;
    /* 玩法*/
    public static int GAME_PH_WF=14;
    /*攻略*/
    public static int GAME_PH_GF=15;

    /*福利专区*/
    public static String  AD_home="home";
    /*游戏推荐*/
    public static String  AD_recommend="recommend";
    /*国风专区*/
    public static String  AD_nationalApparel="nationalApparel";
    /*出街服饰 */
    public static String  AD_outWard="outWard";
    /* 互摸同服*/
    public static String  AD_hmtServe="hmtServe";
    /* 注册验证--验证码登录*/
    public static final Integer MSG_LOGIN_REGISTER=OS_ANDROID;
    /* 修改密码--找回密码*/
    public static final Integer MSG_UPDATE_PWD=2;
    /* 找回密码--找回密码*/
    public static final Integer MSG_FIND_PWD=3;
    /* 解绑手机*/
    public static final Integer MSG_UNBIND_MOBILE=4;
    /* 绑定手机*/
    public static final Integer MSG_BIND_PHONE=5;
    public static final String  PHONE_REG="手机注册";
    public static final String  PHONE_REG_YZM="手机注册yzm";

    public static int GAME_GAT=4;
    public static String buglyid="YOUR_BUGLY_APP_ID";
    /* buglyid--====版本名称*/
    public static String versionCode="versionCode";
    /* buglyid--====版本编号*/
    public static String vpiVersion="vpiVersion";
    public static String msgId="msgId";
    public static String sendTime="sendTime";
    public static String deviceType="deviceType";

    /**用户注册类型*/
    /* 已注册*/
    public static int userType_registered=1;
    /* 手机短信验证码*/
    public static int MOBILE_YZM=1;
    /* 手机密码"*/
    public static int MOBILE_PWD=2;
    /* 账号密码"*/
    public static int ACCOUNT_PWD=3;
    /* 手机验证码方式登录/修改密码"*/
    public static int MOBILE_YZM_PWD=4;
    /* 一键登录",*/
    public static int MOBILE=5;
    /*QQ",*/
    public static int QQ_AUTH=6;
    /* 微信    */
    public static int WX_AUTH=7;
    /* AppId_AUTH   "*/
    public static int APPLEID_AUTH=8;

    /**我的游戏--我的游戏**/
    /* 游戏排序类型  0默认排序  1加速次數 + 是否加速 + 最后加速时间 */
    public static   int GAME_MYGAME_type=1;
    /* 推荐*/
    public static   int GAME_RECOMMEND_type=2;
    /* 福利专区 游列表排序字段  3 游戏id  + 标签id + 标签名称 */
    public static   int GAME_GF_type=3;
    /* wf游戏排序  WF游戏排序字段：4 游戏id + WF-标签id + WF-标签名称 */
    public static   int GAME_WF_type=4;
    /* 下载排行 游戏列表排序字段  5 下载次数 /幸运小喇叭 游戏列表排序字段 5 抽盒次数 */
    public static   int GAME_RANKING_type=5;
    /*6 游戏id + 游戏名称"    */
    public static   int GAME_SEARCH_type=6;
    /* 自带游戏 列表排序 */
    public static   int GAME_GAT_TYPE=9;

    /* 约战专区 游戏来源标识  1我的游戏  2推荐游戏  3福利专区  4wf游戏 5下载排行游戏 6 游戏搜索 */
    public static   int GAME_MYGAME=1;
    public static   int GAME_MYGAME_hotColumnId=16;
    /* 推荐*/
    public static   int GAME_RECOMMEND=2;
    /* 福利专区*/
    public static   int GAME_GF=3;
    /* 玩法游戏*/
    public static   int GAME_WF=4;
    /* 下载排行*/
    public static   int GAME_RANKING=5;
    /* 游戏搜索*/
    public static   int GAME_SEARCH=6;

    /* 父页面id*/
    public static   int GAME_SEARCH_parentColumnId=1;
    /* 二级页面id*/
    public static   int GAME_SEARCH_hotColumnId=2;

    /**历史记录SharedPer*/
    public static  String Histroy = "Histroy_LIST";
    public static  String DB_addgamespeed = "DB_addgamespeed";
    /**
     * The stored key is the value "DB2_removegame", not the field name; changing it loses entries
     * saved under the old key.
     */
    public static  String DB_removemygame = "DB2_removegame";

    /**提示*/
    /* 手机加速状态提示*/
    public static int Notification_speedstatus=1102;
    /* app通知*/
    public static int Notification_app=1000;
    /* sms短信通知*/
    public static int Notification_sms=1001;

}
