package com.game.acceleration.service

internal suspend fun GameHelper.gameHelperSelectRouteV1_4(
) {
}
