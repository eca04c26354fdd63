/*
 * Sends a stop-speed request for the event's game as a suspend call and returns the server's Info
 * result directly to the caller.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.Info

internal class ChangeGameSpeedStopRequest(
    private val other: () -> Unit,
    private val eventBusGameBean: EventBusGameBean,
    private val succ: () -> Unit,
    private val fail: () -> Unit,
    private val isConfirm: Boolean
) {
    suspend fun stopSpeedGame(): HttpResultEntity<Info> {
        // The request body carries a single entry, the gameId taken from the event bean's game
        // list item.
        val param = mutableMapOf<String, Any>()
        param["gameId"] = eventBusGameBean.gameListitemBean.gameId
        return RetrofitApi.getInstance().homeGameService.stopSpeedGame(param)
    }
}
