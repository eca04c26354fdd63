/*
 * Opens the promotions tab by tapping flLayout and waits for an FlFragment with a view and more
 * than one item. It checks the banner's adverts, the group titles, the state labels and the
 * adapter's item count. It then taps an activity, follows the NavHostActivity intent the tap
 * started, and waits for the WYWebFragment's WebView to load the activity's page from the backend.
 */
package com.game.acceleration.ui.fl

import com.drakeet.multitype.MultiTypeAdapter
import com.game.acceleration.R
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.texts
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.bean.ColumnBody
import com.jalvirio.common.base.mvvm.NavHostActivity
import com.jalvirio.common.model.NavAttr
import android.webkit.WebView
import com.game.acceleration.web.WYWebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The promotions tab of MainActivity against the backend replacement's adverts and activities. */
@RunWith(RobolectricTestRunner::class)
class FlFragmentTest {
    @Test
    fun showsTheBannerAndTheActivitiesByGroupAndOpensOne() {
        val main = TestApp.start().get()
        main.binding.flLayout.performClick()
        val fl = waitFor("the activities") {
            // More than one item means the activities have arrived, not just the first item.
            main.supportFragmentManager.fragments.filterIsInstance<FlFragment>().firstOrNull { it.view != null && it.items.size > 1 }
        }
        // Item 0 is a ColumnBody; its adList holds the banner's adverts.
        assertEquals(listOf("春季活动"), (fl.items[0] as ColumnBody).adList.map { it.title })

        val list = fl.binding.recyclerView.recyclerView
        assertEquals(listOf("热门活动", "即将开始"), texts(list, R.id.hotTitle))
        // Running, ended, not yet begun, as the dates in the data make them.
        assertEquals(listOf("火热进行中", "活动结束 下次还有机会", "敬请期待"), texts(list, R.id.stateTxt))
        assertEquals(6, (list.adapter as MultiTypeAdapter).itemCount)

        // An activity opens its page in the web host.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.rootView).performClick()
        val intent = TestApp.started(NavHostActivity::class.java)
        // The NavAttr extra carries the destination id and the bundle holding the page's url.
        val attr = intent.getParcelableExtra<NavAttr>("NavAttr")!!
        assertEquals(R.id.navigation_myweb, attr.navId)
        assertEquals("jiasu/#/activity/1", attr.bundle.getString("url"))
        val host = Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().get()
        val url = waitFor("the activity page") {
            (host.getCurrentFragment() as WYWebFragment?)?.let { shadowOf(it.binding.webview.view as WebView).lastLoadedUrl }
        }
        // The relative url is loaded under the backend's base URL with a header query parameter
        // appended; url is also the failure message.
        assertTrue(url, url.startsWith(TestApp.backend.baseUrl() + "jiasu/#/activity/1?header="))
    }
}
