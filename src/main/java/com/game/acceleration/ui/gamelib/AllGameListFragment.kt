/*
 * Shows the full game list in a pull-to-refresh list, with a letter sidebar that stays in step
 * with scrolling. init wires up the list, the sidebar and the retry button, then calls initData,
 * which asks HomeViewModel.allGame() for data. observe receives each result from allGameList and
 * rebuilds mGameList, which the adapter reads directly. mIsRefreshing is set before a refresh or
 * load-more and cleared on each result, and while it is set, touches on the inner list are
 * swallowed. Sidebar picks scroll the list, and list scrolling updates the sidebar text.
 */
package com.game.acceleration.ui.gamelib

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.widget.CustomRecyclerView
import com.game.acceleration.adapter.AllGameAdatper
import com.game.acceleration.bean.AllGamelistBean
import com.game.acceleration.bean.GameListBean
import com.game.acceleration.bean.TrackBean
import com.game.acceleration.databinding.LqSortlistlayoutAllBinding
import com.game.acceleration.statistics.DataStatisticsManager
import com.game.acceleration.ui.home.HomeViewModel
import com.game.acceleration.widget.SideBarLayout

class AllGameListFragment :
    BaseVmFragment<LqSortlistlayoutAllBinding, HomeViewModel>(),CustomRecyclerView.LoadingListener {
    /**
     * Holds the same mGameList instance, so every change to that list must be followed by a notify
     * call on this adapter.
     */
    private var adapter: AllGameAdatper? = null
    // -1 means no scroll is being tracked
    private var mScrollState = -1
    /**
     * Mutated in place and never reassigned here, because the adapter keeps a reference to this
     * exact list.
     */
    var mGameList = mutableListOf<GameListBean>()
    /**
     * Reset to 1 by onRefresh and raised by one on each onLoadMore.
     */
    var pageIndex = 1
    /**
     * True from the start of a refresh or load-more until the next allGameList result; the touch
     * listener below reads it.
     */
    var mIsRefreshing: Boolean? = false
    companion object{
        var TAG="港澳台"
    }

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun getViewBinding(): LqSortlistlayoutAllBinding {
        return LqSortlistlayoutAllBinding.inflate(layoutInflater)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        adapter = AllGameAdatper(mGameList, requireActivity())
        binding?.recyclerView?.setLoadingListener(this)
        binding?.recyclerView?.setLoadingMoreEnabled(false)
        binding?.recyclerView?.setPullRefreshEnabled(true)
        binding?.recyclerView?.removeItemDecoration()
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.setNestedScrollingEnabled(false)
        // Returning true consumes every touch while a request is running. The user cannot scroll
        // or tap rows between onRefresh clearing the list and the response refilling it.
        binding?.recyclerView?.recyclerView?.setOnTouchListener(object: View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return mIsRefreshing == true
            }
        })
        binding?.recyclerView?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a scroll that began with a state change updates the sidebar. Once the list
                // goes idle, the state returns to -1, so later onScrolled calls from layout
                // passes, such as after notifyDataSetChanged, leave the sidebar alone.
                if (mScrollState != -1) {
                    val firstVisibleItem =
                        if (recyclerView.layoutManager is LinearLayoutManager) (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition() else 0
                    // findFirstVisibleItemPosition gives -1 when nothing is visible; clamping to 0
                    // keeps the index valid whenever the list is non-empty.
                    val pos = if (firstVisibleItem < 0) 0 else firstVisibleItem
                    if (mGameList.size != 0) {
                        binding?.sidebarview?.OnItemScrollUpdateText(
                            mGameList[pos].columnName ?: ""
                        )
                    }
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1
                    }
                }
            }
        })
        binding?.emptyLayout?.visibility = View.GONE
        binding?.retryBtn?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                initData()
            }
        })
        binding?.sidebarview?.setSideBarLayout(object : SideBarLayout.OnSideBarLayoutListener {
            override fun onSideBarScrollUpdateItem(item: String?) {
                run {
                    // Scrolls to the first item whose columnName equals the picked entry. For
                    // example, picking "B" with names [A, A, B, B] scrolls to index 2.
                    val size = mGameList.size
                    for (i in 0 until size) {
                        if (item != null&&mGameList[i].columnName!=null&&mGameList[i].columnName == item) {
                            binding?.recyclerView?.recyclerView?.smoothScrollToPosition(i)
                            break
                        }
                    }
                }
                // "#" always scrolls to the top. If an item is itself named "#", the loop's scroll
                // is followed by this one to index 0.
                if (item == "#" && mGameList.size > 0) {
                    binding?.recyclerView?.recyclerView?.smoothScrollToPosition(0)
                }
            }

        })

        // getDeclaredField looks only at the list widget's own class, not its superclasses. If the
        // field is missing or cannot be written, the exception is dropped and the default slop
        // stays.
        try {
            val c: Class<*> = binding?.recyclerView?.javaClass!!
            val f = c.getDeclaredField("mTouchSlop")
            f.isAccessible = true
            f.setInt(binding?.recyclerView, 5)
        } catch (e: Exception) {
        }
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Sends a tracking event on every resume, not just the first.
        DataStatisticsManager.trackModuleClick(
            TrackBean("homepage", "首页",
            "column4_HMT", "港澳台", "港澳台标签点击事件",null))
    }

    fun initData() {
        // Without a view model, nothing is requested and no loading indicator appears.
        if (mViewModel != null) {
            mViewModel?.allGame()
            showLoading()
        }
    }

    override fun observe() {
        super.observe()
        // Bound to the fragment's lifecycle, so results are delivered only while the fragment is
        // at least started.
        mViewModel?.allGameList?.observe(this,object : Observer<AllGamelistBean?>{
            override fun onChanged(t: AllGamelistBean?) {
                hide()
                mIsRefreshing = false
                // The empty layout shows only when nothing is loaded yet and the response is null
                // or both lists in it are empty.
                if (mGameList.isEmpty() && (t == null || (t.gameList.isNullOrEmpty() && t.zmGameList.isNullOrEmpty()))) {
                    binding?.emptyLayout?.visibility = View.VISIBLE
                    binding?.recyclerView?.visibility = View.GONE
                    return
                } else {
                    binding?.emptyLayout?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE
                }
                // The response replaces the list, gameList before zmGameList: a tab created and
                // refreshed at once has two requests out.
                mGameList.clear()
                t?.gameList?.let { mGameList.addAll(it) }
                t?.zmGameList?.let { mGameList.addAll(it) }
                // A null zmGameList does not set no-more; only a present but empty one does.
                if (t?.zmGameList?.isEmpty() == true) {
                    binding?.recyclerView?.setNoMore(true)
                }
                //给添加一个列表中最后一个的标志
                for (i in mGameList.indices) {
                    // Only the final item gets true, and every other item is reset to false, so
                    // flags left from a previous list do not survive.
                    mGameList.get(i).setLast(i == mGameList.size - 1)
                }
                adapter?.notifyDataSetChanged()
                if (mGameList.size != 0)
                    binding?.sidebarview?.OnItemScrollUpdateText(
                        mGameList.get(0).columnName ?: ""
                    )
            }
        })
    }

    override fun emptyClick() {
    }

    override fun onRefresh() {
        // Clearing first leaves mGameList empty, so an empty response then shows the empty layout
        // instead of keeping old rows.
        mIsRefreshing = true
        mGameList.clear()
        adapter?.notifyDataSetChanged()
        pageIndex = 1
        showLoading()
        initData()
    }

    fun hide() {
        // Ends both the refresh and load-more indicators, whichever was running, then hides the
        // loading view.
        binding?.recyclerView?.refreshComplete()
        binding?.recyclerView?.loadMoreComplete()
        hideLoading()
    }

    override fun onLoadMore() {
        // The observer clears mGameList before adding, so each page replaces the list rather than
        // appending to it.
        mIsRefreshing = true
        pageIndex += 1
        initData()
    }
}
