package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

suspend fun homeViewModelRecommendGame1(
    parentColumnId: String,
    columnType: String
): Any {
    // Both arguments are non-null Strings, so both keys are always present.
    val paramsMap = mutableMapOf<String, Any>()
    paramsMap["parentColumnId"] = parentColumnId
    paramsMap["columnType"] = columnType
    return RetrofitApi.getInstance().homeGameService.recommendGame(paramsMap)
}
