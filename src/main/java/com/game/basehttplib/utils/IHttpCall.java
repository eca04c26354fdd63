/*
 * Process-wide facade that forwards each request to the HttplibNmae backend set by
 * init(HttplibNmae). That call must come first, or every method here throws NullPointerException.
 * The request methods return this for chaining and ignore the backend's return value. HttpGet
 * hands its callback to the backend together with the request.
 */
package com.game.basehttplib.utils;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络访问操作类
 *
 */
public class IHttpCall {

	WeakReference<IBack> callBackWeakReference;
	private HttplibNmae httplibNmae;

	private static IHttpCall instance;

	public static IHttpCall getInstance(){
		if (instance == null){
			synchronized (IHttpCall.class){
				if (instance ==null){
					instance = new IHttpCall();
				}
			}
		}
		return instance;
	}

	private IHttpCall(){}

	public void init(HttplibNmae ilibprotocol){
		this.httplibNmae = ilibprotocol;
	}

	/**
	 * 连接URL下载
	 *
	 * */
	public IHttpCall down(String httpurl) {
		httplibNmae.down(httpurl);
		return this;
	}

	/**
	 * 带参数post请求
	 * @param httpurl
	 * @param postParams
	 * @return
	 */
	public IHttpCall Post(String httpurl, HashMap<String,String> postParams){
		httplibNmae.Post(httpurl,postParams);
		return this;
	}
	public IHttpCall Get(String httpurl, Map<String, String> param,String tag) {
		httplibNmae.Get(httpurl,param,null);
		return this;
	}

	/**
	 * HttpGet请求
	 * */
	public IHttpCall HttpGet(String url, Map<String, Object> param, IBack callBack) {
		callBackWeakReference = new WeakReference<IBack>(callBack);
			httplibNmae.HttpGet(url, param, callBack);
		return this;
	}

	/**
	 * 连接URL失败，请求失败的时候调
	 */
	public void stop() {
		httplibNmae.Stop();
	}

	public void cancel(Object tag){
		httplibNmae.cancel(tag);
	}

	/**
	 * This delegates to the backend's initialize, so it works only after init(HttplibNmae) has set
	 * a backend.
	 */
	public void init(Application application) {
		httplibNmae.initialize(application);
	}
}
