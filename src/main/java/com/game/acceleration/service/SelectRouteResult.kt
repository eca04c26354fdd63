/*
 * Checks the route list response. A missing response, a missing body or an empty node list goes to
 * the callback as error -3367 with the header's message. Otherwise, the servers of the first node
 * go to executeThreadPool with new, empty result maps.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.ServerListBody
import java.util.HashMap

internal suspend fun GameHelper.handleRouteServerList(
    gameBean: EventBusGameBean,
    callback: GameListCallBack,
    response: HttpResultEntity<ServerListBody>?
) {
    if (response == null || response.body == null || response.body?.nodeList.isNullOrEmpty()) {
        callback.onListError("-3367", response?.header?.resultMsg ?: "")
    } else {
        val queue = HashMap<Int, Int>()
        val errMap = HashMap<Int, String>()
        // Only the first node's allServer list is used. It can still be null at this point.
        var phoneServiceList = response.body?.nodeList?.get(0)?.allServer
        // Resets GameHelper's shared threadCount before each dispatch so that no count carries
        // over from an earlier list.
        threadCount = 0
        executeThreadPool(gameBean, phoneServiceList, queue, errMap, callback)
    }
}
