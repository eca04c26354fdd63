/*
 * Declares the Retrofit endpoints the app uses for game lists, search, banners and columns,
 * accelerator lines and sessions, heartbeat, update checks, feedback and startup init. Retrofit
 * builds the implementation. Most methods are suspend functions that post the caller's key-value
 * map as form-encoded fields and return the parsed reply wrapped in HttpResultEntity. A few send a
 * serialized object body instead, and three are not suspend functions. The game/checkGame path is
 * reached both as a form post (checkGame) and with an object body (checkGame2).
 */
package com.game.acceleration.http

import com.jalvirio.common.http.bean.HttpResultEntity
import com.jalvirio.common.http.bean.SearchGameParams
import com.jalvirio.common.http.bean.ServerListV2Bean
import com.game.acceleration.bean.ActivityBean
import com.game.acceleration.bean.AllGamelistBean
import com.game.acceleration.bean.ColumnBody
import com.game.acceleration.bean.GameLibBean
import com.game.acceleration.bean.HeartBeat
import com.game.acceleration.bean.Info
import com.game.acceleration.bean.LmBean
import com.game.acceleration.bean.OnlineConfigBody
import com.game.acceleration.bean.SearchGameBody
import com.game.acceleration.bean.ServerListBody
import com.game.acceleration.bean.ServerListBodyV1
import com.game.acceleration.bean.StartInitBen
import com.game.acceleration.bean.SysInfoV2Ben
import com.game.acceleration.bean.UUidParams
import com.game.acceleration.bean.WfGamelistbean

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface HomeGameService {

    /**
     * 获取最新游戏
     */
    @POST("game/allGame")
    @FormUrlEncoded
    suspend fun allGame(@FieldMap params: Map<String, Any>): HttpResultEntity<AllGamelistBean>

    /**
     * 获取个人游戏库
     */
    @FormUrlEncoded
    @POST("game/gameRepertory")
    suspend fun gameRepertory(@FieldMap params: Map<String, Any>): HttpResultEntity<GameLibBean>

    /**
     * 游戏排行
     */
    @FormUrlEncoded
    @POST("game/rankGame")
    suspend fun rankGame(@FieldMap params: Map<String, Any>): HttpResultEntity<SearchGameBody>

    /**
     * 获取加速排行
     */
    @POST("game/speederRank")
    suspend fun speederRank(): HttpResultEntity<GameLibBean>

    /**
     * 获取轮播
     */
    @FormUrlEncoded
    @POST("advert/list")
    suspend fun advertList(@FieldMap params: Map<String, Any>): HttpResultEntity<ColumnBody>

    /**
     * 获取栏目
     */
    @POST("game/column")
    @FormUrlEncoded
    suspend fun getColumn(@FieldMap params: Map<String, Any>): HttpResultEntity<LmBean>

    /**
     * 获取活动栏目
     */
    @POST("game/columnList")
    @FormUrlEncoded
    suspend fun getActList(@FieldMap params: Map<String, Any>): HttpResultEntity<ActivityBean>

    /**
     * 通过分类搜素游戏
     */
    @FormUrlEncoded
    @POST("game/searchColumn")
    suspend fun searchColumn(@FieldMap params: Map<String, Any>): HttpResultEntity<WfGamelistbean>

    /**
     * 获取推荐游戏
     */
    @FormUrlEncoded
    @POST("game/recommendGame")
    suspend fun recommendGame(@FieldMap params: Map<String, Any>): HttpResultEntity<WfGamelistbean>

    /**
     * 游戏搜素
     */
    @FormUrlEncoded
    @POST("game/searchGame")
    suspend fun searchGame(@FieldMap params: Map<String, Any>): HttpResultEntity<SearchGameBody>

    /**
     * 游戏栏目服务器搜索
     */
    @FormUrlEncoded
    @POST("game/serveGame")
    suspend fun serveGame(@FieldMap params: Map<String, Any>): HttpResultEntity<WfGamelistbean>

    /**
     * 渠道独家游戏
     */
    @FormUrlEncoded
    @POST("game/chlRecommendGame")
    suspend fun chlRecommendGame(@FieldMap params: Map<String, Any>): HttpResultEntity<SearchGameBody>

    /**
     * 使用第三方加速的游戏
     */
    @FormUrlEncoded
    @POST("game/checkGame")
    suspend fun checkGame(@FieldMap params: Map<String, Any>): HttpResultEntity<SearchGameBody>

    /**
     * 获取自己的游戏
     */
    @POST("game/checkGame")
    suspend fun checkGame2(@Body parameter: SearchGameParams): HttpResultEntity<SearchGameBody>

    /**
     * 保存用户添加游戏
     */
    @FormUrlEncoded
    @POST("game/myGame")
    suspend fun myGame(@FieldMap params: Map<String, Any>): HttpResultEntity<WfGamelistbean>

    /**
     * 带宽使用
     */
    @FormUrlEncoded
    @POST("client/collect")
    suspend fun clientCollect(@FieldMap params: Map<String, Any>): HttpResultEntity<Any>

    /**
     * 获取UUID
     */
    @POST("init/getUuid")
    suspend fun getUUID(): HttpResultEntity<UUidParams>

    /**
     * Sends the ServerListV2Bean as a request body serialized by the converter, not as form
     * fields. It shares that parameter type with serverList, but its reply is parsed as
     * ServerListBodyV1.
     */
    @POST("line/server/list/v1")
    suspend fun serverListv1(@Body params: ServerListV2Bean): HttpResultEntity<ServerListBodyV1>

    /**
     * Takes the same request object as serverListv1 and posts it to the v2 path, with the reply
     * parsed as ServerListBody.
     */
    @POST("server/list/v2")
    suspend fun serverList(@Body params: ServerListV2Bean): HttpResultEntity<ServerListBody>

    /**
     * Not a suspend function. The token argument goes out as a request header named "token", on
     * the same path that getHeadersData reads without that header.
     */
    @GET("user/emails")
    fun getHeaderData(@Header("token") token: String): HttpResultEntity<ResponseBody>

    @HTTP(method = "GET", path = "user/keys", hasBody = false)
    fun getHttpData(): Call<ResponseBody>

    @GET("user/emails")
    fun getHeadersData(): Call<ResponseBody>


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, unlike the relative paths elsewhere here.
     */
    @FormUrlEncoded
    @POST("/user/heartbeat/v1")
    suspend fun heartbeat(@FieldMap params: Map<String, Any>): HttpResultEntity<HeartBeat>

    /**
     * 开始加速
     */
    @FormUrlEncoded
    @POST("speed/startgame")
    suspend fun startSpeedGame(@FieldMap params: Map<String, Any>): HttpResultEntity<Info>

    /**
     * 省时加速
     */
    @POST("speed/starttime")
    suspend fun startSpeedTime(): HttpResultEntity<Any>

    /**
     * 省时加速暂停再继续
     */
    @POST("speed/stoptime")
    suspend fun stopSpeedTime(): HttpResultEntity<Any>

    /**
     * 掉线重播
     */
    @FormUrlEncoded
    @POST("speed/stopgame")
    suspend fun stopSpeedGame(@FieldMap params: Map<String, Any>): HttpResultEntity<Info>

    /**
     * 检测是否需要更新
     */
    @FormUrlEncoded
    @POST("sys/info/v2")
    suspend fun appUpdateCheck(@FieldMap params: Map<String, Any>): HttpResultEntity<SysInfoV2Ben>

    /**
     * Feedback is form-posted to the v2 path, and its reply is parsed with the ServerListBody
     * type.
     */
    @FormUrlEncoded
    @POST("feedback/submitFeedback/v2")
    suspend fun submitFeedback(@FieldMap params: Map<String, Any>): HttpResultEntity<ServerListBody>

    /**
     * The reply data is typed Any, so no particular shape is parsed for callers.
     */
    @FormUrlEncoded
    @POST("gameCommit/add")
    suspend fun gameCommit(@FieldMap params: Map<String, Any>): HttpResultEntity<Any>

    /**
     * 获取服务器信息
     */
    @POST("sys/info")
    suspend fun getSysInfo(): HttpResultEntity<OnlineConfigBody>

    /**
     * Startup init posts the caller's map as form fields, and the reply is parsed as StartInitBen.
     */
    @FormUrlEncoded
    @POST("sys/startInit")
    suspend fun startInit(@FieldMap params: Map<String, Any>): HttpResultEntity<StartInitBen>


}
