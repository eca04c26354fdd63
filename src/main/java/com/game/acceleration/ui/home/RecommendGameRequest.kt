/*
 * Sends the caller's parent column and column type to the service's recommendGame call and returns
 * its wrapped game list.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.WfGamelistbean

suspend fun recommendGameRequest(
    parentColumnId: String,
    columnType: String
): HttpResultEntity<WfGamelistbean> {
    // Unlike myGameRequest, both keys come from the caller.
    val paramsMap = mutableMapOf<String, Any>()
    paramsMap["parentColumnId"] = parentColumnId
    paramsMap["columnType"] = columnType
    return RetrofitApi.getInstance().homeGameService.recommendGame(paramsMap)
}
