/*
 * Lazily creates one shared HTTP helper that passes requests on to RetrofitService. Callers must
 * call init with the Application first, because the send and cancel paths all hand that context to
 * RetrofitService.getInstance. A request is sent either in one step through HttpGet, or in two
 * steps: Get stores the url, params and tag in the shared instance, and Exe then sends them with a
 * callback. Because that state lives in the single instance, a second caller's Get made between
 * another caller's Get and Exe replaces the url and params that Exe sends.
 */
package com.game.acceleration.WyHttp;

import android.app.Application;

import com.game.basehttplib.utils.HttplibNmae;
import com.game.basehttplib.utils.IBack;
import com.game.basehttplib.utils.IHttpCall;
import com.game.baseutilslib.CallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class Http_Retrofit implements HttplibNmae<Http_Retrofit> {

    private static Http_Retrofit instance;

    /**
     * Double-checked creation under a class lock, so callers that reach it at the same time get
     * one shared object.
     */
    public static HttplibNmae getInstance() {

        if (instance == null) {
            synchronized (IHttpCall.class) {
                if (instance == null) {
                    instance = new Http_Retrofit();
                }
            }
        }
        return instance;
    }

    private CallBack listener;
    private Application context;
    private Retrofit retrofit;
    private String httpurl;
    private Map<String, Object> httpmap;
    private Map<String, Object> map;
    private String text = "";
    private Call<ResponseBody> callback;
    private RetrofitApi retrofitApi;
    String tag = "";

    @Override
    public Http_Retrofit init(Application con) {
        context = con;
        return this;
    }



    @Override
    public Http_Retrofit Post(String httpurl, HashMap<String, Object> map) {

        return this;
    }


    @Override
    public void cancel(Object tag) {
        // A null tag is ignored; any other tag is turned into its string form before cancelling,
        // so an Integer 5 cancels requests tagged "5".
        if (tag != null) {
            RetrofitService.getInstance(context)
                    .cancel(String.valueOf(tag));
        }
    }



    @Override
    public Http_Retrofit HttpGet(String httpurl, Map<String, Object> map, final IBack callback) {
        this.tag = tag;
        this.httpurl = httpurl;
        if (httpmap != null) {
            httpmap.clear();
        }
        this.map = map;
        // Sends right away through RetrofitService.requestFormPost with the caller's callback; the
        // stored url and map are also kept for a later Exe.
        RetrofitService.getInstance(context)
                .requestFormPost(httpurl, map, callback);
        return this;
    }



    @Override
    public Http_Retrofit Get(String httpurl, Map<String, Object> map, String tag) {
        this.tag = tag;
        this.httpurl = httpurl;
        if (httpmap != null) {
            httpmap.clear();
        }
        this.map = map;
        // Returns the shared instance, so a chained Exe call sends the url and map just stored
        // here.
        return instance;
    }




    @Override
    public Http_Retrofit Exe(IBack callback) {
        // Sends whatever the last Get or HttpGet stored; calling Exe first passes null url and map
        // to RetrofitService.
        this.listener = callback;
        RetrofitService.getInstance(context)
                .requestFormPost(httpurl, map, callback);
        return this;
    }

    @Override
    public void initialize(Application application) {

    }

    @Override
    public void down(Object callback) {

    }

    @Override
    public void Stop() {

    }
}
