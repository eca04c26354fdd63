package com.game.acceleration.ui.user

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.SysInfoV2Ben
import com.game.acceleration.app.RetrofitApi

/**
 * Sends an empty parameter map and returns the service result as-is.
 */
internal suspend fun appUpdateCheckRequest(): HttpResultEntity<SysInfoV2Ben> {
    val params : MutableMap<String, Any> = LinkedHashMap() // 请求参数
    return RetrofitApi.getInstance().homeGameService.appUpdateCheck(params)
}
