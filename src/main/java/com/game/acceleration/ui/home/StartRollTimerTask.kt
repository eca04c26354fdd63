/*
 * Starts the home screen's one-second timer once, choosing between two modes by what
 * GameModel.getNowSpeedGame() returns. With no bean, or a bean whose isIs is set,
 * RollTimerRunnable runs on a new thread kept in the fragment's thread field. Otherwise
 * iswhileping is reset, and a handler runnable reposts itself each second, showing random values
 * and the advancing game time. The field i controls whether that runnable keeps going (1) or stops
 * (2).
 */
package com.game.acceleration.ui.home

import com.game.acceleration.moudle.GameModel
import com.game.acceleration.moudle.NowGamingUtil
import android.os.SystemClock
import com.game.acceleration.util.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks this file's handler posts so they can be removed together.
 */
private val rollTimerToken = Any()

suspend fun HomeFragment.startRollTimerTask() {
    // Guard: a call while polling is active returns without starting a second loop.
    if (HomeFragment.iswhileping){
        return
    }
    HomeFragment.iswhileping = true
    var tempBean = GameModel.getNowSpeedGame()
    if (tempBean == null || tempBean!!.isIs){
        val rollTimerRunnable = RollTimerRunnable(this, tempBean)
        thread = Thread(rollTimerRunnable)
        thread?.start()
    }else{
        HomeFragment.iswhileping = false
        withContext(Dispatchers.Main){
            rollTimerRunnable = object : Runnable {
                override fun run() {
                    try {
                        // Only case 1 shows values and reposts; in case 2 the chain ends.
                        when(i){
                            1->{
                                NowGamingUtil.instance.nowGameTime += 1000

                                //设置ping值
                                val tmpPingFloat = (Math.random() * 40) + 10
                                // Shows a whole number from 10 to 49.
                                binding.wySendwlTv.text = "" + tmpPingFloat.toInt()
                                // The unrounded value is kept, so this field can show a decimal
                                // such as 58.7.
                                binding.wyWlTv.text = "" + (tmpPingFloat + (Math.random() * 40 + 20).toInt())


                                binding.wyTime.text = TimeUtil.getTimeString(NowGamingUtil.instance.nowGameTime)
                                handler.postAtTime(this, rollTimerToken, SystemClock.uptimeMillis() + 1000)

                            }
                            2->{

                            }
                        }

                    }catch (e:Exception){
                        // Any exception stops the chain by switching to the do-nothing case.
                        i = 2
                    }

                }
            }
            // Clearing earlier posts first keeps two chains from ticking at once.
            handler.removeCallbacksAndMessages(rollTimerToken)
            handler.postAtTime(rollTimerRunnable, rollTimerToken, SystemClock.uptimeMillis())
        }
    }
}
