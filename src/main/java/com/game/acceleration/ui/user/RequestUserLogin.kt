/*
 * Builds a login map of account, password, yzm, code type and login type and passes it to
 * userService.userLogin.
 */
package com.game.acceleration.ui.user

import com.game.acceleration.app.RetrofitApi

internal suspend fun requestUserLogin(
        account: String,
		password: String,
        yzm: String,
		codeType: String,
		loginType: String
) = LinkedHashMap<String, Any>().apply {
    put("account", account)
    put("password", password)
    put("yzm", yzm)
    put("codeType", codeType)
    put("loginType", loginType)
}.let { RetrofitApi.getInstance().userService.userLogin(it) }
