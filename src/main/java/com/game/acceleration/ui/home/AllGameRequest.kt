/*
 * Requests the full game list from homeGameService, sending WyParamsKey.GAME_LIB_ALL_TYPE,
 * converted to a string, as columnType.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.constant.WyParamsKey

suspend fun HomeViewModel.allGameRequest() = RetrofitApi.instance.homeGameService.allGame(mutableMapOf<String, Any>(
    Pair("columnType", WyParamsKey.GAME_LIB_ALL_TYPE.toString())
))
