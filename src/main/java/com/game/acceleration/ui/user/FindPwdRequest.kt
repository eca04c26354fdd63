/*
 * Builds the password-reset parameters and sends them through the user service's findPwd call.
 */
package com.game.acceleration.ui.user

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi

internal suspend fun findPwdRequest(account: String, codeType: String, yzm: String, password: String): HttpResultEntity<Any> {
    val params : MutableMap<String, Any> = LinkedHashMap() // 请求参数
    // The account argument goes out under the key mobile. The LinkedHashMap keeps these four keys
    // in insertion order.
    params["mobile"] = account
    params["codeType"] = codeType
    params["yzm"] = yzm
    params["password"] = password
    return RetrofitApi.getInstance().userService.findPwd(params)
}
