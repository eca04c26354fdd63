/*
 * Sends the account and new password to userService.setPwd, with the account keyed as mobile.
 */
package com.game.acceleration.ui.user

import com.game.acceleration.app.RetrofitApi

internal suspend fun requestSetPwd(
        account: String,
        password: String
) = LinkedHashMap<String, Any>().apply {
    put("mobile", account)
    put("password", password)
}.let {
    RetrofitApi.getInstance().userService.setPwd(it)
}
