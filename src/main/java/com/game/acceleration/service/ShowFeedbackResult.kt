/*
 * Shows the header's result message as a toast, and does nothing if the header or message is null.
 */
package com.game.acceleration.service

import com.jalvirio.common.http.bean.HttpResultHeader
import com.hjq.toast.ToastUtils

fun showFeedbackResult(header: HttpResultHeader?) {
    header?.resultMsg?.apply {
        ToastUtils.show(this)
    }
}
