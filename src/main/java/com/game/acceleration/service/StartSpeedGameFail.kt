/*
 * Lets code outside GameHelper pass a start-acceleration header to GameHelper.processSpeedMsg.
 * Whether succ, fail or other runs is decided there, not in this function.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.HttpResultHeader
import com.game.acceleration.bean.StartgameParams

fun startSpeedGameFail(
    body: StartgameParams,
    header: HttpResultHeader?,
    eventBusGameBean: EventBusGameBean,
    succ: () -> Unit,
    fail: () -> Unit,
    other: () -> Unit
) {
    // All arguments, including the three callbacks, go unchanged to GameHelper.processSpeedMsg.
    GameHelper.processSpeedMsg(body, header, eventBusGameBean, succ, fail, other)
}
