/*
 * Sends the stop-speeding request through the shared Retrofit home game service.
 */
package com.game.acceleration.service

import com.game.acceleration.app.RetrofitApi

suspend fun requestStopSpeedTime() = RetrofitApi.instance.homeGameService.stopSpeedTime()
