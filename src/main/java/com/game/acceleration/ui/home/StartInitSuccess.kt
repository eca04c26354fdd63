/*
 * Forwards the value, which may be null, to the callback's onSuccess.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.impl.CallBack

suspend fun startInitSuccess(call: CallBack, value: Any?){
    call.onSuccess(value)
}
