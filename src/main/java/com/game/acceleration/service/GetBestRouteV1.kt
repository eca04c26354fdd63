/*
 * Makes the same request as requestBestRoute but to the serverListv1 endpoint, sending the game
 * id, server type, a false flag and the ping and packet-loss maps. It must be called from a
 * coroutine.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.ServerListV2Bean
import com.game.acceleration.app.RetrofitApi
import java.util.HashMap

internal suspend fun requestBestRouteV1(
    eventBusGameBean: EventBusGameBean,
    serverListPing: HashMap<Int, Int>,
    serverListPacketLoss: HashMap<Int, String>
) =
    RetrofitApi.getInstance().homeGameService.serverListv1(
        ServerListV2Bean(
            eventBusGameBean.gameListitemBean.gameId,
            eventBusGameBean.gameListitemBean.serveCtype, false, serverListPing, serverListPacketLoss
        )
    )
