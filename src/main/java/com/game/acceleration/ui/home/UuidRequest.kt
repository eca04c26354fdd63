package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.UUidParams

suspend fun uuidRequest(): HttpResultEntity<UUidParams> {
    // No parameters are sent; the service result is returned as it comes.
    return RetrofitApi.getInstance().homeGameService.getUUID()
}
