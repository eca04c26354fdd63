package com.game.acceleration.ui.user

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.RemoveInfo
import com.game.acceleration.app.RetrofitApi

/**
 * Takes no parameters and returns the service result as-is.
 */
internal suspend fun checkDelApplyRequest(): HttpResultEntity<RemoveInfo> {
    return RetrofitApi.getInstance().userService.checkDelApply()
}
