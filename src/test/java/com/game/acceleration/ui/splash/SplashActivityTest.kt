/*
 * Tests the first launch through SplashActivity: the privacy dialog, what agreeing or refusing
 * does, and the start-up values the SDK holds before MainActivity opens. launch sets the channel
 * through TestApp.host and builds the splash, and privacyButton waits for the consent dialog and
 * returns one of its buttons. The @Before clears the stored consent so each test meets the dialog.
 * After agreeing, a known channel leads on to MainActivity, while a channel the backend refuses
 * leaves a toast and a retry dialog. Refusing consent kills the process.
 */
package com.game.acceleration.ui.splash

import android.os.Looper
import java.time.Duration
import android.os.Process
import android.view.View
import cn.misania.android.initSdk.TopSenseSDK
import com.game.acceleration.R
import com.game.acceleration.app.GameApplication
import com.game.acceleration.constant.AppDBKey
import com.game.acceleration.dialog.PrivacyThatTipDialog
import com.game.acceleration.dialog.TipDialog
import android.widget.TextView
import com.game.acceleration.moudle.AppBaseMoudle
import com.game.acceleration.ui.MainActivity
import com.game.acceleration.ui.fl.FlFragment
import com.game.acceleration.ui.gamelib.GameLibFragment
import com.game.acceleration.ui.home.HomeFragment
import com.game.acceleration.ui.user.MyFragment
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.waitFor
import com.game.baseutilslib.APPUUID
import com.game.baseutilslib.SDKTools
import com.game.baseutilslib.db.PlgCache
import com.jalvirio.common.base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

/** The start as the host runs it: the launcher splash against the backend replacement, up to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val backend = TestApp.backend
    /**
     * A getter, so each use reads TestApp.app as it stands at that moment.
     */
    private val app get() = TestApp.app

    @Before
    fun firstStart() {
        // No consent kept from an earlier test in this process.
        PlgCache.getInstance().put(AppDBKey.KEY_FirstConsentAgreement, "")
    }

    private fun launch(channel: String): ActivityController<SplashActivity> {
        // Runs before buildActivity, so the splash is created with this channel already in place.
        TestApp.host(channel)
        return Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    /**
     * The dialog is added to the splash's fragment manager later. The wait returns its view once
     * it is created, and the button is then looked up in that view.
     */
    private fun privacyButton(splash: SplashActivity, id: Int): View = waitFor("the privacy dialog") {
        splash.supportFragmentManager.fragments.firstOrNull { it is PrivacyThatTipDialog }?.view
    }.findViewById(id)

    @Test
    fun consentGivenOpensMainWithItsFourTabs() {
        launch(backend.channel()).use { controller ->
            val splash = controller.get()
            privacyButton(splash, R.id.tip_btn_ok).performClick()
            // nextStartedActivity consumes each started intent. The wait keeps polling until one
            // targets MainActivity, and that intent is used to build it below.
            val main = waitFor("MainActivity to start") {
                shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
            }
            // Agreeing both finishes the splash and records consent, and it leaves the application
            // marked as initialised.
            assertTrue(splash.isFinishing)
            assertTrue(AppBaseMoudle.isConsentAgreement())
            assertTrue(GameApplication.appInstance.isInit)
            // The host URL keeps its trailing slash, while the wan host checked below is the same
            // address without it.
            assertEquals(backend.baseUrl(), SDKTools.getHostUrl())
            assertEquals("chl_gf", SDKTools.getChannelFlag())
            assertEquals("local-analytics", SDKTools.getDxId())
            assertEquals(backend.baseUrl().removeSuffix("/"), SDKTools.getWanHostUrl())
            assertEquals("127.0.0.1", SDKTools.getLogSocketIp())
            assertEquals("官方渠道", SDKTools.getChannelName())
            assertEquals("10001", SDKTools.getChannelCode())
            assertFalse(APPUUID.getInstance().get().isNullOrEmpty())
            // GameApplication.init() sends today's log to the path Config.properties gives under the host.
            waitFor("the log upload") { backend.logs().firstOrNull { it.headers["appid"] == "1" } }

            // MainActivity is built from the intent the splash started, so it sees the same
            // extras.
            Robolectric.buildActivity(MainActivity::class.java, main).setup().use { mainController ->
                val binding = mainController.get().binding
                assertEquals(listOf("加速", "游戏库", "福利", "我的"),
                    listOf(binding.speedTxt, binding.yxkTxt, binding.flTxt, binding.mineTxt).map { it.text.toString() })
                val fragments = mainController.get().supportFragmentManager
                val tabs = listOf(binding.speedLayout to HomeFragment::class.java, binding.yxkLayout to GameLibFragment::class.java,
                    binding.flLayout to FlFragment::class.java, binding.mineLayout to MyFragment::class.java)
                // Each tab is clicked in reverse order. After each click, exactly one of the four
                // tab fragment classes must be visible, and it must be the one paired with that
                // tab.
                for ((tab, fragment) in tabs.reversed()) {
                    tab.performClick()
                    // Idling the main looper lets the fragment change posted by the click run
                    // before visibility is read.
                    shadowOf(Looper.getMainLooper()).idle()
                    // Only the four tab classes are counted, so other visible fragments cannot
                    // spoil the single-element list.
                    assertEquals(listOf(fragment), fragments.fragments.filter { it.isVisible && tabs.any { t -> t.second == it.javaClass } }.map { it.javaClass })
                }
                // Statistics started with the channel's super properties (the tabs' page views carry
                // them), and requests carry the statistics' distinct id.
                waitFor("an event with the super properties") {
                    // Events arrive as text. A track event carrying channel_code 10001 matches the
                    // channel code asserted above.
                    backend.events().firstOrNull { it.name == "track" && it.text().contains("\"channel_code\":\"10001\"") }
                }
                // distinctId may be null or empty at first; ifEmpty turns empty into null so the
                // wait goes on until it is filled.
                assertEquals(TopSenseSDK.getDistinctId(), waitFor("the distinct id") { BaseApplication.distinctId?.ifEmpty { null } })
            }
        }
    }

    @Test
    fun theUuidTheServerGivesReplacesTheOneReadBefore() {
        // Reset before seeding the cache, so the check below reads the seeded value.
        APPUUID.getInstance().onRefresh()
        PlgCache.getInstance().put(APPUUID.apkuuid, "kept-before")
        assertEquals("kept-before", APPUUID.getInstance().get())
        launch(backend.channel()).use { controller ->
            privacyButton(controller.get(), R.id.tip_btn_ok).performClick()
            waitFor("MainActivity to start") {
                shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
            }
        }
        // The splash saved the server's uuid; requests and the settings page read it from now on.
        val saved = PlgCache.getInstance().get(APPUUID.apkuuid, "")
        // The launch replaced the seeded value, and the singleton now returns the same value as
        // the cache.
        assertNotEquals("kept-before", saved)
        assertEquals(saved, APPUUID.getInstance().get())
    }

    @Test
    fun refusedConsentEndsTheProcessBeforeAnyStart() {
        launch(backend.channel()).use { controller ->
            privacyButton(controller.get(), R.id.tip_btn_canncel).performClick()
            // ShadowProcess records the kill instead of ending the JVM, so the remaining checks
            // still run.
            assertTrue(ShadowProcess.wasKilled(Process.myPid()))
            assertTrue(controller.get().isFinishing)
            assertFalse(AppBaseMoudle.isConsentAgreement())
            assertFalse(GameApplication.appInstance.isInit)
            // Null means no activity was started at all, not even the main screen.
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    @Test
    fun startInitRefusedLeavesTheSplashShowingTheServersMessage() {
        // A channel the backend does not know, still pointed at the test backend's port.
        launch("chl_unknown___http@##127.0.0.1@${backend.port()}").use { controller ->
            privacyButton(controller.get(), R.id.tip_btn_ok).performClick()
            // The toast carries the message the server returned for the refusal.
            assertEquals("未知渠道", waitFor("the refusal's toast") { ShadowToast.getTextOfLatestToast() })
            // Three seconds of idle time also rule out a delayed task moving the splash on later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertFalse(controller.get().isFinishing)
            assertNull(shadowOf(app).nextStartedActivity)
            assertFalse(GameApplication.appInstance.isInit)
        }
    }

    @Test
    fun startInitRefusedOffersARetry() {
        launch("chl_unknown___http@##127.0.0.1@${backend.port()}").use { controller ->
            privacyButton(controller.get(), R.id.tip_btn_ok).performClick()
            // The same refusal raises a TipDialog whose confirm button is labelled as a retry.
            val dialog = waitFor("the retry dialog") {
                controller.get().supportFragmentManager.fragments.firstOrNull { it is TipDialog }?.view
            }
            assertEquals(app.getString(R.string.lq_dialog_btn_retry), dialog.findViewById<TextView>(R.id.tip_btn_ok).text.toString())
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }
}
