package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.OnlineConfigBody

suspend fun sysInfoRequest(): HttpResultEntity<OnlineConfigBody> {
    // Sends no parameters; the service result is returned as it comes.
    return RetrofitApi.getInstance().homeGameService.getSysInfo()
}
