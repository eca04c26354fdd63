package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

/** 加速排行榜 */
suspend fun speederRankRequest(): Any? {
    // Takes no parameters, so every call asks for the same ranking.
    return RetrofitApi.getInstance().homeGameService.speederRank()
}
