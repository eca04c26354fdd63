package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

suspend fun homeViewModelGetSearchColumn1(columnType: String?): Any {
    val map_ = mutableMapOf<String, Any>()
    // With a null columnType the key is omitted, and getColumn receives an empty map.
    columnType?.let {
        map_["columnType"] = it
    }
    return RetrofitApi.getInstance().homeGameService.getColumn(map_)
}
