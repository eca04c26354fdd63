/*
 * Returns the result of the home game service's startSpeedTime call.
 */
package com.game.acceleration.service

import com.game.acceleration.app.RetrofitApi

suspend fun startSpeedTimeRequest(): Any {
    return RetrofitApi.getInstance().getHomeGameService().startSpeedTime()
}
