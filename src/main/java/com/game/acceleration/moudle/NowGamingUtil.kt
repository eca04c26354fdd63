/*
 * Holds shared state for the game being accelerated in one lazily created instance: the free-use
 * flag, the time counters, and whether time-saving acceleration is running.
 */
package com.game.acceleration.moudle

import kotlin.LazyThreadSafetyMode

class NowGamingUtil private constructor() {
    /**
     * 是否有免费次数
     */
    var isItFree = false

    /**
     * 可用时长
     */
    var availableTime: Long = 0L

    /**
     * 不可用时长
     */
    var unavailableTime: Long = 0

    /**
     * 当前游戏经过的时间
     */
    var nowGameTime: Long = 0
    var gameTime = false

    /**
     * 省时加速是否使用中
     */
    var userTime = false
    /**
     * Clears the time-saving flag, then calls GameModel.setNowSpeedGame with false and "0".
     */
    fun stopUserTime() {
        userTime = false
        GameModel.setNowSpeedGame(false, "0")
    }

    companion object {
        val instance: NowGamingUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NowGamingUtil()
        }
    }
}
