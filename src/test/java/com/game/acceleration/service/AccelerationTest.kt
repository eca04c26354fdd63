/*
 * Drives a game's acceleration from the home tab through MainActivity, VpnServiceImpl and
 * HeartBeatService against TestApp.backend. openHome installs the game and starts the app. It
 * plays the system's part by creating the VPN service the app started and listing it as running,
 * records lq_start and lq_stop broadcasts in status, signs in an account and waits for the game on
 * the list. accelerate taps the game and waits for the backend session, the lq_start broadcast and
 * tun2socks holding the tun interface. end destroys every service built here and closes the
 * activity.
 */
package com.game.acceleration.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.elnenix.accelerator.ShadowVpnServiceBuilder
import com.elnenix.accelerator.VpnServiceImpl
import com.game.acceleration.R
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.app
import com.game.acceleration.TestApp.backend
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.ui.MainActivity
import com.game.acceleration.ui.home.HomeFragment
import com.game.backend.Backend
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * A game's acceleration from the home tab, against the backend replacement: its game 101 (星际远征)
 * runs on two routes, entered at 127.0.0.1 (topIpId 11) and 127.0.0.2 (topIpId 12).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class AccelerationTest {
    /**
     * The package installed in openHome and looked up on the home list and in tapGame.
     */
    private val game = "com.example.games.starexpedition"
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var home: HomeFragment
    private lateinit var account: Backend.Account
    /**
     * Every service controller a test builds, kept so that end can destroy each one.
     */
    private val services = mutableListOf<ServiceController<*>>()
    /**
     * Broadcast actions in the order they arrive; tests compare whole lists, so a repeated
     * lq_start would fail them.
     */
    private val status = mutableListOf<String>()

    /** The app started with the game installed, the VPN service it starts running, and an account signed in. */
    private fun openHome() {
        val info = PackageInfo()
        info.packageName = game
        info.signatures = arrayOf(Signature("5ea1"))
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = game
        shadowOf(app.packageManager).installPackage(info)
        main = TestApp.start()
        // The system's part: the service MainActivity started is created and listed as running.
        services += Robolectric.buildService(VpnServiceImpl::class.java, started(VpnServiceImpl::class.java).single()).create().startCommand(0, 1)
        // The running-services list is replaced with just the VPN service, so code that asks
        // ActivityManager whether it runs finds it.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, VpnServiceImpl::class.java) }
        ))
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                status += intent.action!!
            }
        }, IntentFilter().apply { addAction("lq_start"); addAction("lq_stop") })
        // The new account's id is looked up in the backend; the !! fails if the backend does not
        // know it.
        account = backend.account(TestApp.signInNewAccount())!!
        home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The block yields null until the list holds the game, so the wait lasts until the home
        // list has loaded it.
        waitFor("the game on the home list") { home.items.takeIf { list -> list.any { it.packageName == game } } }
    }

    /** The intents with which the app started a service. */
    private fun started(service: Class<*>) = shadowOf(app).allStartedServices.filter { it.component?.className == service.name }

    /** Taps the game's button on the home list. */
    private fun tapGame() {
        val row = TestApp.row(home.binding.recyclerView.recyclerView, home.items.indexOfFirst { it.packageName == game })
        // The button's click subscription is made on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        row.findViewById<View>(R.id.item_btn).performClick()
    }

    /**
     * singleOrNull gives null both before the account has a session and if it has more than one,
     * so a second session keeps the wait going.
     */
    private fun session() = waitFor("the acceleration") { backend.sessions().singleOrNull { it.account == account } }

    /** The game accelerating on the route that the app's pings measure best, its VPN up. */
    private fun accelerate(): Backend.Session {
        tapGame()
        val session = session()
        // Requires exactly one lq_start and no lq_stop so far.
        waitFor("the VPN") { status.takeIf { it == listOf("lq_start") } }
        // tun2socks (stubs/tun2socks) holds the interface that libacc's sendfd handed it.
        waitFor("tun2socks to take the interface") {
            // The pid is read from a file named number in filesDir; until that file exists pid is
            // null, and /proc/null/fd lists nothing.
            val pid = File(app.filesDir, "number").takeIf { it.exists() }?.readText()?.trim()
            // canonicalPath resolves each descriptor's link; runCatching turns descriptors that
            // vanish or cannot be resolved into a non-match.
            File("/proc/$pid/fd").listFiles()?.firstOrNull { runCatching { it.canonicalPath == ShadowVpnServiceBuilder.tun!!.canonicalPath }.getOrDefault(false) }
        }
        return session
    }

    private fun notificationText(id: Int): String {
        val notification: Notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)
        // The notification's RemoteViews are inflated into a throwaway FrameLayout only to read
        // textView1's text.
        return notification.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.textView1).text.toString()
    }

    @After
    fun end() {
        // Services are destroyed first; main is closed only if openHome got as far as starting the
        // app.
        services.forEach { it.destroy() }
        if (::main.isInitialized) main.close()
    }

    @Test
    fun aGameAcceleratesOnTheRouteThatAnswersItsPings() {
        openHome()
        // A nonzero notStopDiffTime lets the acceleration start;
        // noTimeLeftRefusesAndOffersRecharge leaves it unset and is refused.
        account.notStopDiffTime = 3_600_000
        // 127.0.0.1's echo port takes no more connections, so the pings of route 11 go unanswered.
        val session = ServerSocket(System.getenv("PING_ECHO_PORT").toInt(), 1, InetAddress.getByName("127.0.0.1")).use {
            val waiting = List(3) { Socket() }
            // Each connect waits at most 200 ms, and runCatching swallows the ones that time out
            // once the queue is full.
            waiting.forEach { s -> runCatching { s.connect(InetSocketAddress("127.0.0.1", it.localPort), 200) } }
            accelerate().also { waiting.forEach { s -> s.close() } }
        }
        assertEquals(101 to 12, session.gameId to session.topIpId)
        // The VPN service runs that route's ServerConfig: its long connection reaches the route's entry node.
        waitFor("the route's keep-alive") { session.keepAlives.takeIf { it > 0 } }
        assertEquals("星际远征正在加速", notificationText(1102))
        assertEquals("停止加速", home.binding.wyTopStopspeed.text.toString())

        // The traffic report the VPN's start began runs, no heartbeat yet: the latency figure keeps changing.
        val report = started(HeartBeatService::class.java).last { it.getIntExtra("type", 0) == HeartBeatService.startClientCollect }
        // The service is created and started by hand with that intent, since Robolectric runs no
        // started service by itself.
        services += Robolectric.buildService(HeartBeatService::class.java, report).create().startCommand(0, 1)
        waitFor("the traffic report") { session.traffic.takeIf { it.isNotEmpty() } }
        var latency = home.binding.wySendwlTv.text.toString()
        // Each of the two rounds waits for text different from the one before, so three successive
        // figures must be seen, for example A, then B, then C.
        repeat(2) { latency = waitFor("the next latency figure") { home.binding.wySendwlTv.text.toString().takeIf { it != latency } } }
    }

    @Test
    fun stoppingAsksThenEndsTheRouteAndTheVpn() {
        openHome()
        account.notStopDiffTime = 3_600_000
        val session = accelerate()

        home.binding.wyTopStopspeed.performClick()
        // Idling the main looper lets the stop tap's TipDialog be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.get().supportFragmentManager.fragments.filterIsInstance<TipDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tip_btn_ok).performClick()
        // The exact list also proves that no second lq_start came between start and stop.
        waitFor("the VPN to stop") { status.takeIf { it == listOf("lq_start", "lq_stop") } }
        assertTrue(session.stoppedAt > 0)
        assertEquals("加速", home.binding.wyTopStopspeed.text.toString())
    }

    @Test
    fun noTimeLeftRefusesAndOffersRecharge() {
        openHome()
        tapGame()
        val dialog = waitFor("the refusal") {
            // isAdded waits until the dialog is attached, not merely created.
            main.get().supportFragmentManager.fragments.filterIsInstance<TipDialog>().singleOrNull()?.takeIf { it.isAdded }
        }
        assertEquals(app.getString(R.string.lq_tip_timeout), dialog.requireView().findViewById<TextView>(R.id.wy_tv_msg).text.toString())
        // The refusal comes before any session or VPN start: the backend has no session for the
        // account and no broadcast was received.
        assertEquals(listOf<Backend.Session>(), backend.sessions().filter { it.account == account })
        assertEquals(listOf<String>(), status)
    }

    @Test
    fun theHeartbeatStopsAnAccelerationWhoseTimeRanOut() {
        openHome()
        account.notStopDiffTime = 3_600_000
        val session = accelerate()
        // Dropping the time to 0 after the start makes the next heartbeat's answer find no time
        // left.
        account.notStopDiffTime = 0

        // The heartbeat, as the app started it last, is sent at once.
        val heartbeat = started(HeartBeatService::class.java).last { it.getIntExtra("type", 0) == HeartBeatService.start }
        // As with the traffic report, the heartbeat service only runs once it is built here from
        // the app's own intent.
        services += Robolectric.buildService(HeartBeatService::class.java, heartbeat).create().startCommand(0, 1)
        waitFor("the VPN to stop") { status.takeIf { "lq_stop" in it } }
        // Exactly one start and one stop, in that order.
        assertEquals(listOf("lq_start", "lq_stop"), status)
        assertTrue(session.stoppedAt > 0)
        assertEquals("加速时长已用完,已停止加速", notificationText(1001))
        assertEquals("加速", home.binding.wyTopStopspeed.text.toString())
    }
}
