package com.game.acceleration.ui.user

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.app.RetrofitApi

/**
 * Delegates to loginOut and returns its result as-is.
 */
internal suspend fun logoutRequest(): HttpResultEntity<Any> {
    return RetrofitApi.getInstance().userService.loginOut()
}
