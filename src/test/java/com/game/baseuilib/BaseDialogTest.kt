/*
 * Shows a TipDialog on a bare FragmentActivity under a plain Application and checks it end to end:
 * it is shown under BaseDialog.TAG, initview's message reaches the layout, the OK action runs once
 * per click, and isshow falls back to false on dismiss.
 */
package com.game.baseuilib

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.game.acceleration.R
import com.game.acceleration.dialog.TipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDialogTest {

    @Test
    fun tipDialogIsBuiltFromItsLayoutShownAndAnswersItsButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var okClicks = 0
        val dialog = TipDialog.newInstance("")
        // With these arguments, ending in false and null, the title stays visible and the close
        // image is hidden.
        dialog.initview("标题", "内容", "取消", {}, "确定", { okClicks++ }, false, null)
        dialog.show(activity.supportFragmentManager)
        // show commits its transaction asynchronously, so the main looper is idled before anything
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isshow && dialog.dialog!!.isShowing)
        assertEquals(BaseDialog.TAG, dialog.tag)
        val root = dialog.requireView()
        assertEquals("内容", root.findViewById<TextView>(R.id.wy_tv_msg).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.wy_tv_title).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.wy_close_img).visibility)
        root.findViewById<View>(R.id.tip_btn_ok).performClick()
        assertEquals(1, okClicks)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isshow)
    }
}
