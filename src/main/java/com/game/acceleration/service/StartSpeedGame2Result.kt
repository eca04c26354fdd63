/*
 * Copies a start-game response into the caller's EventBusGameBean and into a new PortBean, then
 * publishes both: the bean through GameHelper.postLiveEventBusSpeed, and the PortBean as a
 * GAME_PING event. A null response changes nothing and posts nothing. Missing body fields fall
 * back to zero, false or null. The custom-rule fields are copied when the rule is present;
 * otherwise the delay survey, the down rates and the distribute ports are reset to defaults.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.Info
import com.game.acceleration.bean.PortBean

suspend fun startSpeedGame2Result(
    msg: HttpResultEntity<Info>?, eventBusGameBean: EventBusGameBean
) {
    if (msg != null) {
        eventBusGameBean.time = msg.header?.sendTime
        eventBusGameBean.port = msg.body?.port
        eventBusGameBean.port1 = msg.body?.port1
        // Kept in a local so the same defaulted rate goes to both the event bean and the PortBean.
        val speedLimitRate = msg.body?.speedLimitRate ?: 0
        eventBusGameBean.speedLimitRate = speedLimitRate
        val speedLimitEnabled = msg.body?.isSpeedLimitEnabled ?: false
        eventBusGameBean.isSpeedLimitEnabled = speedLimitEnabled

        eventBusGameBean.isEncrypt = msg.body?.isEncrypt ?: 0
        eventBusGameBean.udpSwitch = msg.body?.isUdpSwitch ?: false
        eventBusGameBean.distributeSwitch = msg.body?.isDistributeSwitch ?: false
        eventBusGameBean.distributeServerIp = msg.body?.distributeServerIp
        eventBusGameBean.distributeServerPort = msg.body?.distributePort ?: 0

        eventBusGameBean.lineStartGameIpVO = msg.body?.lineStartGameIpVO
        eventBusGameBean.distributeLineStartGameIpVO = msg.body?.distributeLineStartGameIpVO

        msg.body?.distributeBlackHost?.let {
            if (it.isNotEmpty()) {
                // A non-empty list such as "a,b" becomes ["a", "b"]; a null or empty string leaves
                // the bean's previous blackhost array untouched.
                eventBusGameBean.distributeBlackHosts = it.split(",").toTypedArray()
            }
        }

        // Only the speed-limit and white-IP fields are set on this PortBean; its constructor
        // values stay as empty strings and zero.
        val portBean = PortBean("", "", "", 0)
        portBean.isSpeedLimitEnabled = speedLimitEnabled
        portBean.speedLimitRate = speedLimitRate
        portBean.isWhiteIpSwitch = msg.body?.isWhiteIpSwitch ?: false

        // 处理自定义规则 (gameDiyRule)
        if (msg.body?.gameDiyRule != null) {
            val gameDiyRule = msg.body?.gameDiyRule!!
            eventBusGameBean.distributeDelaySurvey = gameDiyRule.distributeDelaySurvey
            eventBusGameBean.androidCommonPackage = gameDiyRule.androidCommonPackage

            // Set to true in both branches, so this flag is always on after a non-null response.
            eventBusGameBean.lineDownRateEnabled = true
            eventBusGameBean.dedicatedLineDownRate = gameDiyRule.privateSpeedLimit
            eventBusGameBean.generalLineDownRate = gameDiyRule.distributeSpeedLimit
            eventBusGameBean.gameDistributePorts =
                gameDiyRule.gameDistributePortRange // 赋值分流端口
        } else {
            // 未下发自定义规则时使用默认值
            eventBusGameBean.distributeDelaySurvey = 1
            eventBusGameBean.lineDownRateEnabled = true
            eventBusGameBean.dedicatedLineDownRate = 0
            eventBusGameBean.generalLineDownRate = 0
            // Cleared so that ports from an earlier response don't carry over.
            eventBusGameBean.gameDistributePorts = null // 重置端口
        }

        // The bean is posted before the GAME_PING event is sent.
        GameHelper.postLiveEventBusSpeed(eventBusGameBean)

        EventUtils.post(EventMessage(EventTypeEnum.GAME_PING, portBean))
    }

}
