package com.jalvirio.common.http

import com.jalvirio.common.http.converter.DyGsonConverterFactory
import com.jalvirio.common.utils.baseUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The app's Retrofit on the host SDKTools found (AppBaseUtil's baseUrl). Its client wraps every
 * request in the {header, body} envelope through ParamInterceptor. getOkHttpClient gives the plain
 * client, for callers that build the envelope themselves.
 */
object HttpApi {

    private val client: OkHttpClient by lazy { OkHttpClient() }

    // Built on first use, so the host found at start-up is the one taken.
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.newBuilder().addInterceptor(ParamInterceptor()).build())
            .addConverterFactory(DyGsonConverterFactory.create())
            .build()
    }

    fun getOkHttpClient(): OkHttpClient? = client
}
