/*
 * Runs the other callback first, then resets the application's confirm flag to false.
 */
package com.game.acceleration.service

import com.jalvirio.common.base.app.BaseApplication

/**
 *  停止加速时取消
 */
suspend fun cancelStopSpeedTime(other: () -> Unit) {
    runOtherCallback(other)
    BaseApplication.setConfirm(false)
}
