/*
 * Checks the home tab's list of installed games that the server knows. install registers a package
 * with Robolectric's package manager. openHome starts the app and waits until myGameList has a
 * value and no dialog is showing. names reads the list's game names as a set. Before each test the
 * removal store and the saved accelerating game are cleared. The tests cover the filtering, an
 * empty list, removing a game, launching the accelerated game and opening search.
 */
package com.game.acceleration.ui.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.game.acceleration.R
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.row
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.ui.MainActivity
import com.game.acceleration.ui.search.WYSearchActivity
import com.game.acceleration.util.ApkManagementUtils
import com.jalvirio.common.bean.EventBusGameBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The home tab on MainActivity, against the backend replacement: its game data knows
 * com.example.games.starexpedition (星际远征) and com.example.games.mountainsea (山海奇谈), not
 * com.example.notes.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    companion object {
        /** Installs an app as the device's package manager lists it. */
        fun install(packageName: String, label: String) {
            val info = PackageInfo()
            info.packageName = packageName
            info.versionName = "1.0"
            info.applicationInfo = ApplicationInfo()
            info.applicationInfo!!.packageName = packageName
            // The label differs from the server's names, so the assertions on server names show
            // where the list's names come from.
            info.applicationInfo!!.nonLocalizedLabel = label
            shadowOf(TestApp.app.packageManager).installPackage(info)
        }

        /** Starts the app and waits until its home tab shows the list game/myGame gave. */
        fun openHome(): Pair<ActivityController<MainActivity>, HomeFragment> {
            val main = TestApp.start()
            val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            waitFor("the home list") {
                // dialogFragment being null means no dialog is up when the test begins tapping.
                home.takeIf { it.mViewModel.myGameList.value != null && it.dialogFragment == null }
            }
            return main to home
        }

        /**
         * Compared as a set: order and duplicates are ignored.
         */
        fun names(home: HomeFragment) = home.items.map { it.gname }.toSet()
    }

    @Before
    fun noGameRemovedYet() {
        // The app's stores are singletons that outlive a test of this class: no removal or accelerated game kept.
        GameModel.removeDB()
        GameModel.saveNowSpeedGame(null)
    }

    @Test
    fun myGamesAreTheInstalledAppsTheServerKnows() {
        install("com.example.games.starexpedition", "Star")
        install("com.example.games.mountainsea", "Mountain")
        install("com.example.notes", "Notes")

        val (main, home) = openHome()
        // use closes the activity controller when the block ends, even on a failed assertion.
        main.use {
            assertEquals(setOf("星际远征", "山海奇谈"), names(home))
            assertEquals(2, home.binding.recyclerView.recyclerView.adapter!!.itemCount)
            // The list kept by ApkManagementUtils names the same games as the screen.
            assertEquals(names(home), ApkManagementUtils.getInstance().firstGame.list.map { it.gname }.toSet())
        }
    }

    @Test
    fun noInstalledGameGivesAnEmptyList() {
        install("com.example.notes", "Notes")

        val (main, home) = openHome()
        main.use {
            // checkGameList has a value, and it holds no games.
            assertTrue(home.mViewModel.checkGameList.value!!.gameList.isEmpty())
            assertEquals(0, home.binding.recyclerView.recyclerView.adapter!!.itemCount)
        }
    }

    @Test
    fun removingAGameAsksOnlyTheFirstTimeAndKeepsItOffTheList() {
        install("com.example.games.starexpedition", "Star")
        install("com.example.games.mountainsea", "Mountain")
        val (main, home) = openHome()
        main.use {
            val list = home.binding.recyclerView.recyclerView
            // The index is taken before removal; afterwards the remaining game sits at row 0.
            val star = home.items.indexOfFirst { it.gname == "星际远征" }

            row(list, star).findViewById<View>(R.id.item).performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = home.childFragmentManager.fragments.filterIsInstance<TipDialog>().single()
            assertTrue(dialog.requireView().findViewById<TextView>(R.id.wy_tv_msg).text.startsWith("确定删除该游戏"))
            dialog.requireView().findViewById<View>(R.id.tip_btn_ok).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Confirming marks the game as removed in GameModel's store.
            assertTrue(GameModel.isHaverRemoveMyGame(home.items[star]))

            // The delete icon on the same row takes the game off the list.
            row(list, star).findViewById<View>(R.id.img_delete).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(setOf("山海奇谈"), names(home))
            // Not the first removal any more: no dialog.
            row(list, 0).findViewById<View>(R.id.item).performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A dialog from the first removal may remain in the manager, so only attached ones are
            // counted.
            assertEquals(0, home.childFragmentManager.fragments.filterIsInstance<TipDialog>().count { it.isAdded })
        }
        // The next start keeps it off the list.
        val (again, home2) = openHome()
        again.use { assertEquals(setOf("山海奇谈"), names(home2)) }
    }

    @Test
    fun theAcceleratedGameLaunchesFromTheHomeCard() {
        install("com.example.games.starexpedition", "Star")
        val game = ComponentName("com.example.games.starexpedition", "com.example.games.starexpedition.Main")
        // The game gets a launcher activity, so there is an activity for the card to start.
        shadowOf(TestApp.app.packageManager).addActivityIfNotPresent(game)
        shadowOf(TestApp.app.packageManager).addIntentFilterForActivity(
            game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
        val (main, home) = openHome()
        main.use {
            // As the acceleration leaves it: the game saved as accelerating, the card redrawn.
            GameModel.saveNowSpeedGame(EventBusGameBean(true, home.items.single()))
            home.updateSpeedView()
            assertEquals(View.VISIBLE, home.binding.wyTopAddspeed.visibility)

            home.binding.wyTopAddspeed.performClick()
            // nextStartedActivity takes intents one at a time, so the wait lasts until the game's
            // own component is started.
            waitFor("the game to start") { shadowOf(TestApp.app).nextStartedActivity?.takeIf { it.component == game } }
        }
    }

    @Test
    fun theSearchBarOpensTheSearch() {
        val (main, home) = openHome()
        main.use {
            home.binding.edSearch.performClick()
            TestApp.started(WYSearchActivity::class.java)
        }
    }
}
