package com.game.acceleration.ui.home

/**
 * Accepts no column arguments and returns Unit, so nothing is produced.
 */
suspend fun homeViewModelRecommendGame4(){
    // Intentionally does nothing.
}
