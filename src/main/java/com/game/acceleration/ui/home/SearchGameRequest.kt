/*
 * Packs column, type, game name and page number into one map for the home game service's paged
 * game search, returning its result unchanged.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.SearchGameBody

/** 游戏详情分页列表搜索 */
suspend fun searchGameRequest(
    parentColumnId: String, columnType: String,
    gameName: String, pageNum: Int, ): HttpResultEntity<SearchGameBody> {

    // gameName goes into the map as is; pageNum stays an Int.
    val params = mapOf(
        "parentColumnId" to parentColumnId,
        "columnType" to columnType,
        "gameName" to gameName,
        "pageNum" to pageNum
    )

    // No paging checks happen here, so any pageNum, even zero or negative, is passed on.
    return RetrofitApi.getInstance().homeGameService.searchGame(params)
}
