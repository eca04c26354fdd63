/*
 * Starts TypeGameListActivity directly, with a column name and id in its intent. It checks that
 * the title bar shows the name and that the list holds the column's three games, both on first
 * load and after a refresh.
 */
package com.game.acceleration.ui.home

import android.content.Intent
import android.widget.TextView
import com.game.acceleration.R
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.texts
import com.game.acceleration.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A column's game list, opened as a recommended column's title opens it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TypeGameListActivityTest {
    @Test
    fun showsTheColumnsGamesUnderItsNameAndRefreshes() {
        TestApp.start()
        val intent = Intent(TestApp.app, TypeGameListActivity::class.java)
            .putExtra(TypeGameListActivity.ATYNAME, "热门推荐").putExtra(TypeGameListActivity.COLUMNID, 21)
        val page = Robolectric.buildActivity(TypeGameListActivity::class.java, intent).setup().get()
        assertEquals("热门推荐", page.findViewById<TextView>(R.id.tv_title).text.toString())
        val games = listOf("星际远征", "疾风赛车", "云端农场")
        // mGameList fills in the background, so this polls until exactly three entries arrive; the
        // row texts are read only after that.
        waitFor("the column's games") { page.mGameList.takeIf { it.size == 3 } }
        // The first game stands in the banner row.
        assertEquals(games, texts(page.binding.recyclerView.recyclerView, R.id.itme_name))

        // onRefresh is called directly to reload the list. A refresh that appended would leave six
        // entries, so the wait for exactly three, with the same names, shows the rows were
        // replaced.
        page.onRefresh()
        waitFor("the refreshed games") { page.mGameList.takeIf { it.size == 3 } }
        assertEquals(games, texts(page.binding.recyclerView.recyclerView, R.id.itme_name))
    }
}
