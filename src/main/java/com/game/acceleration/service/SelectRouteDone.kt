/*
 * An empty suspending extension on GameHelper that takes no arguments and does nothing.
 */
package com.game.acceleration.service

internal suspend fun GameHelper.selectRouteDone(
) {
}
