/*
 * Builds the same two-key map as the column search but sends it to the service's serveGame call,
 * returning the result unchanged.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.WfGamelistbean

/** 游戏栏目服务器搜索 */
suspend fun serveGameRequest(parentColumnId: String, columnType: String): HttpResultEntity<WfGamelistbean> {
    val params = mapOf(
        "parentColumnId" to parentColumnId,
        "columnType" to columnType)
    return RetrofitApi.getInstance().homeGameService.serveGame(params)
}
