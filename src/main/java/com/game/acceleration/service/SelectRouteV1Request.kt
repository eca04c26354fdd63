package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.ServerListV2Bean
import com.game.acceleration.app.RetrofitApi

/**
 * Sends the same request body as requestRouteServerList, but to the v1 list endpoint.
 */
internal suspend fun GameHelper.requestRouteServerListV1(gameBean: EventBusGameBean) =
    RetrofitApi.getInstance().homeGameService.serverListv1(
        ServerListV2Bean(gameBean.gameListitemBean.gameId, gameBean.gameListitemBean.serveCtype, true)
    )
