/*
 * Handles a failed update check by showing any server message, then notifying failure.
 */
package com.game.acceleration.ui.user

import com.jalvirio.common.http.bean.HttpResultHeader
import com.game.acceleration.impl.CallBack
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.appUpdateCheckFailure(callBack: CallBack, header: HttpResultHeader?) {
    // 失败/异常后的操作
    header?.resultMsg?.let { ToastUtils.show(it) }
    // This runs even when the header or its message is null, so the callback always hears of
    // failure.
    callBack.onFail()
}
