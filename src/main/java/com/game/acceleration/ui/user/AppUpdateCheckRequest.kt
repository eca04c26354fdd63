package com.game.acceleration.ui.user

import com.game.acceleration.app.RetrofitApi

/**
 * Sends an empty parameter map and returns the service result as-is, untyped.
 */
internal suspend fun appUpdateCheckRequest(): Any? {
    val params : MutableMap<String, Any> = LinkedHashMap() // 请求参数
    return RetrofitApi.getInstance().homeGameService.appUpdateCheck(params)
}
