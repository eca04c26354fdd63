/*
 * Runs a once-per-second loop on a background coroutine for as long as HomeFragment.iswhileping
 * stays true. Each pass starts a child coroutine that pings the bean's topIp once and shows the
 * parsed time, then shows and advances NowGamingUtil.instance.nowGameTime on the main thread. The
 * fragment's job and subJob fields hold the current loop and ping coroutines, and each new start
 * cancels the one before. Clearing iswhileping ends the outer loop and stops the reading of ping
 * output.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.bean.EventBusGameBean
import com.game.acceleration.moudle.NowGamingUtil
import com.game.acceleration.util.TimeUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runnable 类，定义轮询逻辑
class RollTimerRunnable(private val fragment: HomeFragment, private val tmpBean: EventBusGameBean?) : Runnable {
    override fun run() {
        // Cancelling before reassigning keeps a second run() from leaving an older polling loop
        // alive.
        fragment.job?.cancel() // 安全取消
        fragment.job = null
        fragment.job = CoroutineScope(Dispatchers.Default).launch {
            while (HomeFragment.iswhileping) {
                // Any ping still running from the previous second is cancelled, so pings never
                // pile up.
                fragment.subJob?.cancel()
                fragment.subJob = null
                fragment.subJob = CoroutineScope(Dispatchers.Default).launch {
                    var process: Process? = null
                    var reader: BufferedReader? = null
                    try {
                        var line: String? = null
                        // -c 1 sends one packet and -w 1 limits the wait to one second. A null
                        // bean or IP puts "null" in the command as the host.
                        val tmpCmd = "ping -c 1 -w 1 ${tmpBean?.lineStartGameIpVO?.topIp}"
                        process = Runtime.getRuntime().exec(tmpCmd)
                        reader = BufferedReader(InputStreamReader(process.inputStream))

                        // Stops reading early once polling is switched off.
                        while (reader.readLine().also { line = it } != null && HomeFragment.iswhileping) {
                            if (line?.contains("time=") == true && line?.contains("ms") == true) {
                                // Takes the text between "time=" and "ms", so "time=23.4 ms" gives
                                // "23.4".
                                val pingStr = line?.split("time=")?.get(1)?.split("ms")?.get(0)?.trim()

                                withContext(Dispatchers.Main) {
                                    // A non-numeric pingStr throws here, and the catch below then
                                    // leads to both fields showing "00".
                                    if (pingStr!!.toDouble() > 0) {
                                        fragment.binding.wySendwlTv.text = pingStr.trim()
                                        // Adds a whole number from 20 to 59, so 23.4 becomes a
                                        // value from 43.4 to 82.4.
                                        val wlZhi = pingStr.toDouble() + (Math.random() * 40 + 20).toInt()
                                        fragment.binding.wyWlTv.text = wlZhi.toString()
                                    } else {
                                        fragment.binding.wySendwlTv.text =  "00"
                                        fragment.binding.wyWlTv.text = "00"
                                    }
                                }
                            }
                        }
                        // A normal finish skips the "00" reset below, so the last shown values
                        // stay when no "time=" line arrives.
                        return@launch
                    } catch (e: Exception) {
                    } finally {
                        try {
                            reader?.close()
                        } catch (e: Exception) {
                        }
                        // Ends the ping process if it is still running, after the reader has been
                        // closed.
                        process?.destroy()
                    }

                    // Reached only after a caught exception, such as a failed exec or a parse
                    // error.
                    withContext(Dispatchers.Main) {
                        fragment.binding.wySendwlTv.text = "00"
                        fragment.binding.wyWlTv.text = "00"
                    }
                }

                // The clock does not wait for the ping, because it runs right after the child
                // coroutine is launched.
                withContext(Dispatchers.Main) {
                    fragment.binding.wyTime.text =
                        TimeUtil.getTimeString(NowGamingUtil.instance.nowGameTime)
                    NowGamingUtil.instance.nowGameTime += 1000
                }

                // Sets the one-second cadence of the loop.
                delay(1000)
            }
        }
    }
}
