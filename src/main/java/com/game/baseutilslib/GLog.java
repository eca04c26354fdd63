/*
 * Static logging facade that forwards to whatever LogUtilsimpl was installed through init. Every
 * call does nothing until init runs or after onRelease.
 */
package com.game.baseutilslib;

import android.util.Log;

import java.text.SimpleDateFormat;

public class GLog {

    private final static String TAG = "GLog";
    private static GLog instance;
    public static LogUtilsimpl log;
    public static String strlog;

    /**
     * An instance method that sets a static field, so it is reached through
     * getInstance().init(...).
     */
    public void init(LogUtilsimpl loguil){
        GLog.log = loguil;
    }

    public static GLog getInstance() {
        if (instance == null) {
            instance = new GLog();
        }
        return instance;
    }
    static SimpleDateFormat alldate = new SimpleDateFormat("HH:mm:ss");

    public static void log(String value) {
        int d = Log.DEBUG;
        w(value, d);
    }

    public static void save(String value) {
    }

    public static void w(String value, int type) {

        // Strips CR and LF so each message stays on one line; a null value throws
        // NullPointerException.
        value = value.replaceAll("[\\r\\n]","");
        if(log != null){
            log.w(value,type);
        }
    }

    public static void f(){
        if(log != null){
            log.f();
        }
    }

    public static void up( DataImpl.OnActionListener onActionListener){
        if(log != null){
            log.up(onActionListener);
        }
    }

    //释放日志实现
    public static void onRelease(){
        if(log != null){
            log = null;
        }
    }

}
