/*
 * Pings every server on its own pool thread, waits for all of them to finish, then requests the
 * best route with the ping and packet-loss maps. Each PingServerTask is handed this runnable and
 * the pool.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.game.acceleration.bean.ServerListBodyV1
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class ExecuteThreadPoolV1Runnable(
    private val allServer: MutableList<ServerListBodyV1.ServerItem>,
    val serverListPingjson: HashMap<Int, Int>,
    val serverListPacketLossjson: HashMap<Int, String>,
    val eventBusGameBean: EventBusGameBean,
    val callback: GameListCallBackV1,
) : Runnable {

    override fun run() {
        // GameHelper.threadCount is set to one per server. With an empty list no pool is created
        // and the route is requested directly.
        GameHelper.threadCount = allServer.size
        if (GameHelper.threadCount > 0) {
            val threadExecutor: ExecutorService =
                Executors.newFixedThreadPool(GameHelper.threadCount)
            for (item: ServerListBodyV1.ServerItem in allServer) {
                threadExecutor.execute(PingServerTask(item, this, threadExecutor))
            }
            // shutdown lets the queued tasks finish but accepts no new ones, which is what lets
            // isTerminated become true.
            threadExecutor.shutdown()
            // Wait until every server task has finished before picking the route
            while (true) {
                // Busy-waits without sleeping, so this thread spins until the pool ends.
                if (threadExecutor.isTerminated) {
                    break
                }
            }
            GameHelper.getBestRouteV1(
                eventBusGameBean,
                serverListPingjson,
                serverListPacketLossjson,
                callback
            )
        } else {
            GameHelper.getBestRouteV1(
                eventBusGameBean,
                serverListPingjson,
                serverListPacketLossjson,
                callback
            )
        }
    }

}
