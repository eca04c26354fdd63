/*
 * Handles a successful speed response. It clears the now-speeding flag in GameModel, stamped with
 * the response's send time, then runs succ, then other, and finally posts a GAME_PING event.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.Info
import com.game.acceleration.moudle.GameModel

internal class ChangeGameSpeedSuccessHandler(
    private val other: () -> Unit,
    private val eventBusGameBean: EventBusGameBean,
    private val succ: () -> Unit,
    private val fail: () -> Unit,
    private val isConfirm: Boolean
) {
    fun handleSpeedResult(info: HttpResultEntity<Info>?) {
        // A null info or header passes null as the time instead of failing.
        GameModel.setNowSpeedGame(false, info?.header?.sendTime)
        succ.invoke()
        other.invoke()
        EventUtils.post(EventMessage(EventTypeEnum.GAME_PING))
    }
}
