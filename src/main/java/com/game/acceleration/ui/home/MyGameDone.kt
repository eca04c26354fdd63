package com.game.acceleration.ui.home

/**
 * Takes no arguments and returns Unit, so callers get no result here.
 */
suspend fun myGameDone(){
    // Intentionally does nothing.
}
