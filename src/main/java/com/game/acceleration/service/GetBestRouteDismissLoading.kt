package com.game.acceleration.service

/**
 * Only closes the loading shown through GameHelper.dismissLoading.
 */
private suspend fun dismissBestRouteLoading() {
    GameHelper.dismissLoading()
}
