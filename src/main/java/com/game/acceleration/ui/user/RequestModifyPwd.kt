/*
 * Packs five strings into a map and passes it to userService.modifyPwd, suspending until that call
 * returns.
 */
package com.game.acceleration.ui.user

import com.game.acceleration.app.RetrofitApi

internal suspend fun requestModifyPwd(
        account: String,
		codeType: String,
        yzm: String,
        password: String,
		confirmPassword: String
) = LinkedHashMap<String, Any>().apply {
    // The account parameter is sent under the key mobile.
    put("mobile", account)
	put("codeType", codeType)
    put("yzm", yzm)
    put("password", password)
	put("confirmPassword", confirmPassword)
}.let { RetrofitApi.getInstance().userService.modifyPwd(it) }
