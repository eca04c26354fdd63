/*
 * Copies a start-speed response onto the shared game event bean, then publishes that bean and a
 * ping event that carries the speed-limit settings. Ports, encryption, UDP and distribute fields
 * come from the response body, with defaults for absent values. The diy-rule fields either come
 * from the rule or fall back to fixed values. Both callbacks run afterwards whatever the result.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.Info
import com.game.acceleration.bean.PortBean
import com.game.acceleration.moudle.GameModel

fun startSpeedGameResult(
    result: HttpResultEntity<Info>?,
    eventBusGameBean: EventBusGameBean,
    succ: () -> Unit,
    other: () -> Unit
) {
    val entity = GameModel.getNowSpeedGame()
    // This is saved before any field is overwritten, so listeners can compare the game being sped
    // up now with the new one; it is null when no game is active.
    eventBusGameBean.oldgameListitemBean = entity?.gameListitemBean
    if (result != null) {
        eventBusGameBean.time = result.header?.sendTime
        eventBusGameBean.port = result.body?.port
        eventBusGameBean.port1 = result.body?.port1
        eventBusGameBean.speedLimitRate = result.body?.speedLimitRate ?: 0
        eventBusGameBean.isSpeedLimitEnabled = result.body?.isSpeedLimitEnabled ?: false
        eventBusGameBean.isEncrypt = result.body?.isEncrypt ?: 0
        eventBusGameBean.udpSwitch = result.body?.isUdpSwitch ?: false

        eventBusGameBean.distributeSwitch = result.body?.isDistributeSwitch ?: false
        eventBusGameBean.distributeServerIp = result.body?.distributeServerIp
        eventBusGameBean.distributeServerPort = result.body?.distributePort ?: 0
        eventBusGameBean.lineStartGameIpVO = result.body?.lineStartGameIpVO
        eventBusGameBean.distributeLineStartGameIpVO = result.body?.distributeLineStartGameIpVO
        // For example, "a.com,b.com" becomes two entries; when the field is empty, the array left
        // from an earlier start stays unchanged.
        if (result.body != null && result.body?.distributeBlackHost?.isNotEmpty()==true) {
            eventBusGameBean.distributeBlackHosts = result.body?.distributeBlackHost?.split(",")?.toTypedArray()?: arrayOf()
        }

        val speedLimitRate = eventBusGameBean.speedLimitRate
        val speedLimitEnabled = eventBusGameBean.isSpeedLimitEnabled
        // Only the speed-limit and white-IP fields are filled here; the string fields stay empty
        // and the number stays 0.
        val portBean = PortBean("", "", "", 0)
        portBean.isSpeedLimitEnabled = speedLimitEnabled
        portBean.speedLimitRate = speedLimitRate
        portBean.isWhiteIpSwitch = result.body?.isWhiteIpSwitch ?: false
        if (result.body?.gameDiyRule != null) {
            eventBusGameBean.distributeDelaySurvey = result.body?.gameDiyRule!!.distributeDelaySurvey
            eventBusGameBean.androidCommonPackage = result.body!!.gameDiyRule!!.androidCommonPackage
            // 专线限速开关
            eventBusGameBean.lineDownRateEnabled = true
            eventBusGameBean.dedicatedLineDownRate = result.body!!.gameDiyRule!!.privateSpeedLimit
            eventBusGameBean.generalLineDownRate = result.body!!.gameDiyRule!!.distributeSpeedLimit
            eventBusGameBean.gameDistributePorts = result.body?.gameDiyRule!!.gameDistributePortRange
        } else {
            eventBusGameBean.distributeDelaySurvey = 1
            eventBusGameBean.lineDownRateEnabled = true
            eventBusGameBean.dedicatedLineDownRate = 0
            eventBusGameBean.generalLineDownRate = 0
            eventBusGameBean.gameDistributePorts = null
        }
        // The bean is posted before the ping event, and neither is sent when result is null.
        GameHelper.postLiveEventBusSpeed(eventBusGameBean)
        EventUtils.post(EventMessage(EventTypeEnum.GAME_PING, portBean))
    }
    // Both callbacks run even for a null result, with succ first.
    succ()
    other()
}
