/*
 * Reacts to app-wide event messages, but only while a top activity exists. Going to the background
 * closes the speed dialog and the loading view. A failed VPN add stops the current game's speed-up
 * and uploads logs. An uploaded exception becomes a feedback report sent from an IO coroutine.
 */
package com.game.acceleration.service

import android.app.Activity
import android.os.Build
import android.text.TextUtils

import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.game.acceleration.log.G3367Log
import com.game.acceleration.moudle.GameModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns null when there is no top activity. Otherwise it returns the matched branch's value, for
 * example the launched Job for UPLOAD_EXCEPTION or Unit for a null or unhandled event.
 */
internal fun onMessageEventHandler(topActivity: Activity?, event: EventMessage?): Any? {
    return if (topActivity != null) {
        when (event?.eventType) {
            EventTypeEnum.APP_BACKGROUND -> {
                // 判断是否有弹窗
                GameHelper.hasSpeedDialog?.dismiss()
                // 隐藏loading
                GameHelper.dismissLoading()
            }
            EventTypeEnum.VPN_ADD_FAIL -> {
                val gameBean = GameModel.getNowSpeedGame()
                if (gameBean != null) {
                    // Clears the flag on the game currently being sped up, then passes it to
                    // changeGameSpeed with empty callbacks.
                    gameBean.setIs(false)
                    GameHelper.changeGameSpeed(true, gameBean, {}, {}, {})
                }
                // 上传日志
                G3367Log.upload(topActivity)
            }
            EventTypeEnum.UPLOAD_EXCEPTION -> {
                var error = ""
                // mObj1 is expected to hold a String, and the cast throws for any other type. When
                // mObj1 is null, the error stays empty.
                if (event?.mObj1 != null) {
                    error = event.mObj1 as String
                }
                // A new scope is used, so the report is not cancelled with the activity.
                CoroutineScope(Dispatchers.IO).launch {
                    val top = GameModel.getNowSpeedGame()
                    // TextUtils.isEmpty is true for a null game as well as an empty ipstr, and
                    // either case sends the report without ping, packet-loss or server fields.
                    if (TextUtils.isEmpty(top?.ipstr)) {
                        val params = mutableMapOf<String, Any>(
                            "systemVersion" to (Build.VERSION.SDK_INT),
                            "coreError" to (error),
                            "clientError" to "",
                        )
                        GameHelper.submitFeedback(params)
                    } else {
                        // Reads keys p, l and ip from the parsed ipstr, and the ping and loss
                        // fields fall back to 0 when getString returns null.
                        val array = GameHelper.getJson(top?.ipstr ?: "")
                        val params = mutableMapOf<String, Any>(
                            "systemVersion" to (Build.VERSION.SDK_INT),
                            "topPing" to (array.getString("p") ?: 0),
                            "topPacketLoss" to (array.getString("l") ?: 0),
                            "serverIp" to array.getString("ip"),
                            "coreError" to (error),
                            "clientError" to "",
                        )
                        GameHelper.submitFeedback(params)
                    }
                }
            }
            else -> Unit
        }
    } else null
}
