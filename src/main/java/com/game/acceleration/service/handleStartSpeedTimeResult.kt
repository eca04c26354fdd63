/*
 * Toasts any message in the start-speeding result header, then acts on its result code.
 */
package com.game.acceleration.service

import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.http.bean.HttpResultHeader
import com.game.acceleration.moudle.GameModel
import com.hjq.toast.ToastUtils

/**
 * 处理开始加速时间判断逻辑
 */
suspend fun handleStartSpeedTimeResult(
    header: HttpResultHeader?,
    succ: (pid: String) -> Unit,
    other: () -> Unit,
) {
    header?.resultMsg?.let { ToastUtils.show(it) }
    // 700001 force-stops speeding and posts a time-update event; 700002 calls succ with an empty
    // id, then other; any other code or a null header ends here.
    when (header?.resultCode) {
        "700001" -> {
            GameModel.onForcedToStop("用户时长已经消耗完毕")
            EventUtils.post(EventMessage(EventTypeEnum.UPDATE_MY_TIME))
        }
        "700002" -> {
            succ("")
            other()
        }
    }
}
