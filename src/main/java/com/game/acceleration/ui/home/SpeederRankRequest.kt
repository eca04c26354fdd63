/*
 * Calls the home game service's speederRank with no parameters and returns its wrapped result
 * unchanged.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.GameLibBean

/** 加速排行榜 */
suspend fun speederRankRequest(): HttpResultEntity<GameLibBean> {
    return RetrofitApi.getInstance().homeGameService.speederRank()
}
