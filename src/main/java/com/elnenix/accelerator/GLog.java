/*
 * Static front end that forwards log writes, flushes and uploads to one pluggable LogUtilsimpl.
 * Until init supplies one, or after onRelease clears it, every such call is silently dropped.
 */
package com.elnenix.accelerator;

import java.text.SimpleDateFormat;

/**
 * <p>1:LogUtilsimpl=logUtils</p>
 * <p>2:上传数据:GLog.up</p>
 * <p>3:停止服务:GLog.onRelease</p>
 * <p>4:写日志:w(String,int)或者直接log(String)默认等级为3</p>
 */
public class GLog {
    private static final String TAG = "GLog";
    static SimpleDateFormat alldate = new SimpleDateFormat("HH:mm:ss");
    private static GLog instance;
    public static LogUtilsimpl log;
    public static String strlog;

    /**
     * Although an instance method, it sets the static delegate shared by all the static calls.
     */
    public void init(LogUtilsimpl logUtils) {
        log = logUtils;
    }


    public static GLog getInstance() {
        return instance == null ? instance = new GLog() : instance;
    }


    //写日志
    public static void log(String str) {
        w(str, LogType.Code日志);
    }


    /**
     * 写日志方法
     *
     * @param msg 日志内容
     * @param type 日志类型
     */
    public static void w(String msg, int type) {

        //去掉换行
        msg = msg.replaceAll("\n", "");
        // Only line-feed characters are removed, so "a\nb" reaches the delegate as "ab"; a null
        // msg fails before this check.
        if (log != null) {
            log.w(msg, type);
        }
    }

    public static void f() {
        if (log != null) log.f();
    }

    //上传
    public static void up(DataImpl.OnActionListener onActionListener) {
        if (log != null) log.up(onActionListener);
    }

    //停止服务
    public static void onRelease() {
        if (log != null) {
            log = null;
        }
    }

    public static void save(String t) {
    }
}
