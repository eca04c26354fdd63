/*
 * Checks the analytics events that reach TestApp.backend. The first test starts the app and waits
 * until the SDK has a distinct id. It types a search word and finds the posted track event for
 * SEARCH_RESULT, then checks its app id, distinct id and eight properties. The second test
 * initialises TopSenseSDK twice against the backend, changing the stored device version in
 * between, and expects the second registration to report success.
 */
package com.game.acceleration.statistics

import cn.misania.android.initSdk.DeviceUnionIdManager
import cn.misania.android.initSdk.TopSenseConfig
import cn.misania.android.initSdk.TopSenseSDK
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.ui.search.WYSearchActivity
import com.game.baseutilslib.APPUUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's analytics, started by GameApplication.init, against the analytics host that startInit gives. */
@RunWith(RobolectricTestRunner::class)
class DataStatisticsManagerTest {

    @Test
    fun aSearchReachesTheAnalyticsHostWithTheSuperAndDynamicProperties() {
        TestApp.start()
        // ifEmpty turns an empty id into null, so the wait lasts until the device is registered.
        val distinctId = waitFor("the device's registration") { TopSenseSDK.getDistinctId().ifEmpty { null } }
        Robolectric.buildActivity(WYSearchActivity::class.java).setup().get().binding.edSearch.setText("海")
        val event = waitFor("the search event") {
            // Each track event's body is parsed as JSON and matched on its #event_name.
            TestApp.backend.events().filter { it.name == "track" }.map { JSONObject(it.text()) }
                .firstOrNull { it.getString("#event_name") == ParamConstants.SEARCH_RESULT }
        }
        assertEquals("local-analytics", event.getString("#app_id"))
        assertEquals(distinctId, event.getString("#distinct_id"))
        val properties = event.getJSONObject("properties")
        // Super properties from initStatistics, the dynamic device_uuid, then the screen's own.
        assertEquals(listOf(1, "10001", "官方渠道", 1, APPUUID.getInstance().get(), "search", "海", "search_result_yes"),
            listOf("device_type", "channel_code", "channel_name", "app_id", "device_uuid", "page_id", "search_word", "search_result")
                .map { properties.get(it) })
    }

    @Test
    fun aChangedDeviceVersionWithTheSameUserVersionStillReportsTheRegistration() {
        val app = TestApp.app
        // baseUrl is passed without its trailing slash.
        val config = TopSenseConfig.Builder().baseUrl(TestApp.backend.baseUrl().removeSuffix("/")).build()
        val first = registration()
        TopSenseSDK.init(app, "local-analytics", config, first)
        // Either outcome ends this wait; only the second registration's result is asserted.
        waitFor("the first registration") { first.result }
        // The device scheme's version moved on since the last start; the user scheme's did not.
        DeviceUnionIdManager.getInstance(app).setmStorageDeviceUnionIDVersion("0")
        val second = registration()
        TopSenseSDK.init(app, "local-analytics", config, second)
        assertEquals("ok", waitFor("the second registration") { second.result })
    }

    /** A listener that keeps its first outcome. */
    private fun registration() = object : TopSenseSDK.DSCallBack {
        // Volatile, so a value set by a callback on another thread is seen by the test's polling.
        @Volatile var result: String? = null
        // Only the first outcome is kept; later calls to either method are ignored.
        override fun onSuccess(callback: String?) { if (result == null) result = "ok" }
        override fun onFail(error: String?) { if (result == null) result = "fail" }
    }
}
