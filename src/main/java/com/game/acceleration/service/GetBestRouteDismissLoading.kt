/*
 * Delegates to GameHelper.dismissLoading to end loading after a route request.
 */
package com.game.acceleration.service

internal suspend fun dismissBestRouteLoading() {
    GameHelper.dismissLoading()
}
