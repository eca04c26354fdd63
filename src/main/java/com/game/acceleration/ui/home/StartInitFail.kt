/*
 * Shows the header's message as a toast if there is one, then reports failure to the callback.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultHeader
import com.game.acceleration.impl.CallBack
import com.hjq.toast.ToastUtils

suspend fun startInitFail(call: CallBack, header: HttpResultHeader?){
    // A null header or null message skips the toast, but the callback still fires.
    if(header?.resultMsg != null) ToastUtils.show(header.resultMsg)
    call.onFail()
}
