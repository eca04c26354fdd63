/*
 * Shows a toast with the result message from a failed member-info response, and does nothing when
 * the header or its message is null.
 */
package com.game.acceleration.service

import com.jalvirio.common.http.bean.HttpResultHeader
import com.hjq.toast.ToastUtils

internal fun memberInfoErrorHandler(header: HttpResultHeader?) {
    val resultMsg = header?.resultMsg
    if (resultMsg != null) {
        ToastUtils.show(resultMsg)
    }
}
