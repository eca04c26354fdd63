/*
 * Calls getActList on the shared home game service with a map holding just the columnType
 * parameter.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.constant.WyParamsKey

suspend fun actListRequest() =
    RetrofitApi.instance.homeGameService.getActList(mutableMapOf<String,Any>().apply {
        // The constant is stored in its string form.
        this["columnType"] = WyParamsKey.GAME_FL_COLUMN.toString()
    })
