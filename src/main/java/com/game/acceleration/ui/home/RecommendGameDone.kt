package com.game.acceleration.ui.home

/**
 * Accepts no column arguments and returns Unit, so nothing is produced.
 */
suspend fun recommendGameDone(){
    // Intentionally does nothing.
}
