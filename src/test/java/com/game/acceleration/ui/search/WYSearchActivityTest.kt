/*
 * Tests the search screen as reached from the game library tab: the hot games, live results while
 * typing, the empty page with its tell-us dialog, and the saved history. openSearch walks from
 * MainActivity to the library fragment and taps its search box, then builds the activity from the
 * intent that tap started. Each test therefore begins on the app's own navigation path. Results,
 * commits and history are all produced in the background, so every check polls with waitFor before
 * it asserts.
 */
package com.game.acceleration.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.game.acceleration.R
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.texts
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.dialog.WyTipupGameDialog
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.ui.gamelib.GameLibFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Search, opened from the game library's search box, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class WYSearchActivityTest {
    /**
     * The tab click attaches the library fragment asynchronously, so the wait keeps only a
     * fragment whose view exists before its binding is used.
     */
    private fun openSearch(): WYSearchActivity {
        val main = TestApp.start().get()
        main.binding.yxkLayout.performClick()
        val library = waitFor("the game library") {
            main.supportFragmentManager.fragments.filterIsInstance<GameLibFragment>().firstOrNull { it.view != null }
        }
        library.binding.gTopLayout.edSearch.performClick()
        // Builds the activity from the intent the search-box tap started, so it gets the same
        // extras the library passes.
        return Robolectric.buildActivity(WYSearchActivity::class.java, TestApp.started(WYSearchActivity::class.java)).setup().get()
    }

    /**
     * Reads the names in the result rows, in display order.
     */
    private fun WYSearchActivity.results(): List<String> = texts(binding.recyclerView.recyclerView, R.id.itme_name)

    @Test
    fun showsTheHotGamesFindsGamesByNameAndSendsAMissingGame() {
        val search = openSearch()
        // The hot games: the child column of the column named 搜索.
        assertEquals(listOf("星际远征", "疾风赛车"),
            waitFor("the hot games") { texts(search.binding.hotRecyclerView, R.id.itme_name).takeIf { it.isNotEmpty() } })
        // Typing alone runs the search, with no IME action. Both games whose names contain 海 come
        // back.
        search.binding.edSearch.setText("海")
        waitFor("two results") { search.mGameList.takeIf { it.size == 2 } }
        assertEquals(listOf("山海奇谈", "深海迷踪"), search.results())
        assertEquals(View.GONE, search.binding.emptyLayout.visibility)

        // A name no game has empties the list and makes the empty layout visible.
        search.binding.edSearch.setText("不存在的游戏")
        waitFor("the empty page") { search.binding.emptyLayout.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(0, search.mGameList.size)

        // "Tell us": the dialog sends the name it is given.
        search.binding.wyNofindCallme.performClick()
        // The dialog is attached later, and requireView throws until its view exists, so only a
        // fragment with a view is accepted.
        val dialog = waitFor("the tell-us dialog") {
            search.supportFragmentManager.fragments.filterIsInstance<WyTipupGameDialog>().firstOrNull { it.view != null }
        }
        dialog.requireView().findViewById<EditText>(R.id.wy_tv_msg).setText("潜龙行动")
        dialog.requireView().findViewById<View>(R.id.tip_btn_ok).performClick()
        // The backend records each commit as a map of fields, and the first one must carry the
        // typed name under gameName.
        val commit = waitFor("the commit") { TestApp.backend.gameCommits().firstOrNull() }
        assertEquals("潜龙行动", commit["gameName"])
    }

    @Test
    fun aFullHistoryKeepsTheNewestSearches() {
        val search = openSearch()
        // History is kept by GameModel across activities, so it is wiped first to make the count
        // start from zero.
        GameModel.removeSerachHistroy()
        // Twelve searches go into a history that ends up holding ten. Entries 1 and 2 are dropped,
        // leaving 游戏3 to 游戏12, oldest first.
        for (i in 1..12) {
            search.binding.edSearch.setText("游戏$i")
            search.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Each entry is written in the background. Waiting for it to appear last keeps the
            // twelve writes in order.
            waitFor("entry $i") { GameModel.getSearchHistroy().takeIf { it.lastOrNull() == "游戏$i" } }
        }
        // The finally clears the history even when the assertion fails, so a leftover list cannot
        // affect later tests in the same process.
        try {
            assertEquals((3..12).map { "游戏$it" }, GameModel.getSearchHistroy())
        } finally {
            GameModel.removeSerachHistroy()
        }
    }

    @Test
    fun keepsTheSearchHistoryUntilItIsCleared() {
        val first = openSearch()
        first.binding.edSearch.setText("赛车")
        first.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The history is written in the background.
        waitFor("the first entry") { GameModel.getSearchHistroy().takeIf { it == listOf("赛车") } }
        first.binding.edSearch.setText("王城")
        first.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the second entry") { GameModel.getSearchHistroy().takeIf { it.size == 2 } }
        first.finish()

        // A fresh activity with no intent shows the saved history on creation, without any typing.
        val second = Robolectric.buildActivity(WYSearchActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, second.binding.historyLayout.visibility)
        val tags = mutableListOf<TextView>()
        // Walks the tag container depth-first and keeps every TextView, so tags are found however
        // deeply they are nested.
        fun collect(v: View) {
            if (v is TextView) tags.add(v) else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(second.binding.fl)
        // Newest first; a tag searches again.
        assertEquals(listOf("王城", "赛车"), tags.map { it.text.toString() })
        // tags[1] is the older entry, 赛车. Tapping it fills the box and runs the search, which
        // matches one game.
        tags[1].performClick()
        assertEquals("赛车", second.binding.edSearch.text.toString())
        waitFor("the tag's search") { second.mGameList.takeIf { it.size == 1 } }
        assertEquals(listOf("疾风赛车"), second.results())

        // The clear button hides the layout here. The third activity shows that the stored history
        // is gone too.
        second.binding.wyRemoveImg.performClick()
        assertEquals(View.GONE, second.binding.historyLayout.visibility)
        second.finish()
        val third = Robolectric.buildActivity(WYSearchActivity::class.java).setup().get()
        assertEquals(View.GONE, third.binding.historyLayout.visibility)
    }
}
