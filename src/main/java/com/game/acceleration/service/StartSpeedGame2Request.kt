/*
 * Builds a request map from the start-game parameters plus a fixed edition value. It returns
 * whatever the home game service's startSpeedGame call yields for that map.
 */
package com.game.acceleration.service

import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.StartgameParams
import java.util.LinkedHashMap

suspend fun startSpeedGame2Request(params: StartgameParams): Any {
    // A LinkedHashMap keeps its entries in the order they are put in.
    val servicePortMapResult = LinkedHashMap<String, Any>().apply {
        put("gameId", params.gameId)
        put("logicServerId", params.logicServerId)
        put("serverPtype", params.logicServerId)
        put("leasedLineId", params.leasedLineId)
        put("topIpId", params.topIpId)
        put("downIpId", params.downIpId)
        put("edition", "20230202")
    }
    return RetrofitApi.getInstance().getHomeGameService().startSpeedGame(servicePortMapResult)
}
