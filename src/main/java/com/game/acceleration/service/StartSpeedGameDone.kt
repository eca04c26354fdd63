/*
 * Ends a start attempt by clearing the confirm flag and hiding the loading dialog.
 */
package com.game.acceleration.service

import com.jalvirio.common.base.app.BaseApplication

fun startSpeedGameDone() {
    BaseApplication.confirm = false
    GameHelper.dismissLoading()
}
