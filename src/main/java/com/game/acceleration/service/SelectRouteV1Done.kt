/*
 * An empty suspending extension on GameHelper, the v1 counterpart, that does nothing.
 */
package com.game.acceleration.service

internal suspend fun GameHelper.selectRouteV1Done(
) {
}
