package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

/** 游戏栏目服务器搜索 */
suspend fun serveGameRequest(parentColumnId: String, columnType: String): Any? {
    // The same two keys as the column search, sent to serveGame instead.
    val params = mapOf(
        "parentColumnId" to parentColumnId,
        "columnType" to columnType)
    return RetrofitApi.getInstance().homeGameService.serveGame(params)
}
