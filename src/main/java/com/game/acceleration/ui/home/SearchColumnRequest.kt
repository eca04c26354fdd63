package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

/** 游戏栏目列表搜索 */
suspend fun searchColumnRequest(parentColumnId: String, columnType: String): Any? {
    // Keys must match the request field names that searchColumn expects.
    val params = mapOf(
        "parentColumnId" to parentColumnId,
        "columnType" to columnType)
    return RetrofitApi.getInstance().homeGameService.searchColumn(params)
}
