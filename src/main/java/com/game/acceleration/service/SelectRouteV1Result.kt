/*
 * Checks the v1 route list response. A missing response or body, or an empty topLineServiceVOList,
 * goes to the callback as error -3367 with the header's message. Otherwise, the whole list goes to
 * executeThreadPoolV1 with new, empty result maps.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.ServerListBodyV1
import java.util.HashMap

internal suspend fun GameHelper.handleRouteServerListV1(
    gameBean: EventBusGameBean,
    callback: GameListCallBackV1,
    response: HttpResultEntity<ServerListBodyV1>?
) {
    if (response == null || response.body == null || response.body?.topLineServiceVOList.isNullOrEmpty()) {
        callback.onListError("-3367", response?.header?.resultMsg ?: "")
    } else {
        val queue = HashMap<Int, Int>()
        val errMap = HashMap<Int, String>()
        var phoneServiceList = response.body?.topLineServiceVOList
        // Resets GameHelper's shared threadCount before each dispatch so that no count carries
        // over from an earlier list.
        threadCount = 0
        executeThreadPoolV1(gameBean, phoneServiceList, queue, errMap, callback)
    }
}
