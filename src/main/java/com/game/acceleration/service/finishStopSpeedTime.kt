/*
 * After speeding stops, refreshes member and game-time data, then calls succ with an empty id,
 * then other.
 */
package com.game.acceleration.service

/**
 *  调用停止加速接口后最终的处理方法
 */
suspend fun finishStopSpeedTime(succ: (pid: String) -> Unit, other: () -> Unit) {
    // 更新本地剩余游戏时间
    GameHelper.getMemberInfo()
    GameHelper.updateGameTimeDone()
    // 回调点击事件
    succ("")
    other()
}
