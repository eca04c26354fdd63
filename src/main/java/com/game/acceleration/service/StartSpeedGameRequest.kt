/*
 * Builds the parameter map for the start-speed call from the route ids held in the params, then
 * suspends until the service returns its result.
 */
package com.game.acceleration.service

import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.StartgameParams

suspend fun startSpeedGameRequest(
    body: StartgameParams
): Any {
    val startParams = mutableMapOf<String,Any>()
    startParams["gameId"] = body.gameId
    startParams["logicServerId"] = body.logicServerId
    startParams["serverPtype"] = body.logicServerId
    // This throws if leasedLineId is still null, for example when the route list supplied none.
    startParams["leasedLineId"] = body.leasedLineId!!
    startParams["topIpId"] = body.topIpId
    startParams["downIpId"] = body.downIpId
    startParams["edition"] = "20230202"

    return RetrofitApi.instance.homeGameService.startSpeedGame(startParams)
}
