/*
 * Ends loading after a V1 route request by calling GameHelper.dismissLoading.
 */
package com.game.acceleration.service

internal suspend fun dismissBestRouteV1Loading() {
    GameHelper.dismissLoading()
}
