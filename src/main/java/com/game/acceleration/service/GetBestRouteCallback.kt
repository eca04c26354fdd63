/*
 * Forwards a non-null route-list result to the callback. A null result is silently dropped.
 */
package com.game.acceleration.service

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.ServerListBody

internal suspend fun notifyBestRouteSucc(
    entity: HttpResultEntity<ServerListBody>?,
    callback: GameListCallBack
) {
    if (entity != null) {
        callback.onListSucc(entity)
    }
}
