/*
 * Sends the account, code type and yzm to userService.modifyUnbind as a map.
 */
package com.game.acceleration.ui.user

import com.game.acceleration.app.RetrofitApi

internal suspend fun requestModifyUnbind(
        account: String,
		codeType: String,
		yzm: String
) = LinkedHashMap<String, Any>().apply {
    // Account is keyed as mobile here.
    put("mobile", account)
	put("codeType", codeType)
	put("yzm", yzm)
}.let { RetrofitApi.getInstance().userService.modifyUnbind(it) }
