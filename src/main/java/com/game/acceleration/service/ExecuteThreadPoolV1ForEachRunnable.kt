/*
 * Runs one server probe on a pool thread by passing its single server item to
 * GameHelper.getJsonV1. The worker's task supplies the shared ping map, packet-loss map, event
 * bean and callback.
 */
package com.game.acceleration.service

import com.game.acceleration.bean.ServerListBodyV1
import java.util.concurrent.ExecutorService

/**
 * 遍历所有服务器获取最佳服务器中的循环可执行任务
 * - 实现了 [Runnable.run]
 */
internal class ExecuteThreadPoolV1ForEachRunnable(
    private val item: ServerListBodyV1.ServerItem,
    private val worker: ExecuteThreadPoolV1Worker,
    private val exe: ExecutorService
) : Runnable {

    override fun run() {
        GameHelper.getJsonV1(
            item,
            worker.task.serverListPingjson,
            worker.task.serverListPacketLossjson,
            worker.task.eventBusGameBean,
            worker.task.callback
        )
    }
}
