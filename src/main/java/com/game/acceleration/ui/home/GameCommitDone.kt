/*
 * Declares an empty suspending function; calling it does nothing and returns Unit.
 */
package com.game.acceleration.ui.home

suspend fun gameCommitDone() {
}
