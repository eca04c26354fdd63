package com.game.acceleration.ui.user

import com.game.acceleration.app.RetrofitApi

/**
 * Delegates to loginOut and returns its result as-is, untyped.
 */
internal suspend fun logoutRequest(): Any? {
    return RetrofitApi.getInstance().userService.loginOut()
}
