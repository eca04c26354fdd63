/*
 * Forwards a non-null V1 route-list result to the V1 callback. A null result produces no callback
 * at all.
 */
package com.game.acceleration.service

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.ServerListBodyV1

internal suspend fun notifyBestRouteV1Succ(
    entity: HttpResultEntity<ServerListBodyV1>?,
    callback: GameListCallBackV1
) {
    if (entity != null) {
        callback.onListSucc(entity)
    }
}
