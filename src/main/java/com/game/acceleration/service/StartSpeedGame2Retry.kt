/*
 * Calls GameHelper.startSpeedGame again with true only when the header's result code is "700004";
 * a null header or any other code does nothing. The retry's callbacks are empty.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.HttpResultHeader
import com.game.acceleration.bean.StartgameParams

suspend fun startSpeedGame2Retry(
    header: HttpResultHeader?, params: StartgameParams, eventBusGameBean: EventBusGameBean
) {
    val resultCode = header?.resultCode ?: ""
    if("700004" == resultCode) {
        GameHelper.startSpeedGame(params,true, eventBusGameBean, succ = {
        },fail = {
        }, other = {
        })
    }
}
