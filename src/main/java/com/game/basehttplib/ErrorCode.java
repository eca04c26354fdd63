/*
 * Shared constants for the SDK: string codes for network failures, Chinese message texts for
 * payment, initialisation, login, null-argument and execution states, and integer result codes.
 */
package com.game.basehttplib;

/**
 *
 * 异常代码工具类
 *
 */
public class ErrorCode {
    /**
     * These codes are strings, so compare them with equals, not with the int constants below.
     */
    public final static String NetworkErrorCode = "-3367";
    public final static String UnknownHostExceptionCode = "-3368";
    public final static String PAY_OK = "支付成功";
    public final static String PAY_CANALE = "取消支付";
    public final static String PAY_ERROR = "支付失败";
    public final static String SDK_OK = "WYTX_SDK初始化成成功";
    public final static String SDK_ERROR = "WYTX_SDK初始化失败";

    /**
     * Ends in a separator, so it reads as a prefix for data that is not shown to the user.
     */
    public final static String UNDISPLAY = "不外显数据:------";

    public final static String LOGIN_LODING = "正在登录...";

    public final static String LOGIN_OK = "登录成功";
    public final static String LOGIN_ERROR = "登录失败";
    public final static String LGGIN_CANALE = "登录取消";
    public final static String UN_LOGIN = "用户未登录";

    public final static String CONTEXT_NULL = "context当前上下文为null";
    public final static String APPID_NULL = "AppID为null";
    public final static String APPKEY_NULL = "Appkey为null";
    public final static String SDK_NULL = "SDK初始化失败";

    public final static String START = "开始执行";
    public final static String END = "执行结束";

    public final static String OK_ = "成功执行";
    public final static String ERROR = "执行失败";

    /**
     * 结果状态码,0成功执行
     */
    public final static int OK = 0;

    public final static int E80001 = 80001;

}
