package com.game.acceleration.ui.user

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.TipBody
import com.game.acceleration.app.RetrofitApi

/**
 * Takes no parameters and returns the service result as-is.
 */
internal suspend fun getMemberNoticeRequest(): HttpResultEntity<TipBody> {
    return RetrofitApi.getInstance().userService.getMemberNotice()
}
