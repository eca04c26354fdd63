/*
 * Installs the APKs packed in a zip archive through one PackageInstaller session, and formats byte
 * counts for display. doInstallApk fills a full-install session with each .apk entry, registers a
 * receiver on a private action, and then commits with a PendingIntent aimed at that action. The
 * receiver opens the system confirmation screen on pending-user-action and unregisters itself on
 * any other status.
 */
package com.jalvirio.common.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.util.zip.ZipFile

/**
 * Installs an .xapk: the APKs inside the archive go into one install session, and the system's
 * confirmation screen is opened when the session asks for it.
 */
object XapkInstaller {
    /**
     * The receiver's filter and the status Intent both use this action, so the two must stay
     * equal.
     */
    private const val ACTION_STATUS = "com.jalvirio.common.XAPK_INSTALL_STATUS"

    /** A package's size for a list row: bytes in B, KB, MB or GB (1024 each), two decimals. */
    @JvmStatic
    fun FormetFileSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        // Example: 1536 bytes is divided once to 1.5 and prints as 1.50KB; GB is the last unit, so
        // 2 TB prints as 2048.00GB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return DecimalFormat("0.00").format(value) + units[unit]
    }

    fun doInstallApk(activity: Activity?, filePath: String) {
        if (activity == null) {
            return
        }
        val installer = activity.packageManager.packageInstaller
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(sessionId).use { session ->
            try { ZipFile(filePath).use { zip ->
                for (entry in zip.entries()) {
                    if (!entry.name.endsWith(".apk")) continue
                    // The session file is named after the entry's last path segment, and
                    // entry.size is passed as the declared length of the write.
                    session.openWrite(entry.name.substringAfterLast('/'), 0, entry.size).use { out ->
                        zip.getInputStream(entry).use { it.copyTo(out) }
                        // fsync flushes the copied bytes to storage before the stream closes and
                        // the session is committed.
                        session.fsync(out)
                    }
                }
            } } catch (e: Exception) {
                // Any failure while reading the archive abandons the session so it is not left
                // half-filled, and the exception still reaches the caller.
                session.abandon()
                throw e
            }
            val app = activity.applicationContext
            ContextCompat.registerReceiver(app, object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, 0) == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                        val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                        context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } else {
                        // The receiver stays registered through any number of confirmation
                        // requests and goes away with the first other status, including a missing
                        // one.
                        context.unregisterReceiver(this)
                    }
                }
            }, IntentFilter(ACTION_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED)
            // Mutable, because the installer adds the status to it.
            val status = PendingIntent.getBroadcast(app, sessionId, Intent(ACTION_STATUS).setPackage(app.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            // The session id is also the PendingIntent's request code, so installs running at the
            // same time keep separate PendingIntents rather than FLAG_UPDATE_CURRENT overwriting
            // one of them.
            session.commit(status.intentSender)
        }
    }
}
