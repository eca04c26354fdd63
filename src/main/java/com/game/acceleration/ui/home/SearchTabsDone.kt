package com.game.acceleration.ui.home

/**
 * Returns Unit and makes no request, so there is nothing to await.
 */
suspend fun searchTabsDone(){
    // Intentionally does nothing.
}
