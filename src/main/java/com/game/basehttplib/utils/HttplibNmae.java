/*
 * Contract for the pluggable HTTP backend that IHttpCall forwards to. The methods that return T
 * let an implementation return itself or any handle, while initialize, down, Stop and cancel
 * return nothing.
 */
package com.game.basehttplib.utils;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public interface HttplibNmae<T>{

    T init(Application instance);

    T Exe(final IBack callBack);
    //普通下载
    T HttpGet(String url, final Map<String, Object> param, final IBack callBack);

    T Get(String url, Map<String, Object> getParams, String LostyKey);

    T Post(String url, HashMap<String, Object> params);
    //文件下载
    void down(Object url);

     void Stop();

     void cancel(Object url);

     void initialize(Application instance);

}
