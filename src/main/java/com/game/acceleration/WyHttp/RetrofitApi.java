/*
 * Declares the Retrofit endpoints used by the HTTP layer. Every method takes its target through
 * @Url, so a relative path is resolved against the Retrofit instance's base URL and a full URL
 * replaces it. Most return Call<ResultDate>, which a registered converter builds from the reply;
 * the download methods return the raw ResponseBody instead.
 */
package com.game.acceleration.WyHttp;

import com.game.baseutilslib.ResultDate;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 请求接口
 */
public interface RetrofitApi {

    @GET
    Call<ResultDate> requestGet(@Url String url);

    @GET
    Call<ResultDate> requestGet(@Url String url, @QueryMap HashMap<String, Object> params);

    @POST
    Call<ResultDate> requestPost(@Url String url);

    @POST
    Call<ResultDate> requestPost(@Url String url, @Body RequestBody bodyProxy);

    @POST
    Call<ResultDate> requestFormPost(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Fixed JSON headers; the caller must supply a RequestBody that already holds the JSON text.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Call<ResultDate> requestJsonPost(@Url String url, @Body RequestBody jsonStr);

    /**
     * Sends a single multipart part, which the caller builds complete with its name and content
     * type.
     */
    @Multipart
    @POST
    Call<ResultDate> upload(@Url String url, @Part MultipartBody.Part jsonStr);

    /**
     * 流式下载
     *
     * @param url 下载地址
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url, @Header("range") String bytes);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);


}
