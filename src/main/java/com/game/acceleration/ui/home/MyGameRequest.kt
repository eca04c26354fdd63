/*
 * Requests a game list from the home game service's myGame call and returns the wrapped result
 * unchanged.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.WfGamelistbean
import com.game.acceleration.constant.WyParamsKey

suspend fun myGameRequest(): HttpResultEntity<WfGamelistbean> {
    // Both keys are fixed constants, so callers cannot choose the column.
    val paramsMap = mutableMapOf<String, Any>()
    paramsMap["parentColumnId"] = WyParamsKey.GAME_MYGAME
    paramsMap["columnType"] = WyParamsKey.GAME_MYGAME_type
    return RetrofitApi.getInstance().homeGameService.myGame(paramsMap)
}
