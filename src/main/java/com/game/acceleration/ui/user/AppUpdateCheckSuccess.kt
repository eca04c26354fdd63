/*
 * Passes the update-check result, which may be null, unchanged to the callback's onSuccess.
 */
package com.game.acceleration.ui.user

import com.game.acceleration.impl.CallBack
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.appUpdateCheckSuccess(callBack: CallBack, result: Any?) {
    callBack.onSuccess(result)
}
