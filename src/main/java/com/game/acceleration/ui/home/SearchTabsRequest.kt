/*
 * Fetches column data from the service's getColumn call, with an optional column type.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.LmBean

suspend fun searchTabsRequest(columnType: String?): HttpResultEntity<LmBean> {
    val map_ = mutableMapOf<String, Any>()
    // A null columnType sends an empty map instead of a null entry.
    columnType?.let {
        map_["columnType"] = it
    }
    return RetrofitApi.getInstance().homeGameService.getColumn(map_)
}
