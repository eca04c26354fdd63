package com.game.acceleration.util

/**
 * 格式化单位: a byte count as B, or as KB, MB or GB with two decimals.
 */
fun getFormateSize(size: Long): String {
    val kiloByte = size / 1024.0
    if (kiloByte < 1) return "${size}B"
    val megaByte = kiloByte / 1024
    if (megaByte < 1) return String.format("%.2fKB", kiloByte)
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) return String.format("%.2fMB", megaByte)
    return String.format("%.2fGB", gigaByte)
}
