package com.game.acceleration.ui.home

/**
 * Has no body to run and returns Unit, giving callers nothing back.
 */
suspend fun uuidDone(){
    // Intentionally does nothing.
}
