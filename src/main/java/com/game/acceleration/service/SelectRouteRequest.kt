/*
 * Builds a ServerListV2Bean from the game's id and serveCtype, with the last flag set to true, and
 * returns the result of calling the serverList endpoint with it.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.ServerListV2Bean
import com.game.acceleration.app.RetrofitApi

internal suspend fun GameHelper.requestRouteServerList(gameBean: EventBusGameBean) =
    RetrofitApi.getInstance().homeGameService.serverList(
        ServerListV2Bean(gameBean.gameListitemBean.gameId, gameBean.gameListitemBean.serveCtype, true)
    )
