package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

suspend fun homeViewModelGetUuid1(): Any {
    // No parameters are sent, and the service result comes back typed as Any.
    return RetrofitApi.getInstance().homeGameService.getUUID()
}
