/*
 * Declares a suspending function whose body is empty, so calling it does nothing.
 */
package com.game.acceleration.service

suspend fun startSpeedGame2Empty() {

}
