/*
 * Requests one page of games by packing the caller's column and paging values into a map for the
 * service's rankGame call.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.SearchGameBody

suspend fun rankGameRequest(
    parentColumnId: String,
    columnType: String,
    columnId: String,
    pageNum: Int,
    pageSize: Int,
): HttpResultEntity<SearchGameBody> {
    // Values pass through unchecked, and pageNum and pageSize stay Int rather than String.
    val paramsMap = mutableMapOf<String, Any>()
    paramsMap["parentColumnId"] = parentColumnId
    paramsMap["columnType"] = columnType
    paramsMap["columnId"] = columnId
    paramsMap["pageNum"] = pageNum
    paramsMap["pageSize"] = pageSize
    return RetrofitApi.getInstance().homeGameService.rankGame(paramsMap)
}
