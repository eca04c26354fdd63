package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

/** 游戏详情分页列表搜索 */
suspend fun searchGameRequest(
    parentColumnId: String, columnType: String,
    gameName: String?, pageNum: Int, ): Any? {

    // gameName may be null and goes into the map as is; pageNum stays an Int.
    val params = mapOf(
        "parentColumnId" to parentColumnId,
        "columnType" to columnType,
        "gameName" to gameName,
        "pageNum" to pageNum
    )

    return RetrofitApi.getInstance().homeGameService.searchGame(params)
}
