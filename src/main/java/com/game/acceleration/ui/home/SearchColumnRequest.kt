/*
 * Sends a column search to the shared home game service, keyed by parent column id and column
 * type.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.WfGamelistbean

/** 游戏栏目列表搜索 */
suspend fun searchColumnRequest(parentColumnId: String, columnType: String): HttpResultEntity<WfGamelistbean> {
    val params = mapOf(
        "parentColumnId" to parentColumnId,
        "columnType" to columnType)
    // The service result comes back as is, with no checks here.
    return RetrofitApi.getInstance().homeGameService.searchColumn(params)
}
