/*
 * Checks the game library tab of MainActivity against TestApp.backend's catalogue. openLibrary
 * taps yxkLayout and waits for a GameLibFragment whose tabs exist. page waits for a child fragment
 * of a given type that has a view and meets a condition. settle waits 1.5 s so that a late second
 * answer would already show. The tests cover tab titles, the banner, paging, the letter sidebar,
 * ranking order, and adapters rebound with fewer items. The last test changes two WyParamsKey
 * globals and restores them in a finally block.
 */
package com.game.acceleration.ui.gamelib

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.game.acceleration.R
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.texts
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.WyGame.WyTabPhGameList
import com.game.acceleration.adapter.AllGameAdatper
import com.game.acceleration.adapter.RankGameAdapter
import com.game.acceleration.bean.GameListBean
import com.game.acceleration.ui.fl.HomeAdChildProvider
import com.game.acceleration.variablekey.WyParamsKey
import com.game.acceleration.widget.SideBarSortView
import com.drakeet.multitype.MultiTypeAdapter
import com.jalvirio.common.base.mvvm.NavHostActivity
import com.jalvirio.common.model.NavAttr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The game library tab of MainActivity against the backend replacement's catalogue. */
@RunWith(RobolectricTestRunner::class)
class GameLibFragmentTest {
    private fun openLibrary(): GameLibFragment {
        val main = TestApp.start().get()
        main.binding.yxkLayout.performClick()
        return waitFor("the library's tabs") {
            main.supportFragmentManager.fragments.filterIsInstance<GameLibFragment>().firstOrNull()
                ?.takeIf { it.view != null && it.binding.tabLayout.tabCount > 0 }
        }
    }

    /**
     * reified lets filterIsInstance pick F at run time, which needs the function inline;
     * crossinline lets ready be called inside waitFor's lambda.
     */
    private inline fun <reified F : Fragment> GameLibFragment.page(crossinline ready: (F) -> Boolean): F =
        waitFor("a loaded ${F::class.java.simpleName}") {
            childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null && ready(it) }
        }

    /** Lets any further answer arrive. */
    private fun settle() {
        // For example, started at time t, waitFor returns at the first check after t+1500 ms.
        val end = System.currentTimeMillis() + 1500
        waitFor("a moment") { System.currentTimeMillis().takeIf { it > end } }
    }

    @Test
    fun showsTheServersBannerCategoriesAndACategorysGamesPageByPage() {
        val library = openLibrary()
        val tabs = library.binding.tabLayout
        // The children of the column named 游戏库, then the fixed ranking and all-games tabs.
        assertEquals(listOf("射击", "竞速", "竞技", "角色扮演", "排行", "全部"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabText).text.toString() })
        val banner = waitFor("the banner") {
            (library.binding.gTopLayout.viewpager.getChildAt(0) as ViewPager2).adapter as HomeAdChildProvider?
        }
        assertEquals(listOf("新游上架", "充值说明"), banner.list!!.map { it.title })
        // A banner page opens its link in the web host.
        val pages = (library.binding.gTopLayout.viewpager.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        // Laying out the pages gives the inner RecyclerView a child to click.
        TestApp.layOut(pages)
        pages.getChildAt(0).performClick()
        val attr = TestApp.started(NavHostActivity::class.java).getParcelableExtra<NavAttr>("NavAttr")!!
        assertEquals(R.id.navigation_myweb, attr.navId)
        // Only membership is checked, because which advert the first page shows is not asserted.
        assertTrue(attr.bundle.getString("url") in banner.list!!.map { it.link })

        // 竞速 holds 16 games: 15 a page.
        tabs.getTabAt(1)!!.select()
        // 72 is the column behind tab 1 (竞速), selected on the line above.
        val category = library.page<CommonListFragment> { it.columnId == "72" && it.binding.recyclerView.recyclerView.adapter!!.itemCount > 0 }
        val rows = category.binding.recyclerView.recyclerView
        val racing = listOf("疾风赛车", "极速狂飙", "漂移之王", "街头飞驰", "山道疾驰", "赛道传说", "风驰电掣", "氮气冲刺",
            "沙漠越野", "午夜漂移", "雷霆摩托", "城市狂飙", "极限越野", "追风少年", "闪电车手", "雪地拉力")
        // The categories share one LiveData: the tab may show the last tab's answer until its own arrives.
        waitFor("the first page") { texts(rows, R.id.itme_name).takeIf { it == racing.take(15) } }
        // The second page is added below the first.
        category.onLoadMore()
        waitFor("the second page") { texts(rows, R.id.itme_name).takeIf { it.size > 15 } }
        // All 16 in order: the 15 of the first page, then 雪地拉力 from the second.
        assertEquals(racing, texts(rows, R.id.itme_name))
    }

    @Test
    fun aCategoryDoesNotShowTheGamesOfTheCategoryBeforeIt() {
        val library = openLibrary()
        // 射击 is selected first; 竞速 is built beside it and asks for nothing until chosen.
        val shooting = library.page<CommonListFragment> { it.columnId != "72" && it.binding.recyclerView.recyclerView.adapter!!.itemCount > 0 }
        // Copied, so the comparison set stays as it was when the shooting games showed.
        val shootingGames = (shooting.binding.recyclerView.recyclerView.adapter as MultiTypeAdapter).items.toList()
        val racing = library.page<CommonListFragment> { it.columnId == "72" }
        library.binding.tabLayout.getTabAt(1)!!.select()
        val shown = (racing.binding.recyclerView.recyclerView.adapter as MultiTypeAdapter).items
        // Checked both right after selection and after the racing games arrive, so neither a stale
        // list nor a merged one passes.
        assertTrue(shown.none { it in shootingGames })
        waitFor("the racing games") { shown.takeIf { it.isNotEmpty() } }
        assertTrue(shown.none { it in shootingGames })
    }

    @Test
    fun allGamesJumpToTheTouchedLetter() {
        val library = openLibrary()
        library.binding.tabLayout.getTabAt(5)!!.select()
        val all = library.page<AllGameListFragment> { it.mGameList.isNotEmpty() }
        settle()
        // Each group once, though the tab's creation and its selection both ask.
        assertEquals(all.mGameList.map { it.columnName }.distinct(), all.mGameList.map { it.columnName })
        val list = all.binding.recyclerView.recyclerView
        var target = -1
        // This layout manager records the requested position instead of scrolling, so the jump can
        // be asserted.
        list.layoutManager = object : LinearLayoutManager(list.context) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
                target = position
            }
        }
        val letters = all.binding.sidebarview.findViewById<SideBarSortView>(R.id.sortView)
        // 2700 px over 27 letters gives 100 px each: y 1850 falls in slot 18 (1800 to 1900), the
        // 19th letter, and y 2650 in slot 26, the last one, #.
        letters.layout(0, 0, 40, 2700)
        val tip = all.binding.sidebarview.findViewById<TextView>(R.id.tvTips)

        // S is the 19th of the 27 letters, 100 px each.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 20f, 1850f, 0))
        // indexOfFirst gives the first row of group S.
        assertEquals(all.mGameList.indexOfFirst { it.columnName == "S" }, target)
        assertEquals("S", tip.text.toString())
        assertEquals(View.VISIBLE, tip.visibility)
        // Moving onto # jumps to the top; letting go hides the tip.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 20f, 2650f, 0))
        // # maps to position 0, the top of the list.
        assertEquals(0, target)
        letters.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20f, 2650f, 0))
        assertEquals(View.GONE, tip.visibility)
    }

    @Test
    fun aGroupWithoutGamesShowsNoneOfTheGroupItsRowShowedBefore() {
        val library = openLibrary()
        library.binding.tabLayout.getTabAt(5)!!.select()
        val all = library.page<AllGameListFragment> { it.mGameList.isNotEmpty() }
        // A group whose game list is empty, bound after a full group into the same row.
        val empty = GameListBean().apply { columnName = "Z"; chlGameList = ArrayList() }
        val adapter = AllGameAdatper(listOf(all.mGameList.first(), empty), all.requireActivity())
        val row = adapter.onCreateViewHolder(all.binding.recyclerView.recyclerView, 0) as AllGameAdatper.ItemViewHolder
        adapter.onBindViewHolder(row, 0)
        // The row is reused for the empty group.
        adapter.onBindViewHolder(row, 1)
        assertEquals("Z", row.idBookName.text.toString())
        // A missing inner adapter counts as zero items.
        assertEquals(0, row.rl.adapter?.itemCount ?: 0)
    }

    @Test
    fun rankingShowsTheMostAcceleratedGamesFirst() {
        val library = openLibrary()
        library.binding.tabLayout.getTabAt(4)!!.select()
        // At least eight games, so the top-eight check below has data.
        val rank = library.page<RankGameListFragment> { it.mGameList.size >= 8 }
        settle()
        // By plays in the data, each game once, though the tab's creation and its selection both ask.
        val names = rank.mGameList.map { it.gname }
        assertEquals(listOf("星际远征", "极光对决", "山海奇谈", "疾风赛车", "王城守卫", "深海迷踪", "云端农场", "港湾物语"), names.take(8))
        assertEquals(23, names.distinct().size)
        // 23 distinct names and 23 names in all: no game appears twice.
        assertEquals(23, names.size)
        val rows = rank.binding.recyclerView.recyclerView
        texts(rows, R.id.itme_name)
        // The first row is the header that shows the top three.
        val head = rows.getChildAt(0)
        assertEquals(listOf("星际远征", "极光对决", "山海奇谈"),
            listOf(R.id.id_name1, R.id.id_name2, R.id.id_name3).map { head.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aRankingOfTwoAfterOneOfThreeShowsNoThirdGame() {
        val library = openLibrary()
        library.binding.tabLayout.getTabAt(4)!!.select()
        val rank = library.page<RankGameListFragment> { it.mGameList.size >= 3 }
        // A mutable list of three, so the test can shrink it after the first bind.
        val games = rank.mGameList.take(3).toMutableList()
        val adapter = RankGameAdapter(games, rank.requireActivity())
        val head = adapter.onCreateViewHolder(rank.binding.recyclerView.recyclerView, 0)
        adapter.onBindViewHolder(head, 0)
        // The header is bound again after the list shrinks to two.
        games.removeAt(2)
        adapter.onBindViewHolder(head, 0)
        // After rebinding with two games, the third name is empty rather than left from the first
        // bind.
        assertEquals(listOf(games[0].gname, games[1].gname, ""),
            listOf(R.id.id_name1, R.id.id_name2, R.id.id_name3).map { head.itemView.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theOldRankingsForeignChartShowsTheForeignServersGames() {
        TestApp.start()
        // The globals are saved here and restored in finally, since they outlive this test.
        val hot = WyParamsKey.GAME_PH_HOT
        val foreign = WyParamsKey.GAME_PH_WF
        // The data's ranking column has no charts: these point the two at the 推荐 and 外服 columns.
        WyParamsKey.GAME_PH_HOT = 2
        WyParamsKey.GAME_PH_WF = 4
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // commitNow adds the fragment at once, so findViewById on the next line finds its
            // list.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, WyTabPhGameList.newInstance("", "")).commitNow()
            val rows = host.findViewById<RecyclerView>(R.id.recyclerView)
            fun top(name: String) = waitFor("$name first") {
                // Yields the first row's id_name1 only once it equals name, so each call waits for
                // that chart to show.
                rows.takeIf { it.adapter!!.itemCount > 0 }?.let { TestApp.row(it, 0).findViewById<TextView>(R.id.id_name1).text.toString() }?.takeIf { it == name }
            }
            // 外服榜 is the tab selected at first.
            top("极光对决")
            // btn1 switches from the foreign chart to the hot one.
            host.findViewById<View>(R.id.btn1).performClick()
            top("星际远征")
        } finally {
            WyParamsKey.GAME_PH_HOT = hot
            WyParamsKey.GAME_PH_WF = foreign
        }
    }
}
