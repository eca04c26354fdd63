/*
 * Declares the Retrofit endpoints for accounts: login by the general method or the GeeTest
 * variant, member profile, push key binding, SMS codes, and finding, setting and changing
 * passwords. It also covers phone and email bind and unbind, logout, notices and their read state,
 * real-name info and the deletion-application check. Every method is a suspend function. Those
 * that take a map send it as form-encoded fields, and the rest post with no body. Replies come
 * back wrapped in HttpResultEntity, typed Any where no specific data is parsed, and login, profile
 * and push-key share the LoginBody type.
 */
package com.game.acceleration.http

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.GetAuthInfo
import com.game.acceleration.bean.LoginBody
import com.game.acceleration.bean.RemoveInfo
import com.game.acceleration.bean.TipBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@JvmSuppressWildcards
interface UserService {

    /**
     * 通用登陆方式
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun userLogin(@FieldMap params: Map<String, Any>): HttpResultEntity<LoginBody>

    /**
     * 获取个人信息
     */
    @POST("member/info")
    suspend fun getMemberInfo(): HttpResultEntity<LoginBody>

    /**
     * Google被墙，GeeTest登录方式
     */
    @FormUrlEncoded
    @POST("user/geeLogin")
    suspend fun geeLogin(@FieldMap params: Map<String, Any>): HttpResultEntity<LoginBody>

    /**
     * 绑定推送
     */
    @FormUrlEncoded
    @POST("user/pushKey")
    suspend fun pushKey(@FieldMap params: Map<String, Any>): HttpResultEntity<LoginBody>

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("sendMessage/sendSms")
    suspend fun sendSms(@FieldMap params: Map<String, Any>): HttpResultEntity<Any>

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("member/findPwd")
    suspend fun findPwd(@FieldMap params: Map<String, Any>): HttpResultEntity<Any>

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("member/setPwd")
    suspend fun setPwd(@FieldMap params: Map<String, Any>): HttpResultEntity<Any>

    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("member/modifyInfo")
    suspend fun modifyInfo(@FieldMap params: Map<String, Any>): HttpResultEntity<Any>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("member/modifyPwd")
    suspend fun modifyPwd(@FieldMap params: Map<String, Any>): HttpResultEntity<Any>

    /**
     * 修改/绑定手机,邮箱
     */
    @FormUrlEncoded
    @POST("member/modifyBind")
    suspend fun modifyBind(@FieldMap params: Map<String, Any>): HttpResultEntity<Any>

    /**
     * 手机号,邮箱解绑
     */
    @FormUrlEncoded
    @POST("member/modifyUnbind")
    suspend fun modifyUnbind(@FieldMap params: Map<String, Any>): HttpResultEntity<Any>

    /**
     * 登出
     */
    @POST("user/loginOut")
    suspend fun loginOut(): HttpResultEntity<Any>

    /**
     * 消息列表
     */
    @POST("memberNotice/tip")
    suspend fun getMemberNotice(): HttpResultEntity<TipBody>

    /**
     * 获取未读消息数
     */
    @POST("memberNotice/updateReadCircle")
    suspend fun updateReadCircle(): HttpResultEntity<TipBody>

    /**
     * 全部已读
     */
    @POST("memberNotice/readAll")
    suspend fun readAll(): HttpResultEntity<TipBody>

    /**
     * 获取实名信息
     */
    @POST("realName/getAuthInfo")
    suspend fun getAuthInfo(): HttpResultEntity<GetAuthInfo>

    /**
     * 校验用户是否申请删除
     */
    @POST("user/checkDelApply")
    suspend fun checkDelApply(): HttpResultEntity<RemoveInfo>
}
