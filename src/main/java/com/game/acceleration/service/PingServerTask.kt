package com.game.acceleration.service

import com.game.acceleration.bean.ServerListBodyV1
import java.util.concurrent.ExecutorService

/**
 * Pings one server of a route-selection run on its pool thread, through
 * ExecuteThreadPoolV1ForEachRunnable, which writes the result into the run's shared maps.
 */
internal class PingServerTask(
    private val item: ServerListBodyV1.ServerItem,
    private val task: ExecuteThreadPoolV1Runnable,
    private val exe: ExecutorService
) : Runnable {

    override fun run() {
        ExecuteThreadPoolV1ForEachRunnable(item, ExecuteThreadPoolV1Worker(task), exe).run()
    }
}
