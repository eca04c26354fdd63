/*
 * Builds one shared Retrofit instance on first use. Its OkHttp client uses 15-second connect, read
 * and write timeouts, retries on connection failure, and replaces each request's User-Agent with
 * the URL-encoded system "http.agent" value. The base URL comes from SDKTools.getHostUrl for the
 * context passed on that first call; later calls return the same instance whatever context they
 * pass. RetryIntercepter is a separate interceptor that also sets the User-Agent and re-sends a
 * request while its response is not successful.
 */
package com.game.acceleration.WyHttp;

import android.app.Application;

import com.game.baseutilslib.GLog;
import com.game.baseutilslib.SDKTools;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit单例构造器
 */
public class RetrofitClient {

    private static Retrofit retrofit;

    /**
     * synchronized so that concurrent first calls build only one client; the base URL is fixed by
     * whichever context arrives first.
     */
    public synchronized static Retrofit getInstance(Application context) {
        if (retrofit == null) {
            OkHttpClient build = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new Interceptor() {
                        // The header is removed before it is added so only one User-Agent goes
                        // out; addHeader alone would append a second value.
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // 拿到原有请求数据(请求网址、请求头...)
                            Request oldRequest = chain.request();
                            // 通过原有请求构造出新的请求
                            Request newRequest = oldRequest.newBuilder()
                                    // 替换用户AGENT值
                                    .removeHeader("User-Agent")
                                    .addHeader("User-Agent", getUA())
                                    .build();


                            // 执行新的请求
                            return chain.proceed(newRequest);
                        }
                    })
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(SDKTools.getHostUrl(context))
                    .client(build)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * 获取用户AGENT值
     */

    public static String getUA() {
        try {
            // URLEncoder turns spaces into '+' and encodes '/', '(' and ';', e.g. "Dalvik/2.1.0
            // (Linux; U)" becomes "Dalvik%2F2.1.0+%28Linux%3B+U%29".
            return URLEncoder.encode(System.getProperty("http.agent"), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the encoder rejects the charset name; an empty User-Agent is then
        // sent.
        return "";
    }

    /**
     * Sets the User-Agent like the client's inline interceptor and re-sends the same request while
     * the response code is outside 200-299.
     */
    public static class RetryIntercepter implements Interceptor {
        public int maxRetry;//最大重试次数
        private int retryNum = 0;//假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）

        public RetryIntercepter(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            GLog.w("retryNum="+retryNum+"intercept-(RetryIntercepter:64",3);
            // 拿到原有请求数据(请求网址、请求头...)
            Request oldRequest = chain.request();
            // 通过原有请求构造出新的请求
            Request newRequest = oldRequest.newBuilder()
                    // 替换用户AGENT值
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", getUA())
                    .build();


            // 执行新的请求
            Response response = chain.proceed(newRequest);
            // The local counter hides the field, so each intercept call counts its retries from
            // zero.
            int retryNum = 0;
            //如果请求失败 最多重连maxRetry次
            while (!response.isSuccessful() && retryNum < maxRetry) {
                retryNum++;
                System.out.println("retryNum=" + retryNum);
                // Each unused response is closed before re-sending so its body and connection are
                // released.
                response.close();
                response = chain.proceed(newRequest);
            }
            if (retryNum >= maxRetry) {
              retryNum=0;
            }
            return response;
        }
    }
}
