/*
 * Integer log-type codes, 0x01 to 0x07 plus 0x54, each value distinct.
 */
package com.game.baseutilslib;

public class LogType {

    public static final int Crux日志 = 0x01;              //核心日志
    public static final int UserAction日志 = 0x02;       //用户日志
    public static final int Code日志 = 0x03;
    public static final int NetWork日志 = 0x04;
    public static final int Crash日志 = 0x05;
    public static final int Catch日志 = 0x06;
    public static final int Code关键位置 = 0x07;


    public static final int 性能日志 = 0x54;


}
