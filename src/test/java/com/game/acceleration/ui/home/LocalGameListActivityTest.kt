package com.game.acceleration.ui.home

import android.os.Looper
import android.view.View
import com.game.acceleration.R
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.row
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.ui.home.HomeFragmentTest.Companion.install
import com.game.acceleration.ui.home.HomeFragmentTest.Companion.names
import com.game.acceleration.ui.home.HomeFragmentTest.Companion.openHome
import com.game.acceleration.util.ApkManagementUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding local games from the home tab's add button (a class of its own: it keeps a game in the app's click list). */
@RunWith(RobolectricTestRunner::class)
class LocalGameListActivityTest {

    /** Adds the one game the add screen offers, as the home tab's add button opens it. */
    private fun addTheLocalGame(home: HomeFragment) {
        home.binding.wyAddImg.performClick()
        val intent = TestApp.started(LocalGameListActivity::class.java)
        Robolectric.buildActivity(LocalGameListActivity::class.java, intent).setup().use { controller ->
            val local = controller.get()
            waitFor("the local games") { local.mViewModel.checkGameList.value }
            // The game off the home list is offered; the one on it is not.
            assertEquals(listOf("山海奇谈"), local.mGameList.map { it.gname })
            assertEquals("检测到1款本地应用可添加到加速列表", local.binding.tv.text.toString())

            row(local.binding.recyclerView.recyclerView, 0).performClick()
            assertEquals("添加 ( 1款)", local.binding.btn.text.toString())
            assertTrue(local.binding.btn.isEnabled)
            local.binding.btn.performClick()

            assertTrue(local.isFinishing)
            assertEquals(listOf("山海奇谈"), ApkManagementUtils.getInstance().clickList.list.map { it.gname })
            val added = local.mGameList.single()
            waitFor("the added game kept on the home list") {
                names(home).takeIf { it == setOf("星际远征", "山海奇谈") && !GameModel.isHaverRemoveMyGame(added) }
            }
        }
    }

    @Test
    fun aLocalGameAddedFromTheInstalledAppsComesBack() {
        install("com.example.games.starexpedition", "Star")
        val (main, home) = openHome()
        main.use {
            // Installed after the home list was made, then added: the first removal still asks.
            install("com.example.games.mountainsea", "Mountain")
            addTheLocalGame(home)
            // The first removal, confirmed in its dialog.
            row(home.binding.recyclerView.recyclerView, home.items.indexOfFirst { it.gname == "山海奇谈" })
                .findViewById<View>(R.id.item).performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            home.childFragmentManager.fragments.filterIsInstance<TipDialog>().single()
                .requireView().findViewById<View>(R.id.tip_btn_ok).performClick()
            // The game just removed is offered again.
            addTheLocalGame(home)
        }
    }
}
