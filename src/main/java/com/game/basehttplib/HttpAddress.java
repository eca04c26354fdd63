package com.game.basehttplib;

/**
 * Description: <游戏服地址><br>
 */
public class HttpAddress extends HtttpAddressV1_0_0{

    //公告地址
    public static String wy_web_notice = "jiasu/#/notice";
    //帮助地址
    public static String wy_web_help = "jiasu/#/help";
    //关于我们
    public static String wy_web_aboutus = "jiasu/#/about";
    //服务协议
    public static String wy_web_user_xieyi = "jiasu/#/ysxy";
    //隐私政策
    public static String wy_web_user_yinsi_zhengce = "jiasu/#/fwxy";
    //订单地址
    public static String wy_web_order = "jiasu/#/order";
    //充值地址
    public static String wy_web_recharge = "jiasu/#/recharge";

    //邀请码活动
    public static String yqmweb = "h5/index.html";

    //实名认证地址
    public static String realNamed = "jiasu/#/realName";
    //去实名地址
    public static String goToRealName = "jiasu/#/verify";

    //统一注销地址
    public static String removeUser = "jiasu/#/logout";
    //注销成功页面
    public static String removeUserOK = "jiasu/#/logoutResult";

    //图形验证码请求
    public static String getPicCode = "captchas/image";

}
