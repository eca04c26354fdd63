/*
 * Delegate behind GLog: GLog.w, GLog.f and GLog.up forward to w, f and up with their arguments
 * unchanged.
 */
package com.elnenix.accelerator;

public interface LogUtilsimpl {
    void d(String TAG, Object obj);

    void e(String TAG, Object obj);

    void i(String TAG, Object obj);

    void v(String TAG, Object obj);

    void w(String log, int type);

    void level(int i);

    void f();

    void up(DataImpl.OnActionListener onActionListener);
}
