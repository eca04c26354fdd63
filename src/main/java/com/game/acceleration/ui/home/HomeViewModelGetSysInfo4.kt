package com.game.acceleration.ui.home

/**
 * No arguments, no call and a Unit result, so it cannot fail.
 */
suspend fun homeViewModelGetSysInfo4(){
    // Intentionally does nothing.
}
