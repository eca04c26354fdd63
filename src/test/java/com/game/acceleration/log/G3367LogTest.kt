/*
 * Checks that the app's log lines reach the log host. The first test starts the app and waits for
 * the upload made at start-up. It then taps the settings page's main view six times: only the
 * sixth fills the on-screen log and uploads the day's file with five headers. A lq_stop broadcast
 * then causes one more upload. The second test drives G3367SendLogRunnable by hand with a file
 * that does not exist, and checks that neither its callback nor the backend sees anything.
 */
package com.game.acceleration.log

import android.content.Intent
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.ui.user.UserSettingActivity
import com.game.baseutilslib.APPUUID
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's log lines, written through Logan and uploaded a day at a time to the LOG address of Config.properties. */
@RunWith(RobolectricTestRunner::class)
class G3367LogTest {
    private val backend = TestApp.backend

    @Test
    fun theDaysLinesReachTheLogHostOnTheSettingsPagesSixthTapAndOnAStop() {
        TestApp.start()
        // Blocks until the backend has recorded at least one upload, so the start-up sending has
        // arrived before the taps begin.
        waitFor("the upload at init") { backend.logs().firstOrNull() }
        val settings = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        // Five taps leave the log view empty, as the next line checks; the sixth tap is what fills
        // it.
        repeat(5) { settings.binding.main.performClick() }
        assertEquals("", settings.binding.log.text.toString())
        settings.binding.main.performClick()
        assertTrue(settings.binding.log.text.contains("UUID:" + APPUUID.getInstance().get()))
        val upload = waitFor("the sixth tap's upload") { backend.logs().firstOrNull { it.text().contains("设置点击,上报") } }
        // filedate is today in yyyy-MM-dd by the local clock; unionid is 未登录 because this test
        // never signs an account in.
        assertEquals(listOf("1", SimpleDateFormat("yyyy-MM-dd").format(Date()), "未登录", APPUUID.getInstance().get(), "1"),
            listOf("appid", "filedate", "unionid", "deviceid", "platform").map { upload.headers[it] })

        TestApp.app.sendBroadcast(Intent("lq_stop"))
        val stop = waitFor("the stop's upload") { backend.logs().firstOrNull { it.text().contains("加速动作,上报") } }
        // The file the server's answer named was deleted after the sixth tap's upload: its lines are not sent again.
        assertFalse(stop.text().contains("设置点击,上报"))
    }

    @Test
    fun aMissingLogFileSendsNothing() {
        // Only the callback sets this, so it stays false unless the runnable answered.
        var answered = false
        val sender = G3367SendLogRunnable()
        sender.setUrl(backend.baseUrl() + "log/upload")
        sender.setSendLogCallback { _, _ -> answered = true }
        // The fileDate header and the file are both named 2000-01-01, so the backend check below
        // looks for exactly this upload.
        sender.setRequestHeader(mapOf("fileDate" to "2000-01-01"))
        sender.sendLog(File(TestApp.app.filesDir, "gamelog/2000-01-01"))
        assertFalse(answered)
        assertTrue(backend.logs().none { it.name == "2000-01-01" })
    }
}
