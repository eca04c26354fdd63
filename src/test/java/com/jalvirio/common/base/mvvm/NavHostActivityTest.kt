/*
 * Builds NavHostActivity with an empty url extra under BaseApplication, so AppLifecycleCallbacks
 * can track the top activity. It then steps through the base screen in one sequence, with each
 * check relying on the state the one before left. The second test covers what showLoading and
 * hideLoading do when no looper turn runs between them.
 */
package com.jalvirio.common.base.mvvm

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalvirio.common.R
import com.jalvirio.common.base.app.AppLifecycleCallbacks
import com.jalvirio.common.base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** NavHostActivity as the base screen shows every subclass: its layout inside the shared frame. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NavHostActivityTest {

    @Test
    fun wrapsItsLayoutAndShowsStatusPagesLoadingAndBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("url", "")
        Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val content = activity.findViewById<View>(R.id.fl_content)
            // fl_content sits directly inside status_view, the view that shows the status pages.
            assertSame(activity.findViewById<View>(R.id.status_view), content.parent)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.common_title).visibility)
            assertSame(activity, AppLifecycleCallbacks.getTopActivity())

            var retried = false
            activity.setOnRetryClickListener { retried = true }
            activity.showNoNetwork()
            assertEquals(View.GONE, content.visibility)
            activity.findViewById<View>(R.id.retryBtn).performClick()
            assertTrue(retried)
            activity.showContent()
            // retryBtn exists only while the no-network page shows, and showContent takes it out
            // of the view tree.
            assertNull(activity.findViewById(R.id.retryBtn))
            assertEquals(View.VISIBLE, content.visibility)

            activity.showLoading()
            // The loading dialog is a fragment added through a transaction, so the looper is idled
            // before dialogFragment is read.
            shadowOf(Looper.getMainLooper()).idle()
            val message = activity.dialogFragment!!.requireView().findViewById<TextView>(R.id.tvMessage)
            assertEquals(activity.getString(R.string.loading), message.text.toString())
            activity.hideLoading()

            activity.findViewById<View>(R.id.common_title_back_v).performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun loadingHiddenBeforeItsDialogIsCreatedDoesNotShowUp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("url", "")
        Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            activity.showLoading()
            activity.hideLoading()
            // Both calls run before the looper is idled, while the show is still pending;
            // afterwards no fragment may carry the ProgressDialogFragment tag.
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(activity.supportFragmentManager.findFragmentByTag("ProgressDialogFragment"))
        }
    }
}
