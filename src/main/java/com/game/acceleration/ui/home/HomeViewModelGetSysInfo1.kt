package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.OnlineConfigBody

suspend fun homeViewModelGetSysInfo1(): HttpResultEntity<OnlineConfigBody> {
    // Sends no parameters, and the service result is returned directly as Any.
    return RetrofitApi.getInstance().homeGameService.getSysInfo()
}
