/*
 * Sends the channel flag as the only parameter to the home game service's startInit and returns
 * its result unchanged.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.StartInitBen

/** 游戏模块启动初始化 */
suspend fun startInitRequest(channelFlag: String): HttpResultEntity<StartInitBen> {
    val params = mapOf(
        "channelFlag" to channelFlag
    )
    return RetrofitApi.getInstance().homeGameService.startInit(params)
}
