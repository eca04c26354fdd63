/*
 * Passes account, code type and captcha to userService.sendSms as an insertion-ordered map.
 */
package com.game.acceleration.ui.user

import com.game.acceleration.app.RetrofitApi

internal suspend fun requestSendSms(
        account: String,
        codeType: String,
        captcha: String
) = LinkedHashMap<String, Any>().apply {
    // Keyed as account here, not mobile.
    put("account", account)
    put("codeType", codeType)
    put("captcha", captcha)
}.let { RetrofitApi.getInstance().userService.sendSms(it) }
