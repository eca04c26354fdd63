package com.game.acceleration.ui.home

/**
 * No arguments, no call and a Unit result, so it cannot fail.
 */
suspend fun sysInfoDone(){
    // Intentionally does nothing.
}
