package com.game.acceleration.ui.home

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that HomeFragment.startRollTimer launches: it runs the roll timer task, which
 * starts the ping loop or the simulated ticks.
 */
class RollTimerLoop(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startRollTimerTask()
    }
}
