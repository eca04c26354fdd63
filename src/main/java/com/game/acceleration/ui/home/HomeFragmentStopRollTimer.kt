/*
 * Private suspend extension on HomeFragment that simply calls its stopTimer.
 */
package com.game.acceleration.ui.home

private suspend fun HomeFragment.stopRollTimer() {
    stopTimer()
}
