/*
 * Declares a suspending function whose empty body does nothing when called.
 */
package com.game.acceleration.ui.user

internal suspend fun getMemberNoticeDone() {
}
