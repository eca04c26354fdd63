/*
 * Same as the non-v1 error path, but for GameListCallBackV1: it toasts any message and then
 * forwards the code and message, with empty strings for nulls.
 */
package com.game.acceleration.service

import com.jalvirio.common.http.bean.HttpResultHeader
import com.hjq.toast.ToastUtils

internal suspend fun GameHelper.reportRouteListErrorV1(
    callback: GameListCallBackV1,
    header: HttpResultHeader?
) {
    header?.resultMsg?.let {
        ToastUtils.show(it)
    }
    callback.onListError(header?.resultCode ?: "", header?.resultMsg ?: "")
}
