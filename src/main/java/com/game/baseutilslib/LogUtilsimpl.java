/*
 * Declares a logging interface whose methods take a tag plus an object or int, with a level setter
 * and a listener hookup.
 */
package com.game.baseutilslib;

/**
 * 日志工具接口
 */
public interface LogUtilsimpl {
    void v(String tag, Object obj);

    void d(String tag, Object obj);

    void e(String tag, Object obj);

    void i(String tag, Object obj);

    void w(String tag, int error);

    void f();
    //设置日志级别
    void level(int level);

    void up(DataImpl.OnActionListener listener);
}
