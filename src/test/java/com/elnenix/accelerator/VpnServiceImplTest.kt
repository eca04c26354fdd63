package com.elnenix.accelerator

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.game.acceleration.moudle.SpeedNotificationUtil
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The VPN core as the app drives it by broadcast: a route's ServerConfig builds the interface, runs
 * tun2socks (stubs/tun2socks) with the interface handed over by libacc's sendfd (stubs/libacc) and
 * keeps the route's long connection; the stop broadcast ends tun2socks through its pid file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowVpnServiceBuilder::class])
class VpnServiceImplTest {

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun startRunsTun2socksWithTheInterfaceAndKeepsTheRouteUntilStop() {
        val app = RuntimeEnvironment.getApplication()
        val status = mutableListOf<Intent>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                status.add(intent)
            }
        }, IntentFilter().apply { addAction("lq_start"); addAction("lq_stop") })
        // The route's entry node: its long-connection port.
        val route = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        Robolectric.buildService(VpnServiceImpl::class.java).create()
        waitFor("tun2socks extracted") { File(app.filesDir, "tun2socks").canExecute() }

        val config = ServerConfig().apply {
            gameId = "101"
            packageName = app.packageName
            userToken = "token-1"
            topIp = "127.0.0.1"
            topProxyPort = route.localPort
            topLongPort = route.localPort
            downIp = "127.0.0.1"
            socketIp = "127.0.0.1"
            socketPort = "9"
        }
        SpeedNotificationUtil.notifyAction(app, true, config)
        waitFor("lq_start") { status.isNotEmpty() }
        assertEquals(listOf("lq_start" to true), status.map { it.action to it.getBooleanExtra("connected", false) })

        route.soTimeout = 10000
        route.accept().use { node ->
            node.soTimeout = 10000
            val text = StringBuilder()
            while (!text.contains("KEEP")) text.append(node.getInputStream().read().toChar())
            assertTrue(text.toString(), text.startsWith("{\"user\":\"token-1\"}"))
        }

        val pidFile = File(app.filesDir, "number")
        waitFor("tun2socks holding the interface") {
            pidFile.exists() && File("/proc/${pidFile.readText().trim()}/fd").listFiles().orEmpty()
                .any { runCatching { it.canonicalPath == ShadowVpnServiceBuilder.tun!!.canonicalPath }.getOrDefault(false) }
        }
        val process = File("/proc/${pidFile.readText().trim()}/stat")

        SpeedNotificationUtil.notifyAction(app, false, config)
        waitFor("lq_stop") { status.size == 2 }
        assertEquals("lq_stop", status[1].action)
        assertFalse(pidFile.exists())
        // ended: gone, or a zombie that nothing has reaped yet
        waitFor("tun2socks ended") { runCatching { process.readText().contains(") Z ") }.getOrDefault(true) }
        route.close()
    }
}
