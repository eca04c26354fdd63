/*
 * Passes the update-check result, which may be null, straight to the callback's onSuccess.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.impl.CallBack

suspend fun HomeViewModel.appUpdateCheckSuccess(callBack: CallBack, result: Any?) {
    callBack.onSuccess(result)
}
