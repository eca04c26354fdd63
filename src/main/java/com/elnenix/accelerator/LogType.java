/*
 * Integer codes passed as the type argument of GLog.w and LogUtilsimpl.w; GLog.log uses Code日志,
 * value 3.
 */
package com.elnenix.accelerator;

public class LogType {
    public static final int 性能日志 = 84;

    public static final int Crux日志 = 1;
    public static final int UserAction日志 = 2;
    public static final int Code日志 = 3;
    public static final int NetWork日志 = 4;
    public static final int Crash日志 = 5;
    public static final int Catch日志 = 6;
    public static final int Code关键位置 = 7;

}
