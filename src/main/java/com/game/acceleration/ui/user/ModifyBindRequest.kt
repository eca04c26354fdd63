/*
 * Builds the parameters for changing a binding and sends them through the user service's
 * modifyBind call.
 */
package com.game.acceleration.ui.user

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi

internal suspend fun modifyBindRequest(account: String, codeType: String, yzm: String): HttpResultEntity<Any> {
    val params : MutableMap<String, Any> = LinkedHashMap() // 请求参数
    // The account argument goes out under the key mobile, followed by codeType and yzm.
    params["mobile"] = account
    params["codeType"] = codeType
    params["yzm"] = yzm
    return RetrofitApi.getInstance().userService.modifyBind(params)
}
