/*
 * Probes every server in parallel and then asks GameHelper for the best route, using the ping and
 * packet-loss maps that every probe also receives. With no servers, the route is chosen at once on
 * the calling thread. Otherwise a background thread runs one pool task per server through getJson,
 * waits for all of them to finish, and then calls getBestRoute on that background thread.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.game.acceleration.bean.ServerListBody
import java.util.concurrent.Executors

/**
 * 使用线程池执行任务
 */
internal class ExecuteThreadPoolTask(
    private val allServer: List<ServerListBody.AllServerItem>?,
    private val serverListPingjson: HashMap<Int, Int>,
    private val serverListPacketLossjson: HashMap<Int, String>,
    private val eventBusGameBean: EventBusGameBean,
    private val callback: GameListCallBack,
) {

    fun execute() {
        // A null or empty server list skips threading, and getBestRoute runs synchronously before
        // execute returns.
        if (allServer.isNullOrEmpty()) {
            GameHelper.getBestRoute(
                eventBusGameBean, serverListPingjson, serverListPacketLossjson, callback
            )
            return
        }
        Thread {
            // The pool size matches the server count, so five servers give five threads and every
            // probe can start at once.
            GameHelper.threadCount = allServer.size
            // ★创建与服务器数量相同线程数的线程池
            if (GameHelper.threadCount > 0) {
                val exe = Executors.newFixedThreadPool(GameHelper.threadCount)
                // ★赋值任务
                for (id in allServer) {
                    exe.execute {
                        GameHelper.getJson(
                            id, serverListPingjson, serverListPacketLossjson, eventBusGameBean, callback
                        )
                    }
                }
                // ★等待所有线程执行完毕
                exe.shutdown()
                // Loops until every submitted task has finished after shutdown, so getBestRoute
                // runs only after all probes are done.
                while (true) {
                    if (exe.isTerminated) {
                        GameHelper.getBestRoute(
                            eventBusGameBean, serverListPingjson, serverListPacketLossjson, callback
                        )
                        break
                    }
                }
            } else {
                GameHelper.getBestRoute(
                    eventBusGameBean, serverListPingjson, serverListPacketLossjson, callback
                )
            }
        }.start()
    }
}
