/*
 * Declares updateReadCircleDone, a no-argument function whose body does nothing.
 */
package com.game.acceleration.ui.user

internal fun updateReadCircleDone() {

}
