package com.game.acceleration.bean

/**
 * The update the dialog offers: upgradeType 1 forces it, the notes, the file's address and its
 * length in bytes (-1 when unknown). Kotlin callers give the length as an Int or a Long; Java reads
 * it as a long through getFileSize().
 */
class AppUpdateBen {
    var upgradeType: Int = 0
    var description: String? = null
    var downloadUrl: String? = null
    @get:JvmName("getFileSizeNumber")
    var fileSize: Number = 0L

    fun getFileSize(): Long = fileSize.toLong()
}
