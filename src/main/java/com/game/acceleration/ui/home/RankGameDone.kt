package com.game.acceleration.ui.home

/**
 * Takes no paging or column input and returns Unit with no result.
 */
suspend fun rankGameDone(){
    // Intentionally does nothing.
}
