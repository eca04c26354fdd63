package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

/** 游戏模块启动初始化 */
suspend fun startInitRequest(channelFlag: String): Any? {
    // Holds a single key, the channel flag passed in by the caller.
    val params = mapOf(
        "channelFlag" to channelFlag
    )
    return RetrofitApi.getInstance().homeGameService.startInit(params)
}
