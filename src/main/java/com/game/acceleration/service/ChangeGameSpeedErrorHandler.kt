/*
 * Reports a failed speed-change response. It shows the header's message as a toast when one is
 * present, and it runs the fail callback only when the result code is 700006.
 */
package com.game.acceleration.service

import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.http.bean.HttpResultHeader
import com.hjq.toast.ToastUtils

internal class ChangeGameSpeedErrorHandler(
    private val other: () -> Unit,
    private val eventBusGameBean: EventBusGameBean,
    private val succ: () -> Unit,
    private val fail: () -> Unit,
    private val isConfirm: Boolean
) {
    fun handleSpeedError(header: HttpResultHeader?) {
        header?.resultMsg?.let { msg -> ToastUtils.show(msg) }
        // When the header is null, both safe calls yield null, so no toast is shown and fail is
        // not run.
        if (header?.resultCode == "700006") {
            fail.invoke()
        }
    }
}
