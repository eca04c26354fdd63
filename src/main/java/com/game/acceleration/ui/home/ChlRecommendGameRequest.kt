/*
 * Requests recommended games for a column from homeGameService, sending the column ids, the type
 * and the paging values in one map.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

/**
 * The map holds Any values, so pageNum and pageSize are sent as Int while the other three are sent
 * as strings.
 */
suspend fun HomeViewModel.chlRecommendGameRequest(
    parentColumnId: String,
    columnType: String,
    columnId: String,
    pageNum: Int,
    pageSize: Int
) = RetrofitApi.instance.homeGameService.chlRecommendGame(mutableMapOf<String, Any>(
    Pair("parentColumnId", parentColumnId),
    Pair("columnType", columnType),
    Pair("columnId", columnId),
    Pair("pageNum", pageNum),
    Pair("pageSize", pageSize)
))
