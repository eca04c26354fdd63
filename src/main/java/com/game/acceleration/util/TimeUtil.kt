/*
 * Formats a duration in milliseconds as a zero-padded hours:minutes:seconds string, splitting it
 * with the HOUR_SZIE and MINUTE_SZIE millisecond constants.
 */
package com.game.acceleration.util

/**
 * 时间转变的类工具
 */
object TimeUtil {

    /**
     * Hours come from whole HOUR_SZIE units, minutes from what remains, and seconds from the final
     * remainder divided by 1000, which drops any sub-second milliseconds. For example, 3725000
     * gives 1 h, 2 min and 5000 ms, so the result is "01:02:05". Hours of 100 or more print with
     * three digits.
     */
    fun getTimeString(tlong: Long): String {
        val tHour: Long
        val tMinute: Long
        val tSecond: Long
        if (tlong == 0L) {
            tHour = 0
            tMinute = 0
            tSecond = 0
        } else {
            tHour = if (tlong >= HOUR_SZIE) {
                tlong / HOUR_SZIE
            } else {
                0
            }
            tMinute = if (tlong >= MINUTE_SZIE) {
                (tlong - tHour * HOUR_SZIE) / MINUTE_SZIE
            } else {
                0
            }
            tSecond = tlong - HOUR_SZIE * (tHour) - MINUTE_SZIE * tMinute
        }
        val hour: String = if (tHour < 10) "0" + (if (tHour == 0L) "0" else tHour) + HOUR else (if (tHour == 0L) "00" else tHour).toString() + HOUR
        val minute: String = if (tMinute < 10) "0" + (if (tMinute == 0L) "0" else tMinute) + MINUTE else (if (tMinute == 0L) "00" else tMinute).toString() + MINUTE
        val second: String = if ((tSecond / 1000).toLong() < 10) "0" + (if ((tSecond / 1000).toLong() == 0L) "0" else (tSecond / 1000).toLong()) + SECONDS else (if ((tSecond / 1000).toLong() == 0L) "00" else (tSecond / 1000).toLong()).toString() + SECONDS
        return hour + minute + second
    }

    /**
     * 定义常量
     */
    private const val HOUR = ":"
    private const val MINUTE = ":"
    private const val SECONDS = ""
    private const val HOUR_SZIE = (60 * 60 * 1000).toLong()
    private const val MINUTE_SZIE = (60 * 1000).toLong()
}
