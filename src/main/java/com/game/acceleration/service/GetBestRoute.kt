/*
 * Posts the game id, server type, a false flag and the ping and packet-loss maps to the serverList
 * endpoint and returns its result. Being suspend, it must run inside a coroutine.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.ServerListV2Bean
import com.game.acceleration.app.RetrofitApi
import java.util.HashMap

internal suspend fun requestBestRoute(
    eventBusGameBean: EventBusGameBean,
    serverListPing: HashMap<Int, Int>,
    serverListPacketLoss: HashMap<Int, String>
) =
    RetrofitApi.getInstance().homeGameService.serverList(
        ServerListV2Bean(
            eventBusGameBean.gameListitemBean.gameId,
            eventBusGameBean.gameListitemBean.serveCtype, false, serverListPing, serverListPacketLoss
        )
    )
