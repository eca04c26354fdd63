package com.game.acceleration.ui.user

import com.game.acceleration.app.RetrofitApi

/**
 * Takes no parameters and returns the service result as-is, untyped.
 */
internal suspend fun checkDelApplyRequest(): Any? {
    return RetrofitApi.getInstance().userService.checkDelApply()
}
