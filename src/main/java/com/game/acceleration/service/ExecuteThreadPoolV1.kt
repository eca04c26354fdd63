/*
 * Starts route selection: if there are servers to measure, a new background thread pings them
 * before the best route is requested; otherwise the route request runs at once with the ping and
 * packet-loss maps as they were passed in.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.game.acceleration.bean.ServerListBodyV1
import java.util.HashMap

fun executeThreadPoolV1(
    allServer: MutableList<ServerListBodyV1.ServerItem>?,
    serverListPingjson: HashMap<Int, Int>,
    serverListPacketLossjson: HashMap<Int, String>,
    eventBusGameBean: EventBusGameBean,
    callback: GameListCallBackV1,
) {
    if (allServer != null && allServer.isNotEmpty()) {
        val executeThreadPoolRunnable =
            ExecuteThreadPoolV1Runnable(
                allServer,
                serverListPingjson,
                serverListPacketLossjson,
                eventBusGameBean,
                callback
            )
        (Thread(executeThreadPoolRunnable)).start()
    } else {
        // A null or empty server list lands here, and the route request then runs on the calling
        // thread instead of a new one.
        GameHelper.getBestRouteV1(
            eventBusGameBean,
            serverListPingjson,
            serverListPacketLossjson,
            callback
        )
    }
}
