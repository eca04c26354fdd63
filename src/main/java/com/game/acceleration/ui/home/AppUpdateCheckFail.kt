/*
 * Reports a failed update check by toasting the header's resultMsg when both header and message
 * are non-null, then calling onFail in either case.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.HttpResultHeader
import com.game.acceleration.impl.CallBack
import com.hjq.toast.ToastUtils

suspend fun HomeViewModel.appUpdateCheckFail(callBack: CallBack, header: HttpResultHeader?) {
    header?.resultMsg?.let { ToastUtils.show(it) }
    callBack.onFail()
}
