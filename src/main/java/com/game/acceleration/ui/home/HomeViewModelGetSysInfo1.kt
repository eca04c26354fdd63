package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

suspend fun homeViewModelGetSysInfo1(): Any {
    // Sends no parameters, and the service result is returned directly as Any.
    return RetrofitApi.getInstance().homeGameService.getSysInfo()
}
