/*
 * Shows a game list with ads and a side index bar that jumps to rows by column name and follows
 * the list as it scrolls. onResume and pull-to-refresh clear the game list and call initData,
 * which asks HomeViewModel for ads and games. The observers set up in observe refill mAdlist and
 * mGameList and redraw the adapter, which was given those same list objects in init. mScrollState
 * links the two scroll callbacks, so the side bar only follows user-driven scrolling.
 */
package com.game.acceleration.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.widget.CustomRecyclerView
import com.game.acceleration.adapter.WfTabGameAdatper
import com.game.acceleration.bean.ColumnBody
import com.game.acceleration.bean.GameListBean
import com.game.acceleration.bean.TrackBean
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqSortlistlayoutBinding
import com.game.acceleration.impl.OnItemClickListener
import com.game.acceleration.statistics.DataStatisticsManager
import com.game.acceleration.widget.SideBarLayout

class WfGameListFragment : BaseVmFragment<LqSortlistlayoutBinding, HomeViewModel>(),
    CustomRecyclerView.LoadingListener {
    companion object {
        var TAG = "外服"
    }

    /**
     * Built in init with mGameList and mAdlist, which this fragment only changes in place (clear,
     * add), never by reassigning them.
     */
    private var adapter: WfTabGameAdatper? = null
    private var mGameList = mutableListOf<GameListBean>()
    private var mAdlist = mutableListOf<ColumnBody.AdListBean>()
    /**
     * -1 means no scroll state change has been seen since the last idle; onScrollStateChanged sets
     * it and onScrolled resets it after idle.
     */
    private var mScrollState = -1

    override fun viewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java
    override fun getViewBinding(): LqSortlistlayoutBinding {
        return LqSortlistlayoutBinding.inflate(layoutInflater)
    }

    override fun emptyClick() {
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        EventUtils.register(this)

        adapter = WfTabGameAdatper(mGameList, mAdlist,activity, object : OnItemClickListener {
            override fun onClick(position: Int) {

            }
        },TAG)

        adapter?.setStrFmName(TAG)

        binding.recyclerView.setLoadingListener(this)
        binding.recyclerView.setLoadingMoreEnabled(false) //是否禁用上拉加载更多
        binding.recyclerView.setPullRefreshEnabled(true) //是否禁用下拉刷新
        binding.recyclerView.removeItemDecoration()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false

        // 列表滑动监听
        binding.recyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ignores onScrolled calls that arrive without a prior state change, such as
                // layout passes after new data.
                if (mScrollState == -1) return
                val layoutManger = recyclerView.layoutManager
                var firstVisibleItemPosition = 0

                if (layoutManger is LinearLayoutManager) { //判断是否是线性列表
                    firstVisibleItemPosition = layoutManger.findFirstVisibleItemPosition()
                }

                // findFirstVisibleItemPosition returns -1 when nothing is visible, so it is
                // clamped to 0 before indexing.
                if (firstVisibleItemPosition < 0) {
                    firstVisibleItemPosition = 0
                }

                if (mGameList.size != 0){
                    binding.sidebarview.OnItemScrollUpdateText(mGameList[firstVisibleItemPosition].columnName)
                }

                //滚动停止后，置空
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE){
                    mScrollState = -1

                }
            }
        })

        binding.emptyLayout.visibility = View.GONE
        binding.retryBtn.setOnClickListener { initData() }

        /**
         * 右边滑动条
         */
        binding.sidebarview.setSideBarLayout(object : SideBarLayout.OnSideBarLayoutListener {
            override fun onSideBarScrollUpdateItem(
                columnName: String
            ) {
                // Stops at the first match, so when several games share a columnName the list
                // jumps to the earliest one.
                for (i in 0 until mGameList.size) {     //根据列表条目名称，定位条目跳到滑动的字母
                    if (mGameList[i].columnName == columnName) {
                        binding.recyclerView.recyclerView.smoothScrollToPosition(i)
                        break
                    }
                }
                //置顶
                if (columnName == "#" && mGameList.size > 0) {
                    binding.recyclerView.recyclerView.smoothScrollToPosition(0)
                }
            }
        })
    }

    /**
     * Only starts both requests; the results arrive through the observers registered in observe.
     */
    fun initData() {

        mViewModel.advertList(WyParamsKey.AD_outWard)
        mViewModel.serveGame(
            WyParamsKey.GAME_WF.toString(),
            WyParamsKey.GAME_WF_type.toString()
        )
    }

    override fun observe() {
        super.observe()
        // A null emission is skipped; otherwise the ads are replaced as a whole.
        mViewModel.getAdList.observe(this, Observer {
            it?.let { columnBody ->
                mAdlist.clear()
                mAdlist.addAll(columnBody.adList)
                adapter?.notifyDataSetChanged()
            }
        })

        mViewModel.serveGameList.observe(this, Observer {
            // Ends the refresh and load-more indicators before the empty check, so they also stop
            // on an empty or null result.
            hide()
            if (it == null || it.gameList.isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                return@Observer
            }

            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            // Appends rather than replaces, relying on onResume or onRefresh having cleared
            // mGameList first. For example, games whose chlGameList sizes are 2, 0 and 1, plus two
            // zmGameList entries, leave four rows.
            for (i in 0 until it.gameList.size) {
                //去除有效渠道个数为0的游戏显示
                if (it.gameList[i].chlGameList.size != 0) {
                    mGameList.add(it.gameList[i])
                }
            }

            if(it.zmGameList != null && it.zmGameList.size !=0){
                mGameList.addAll(it.zmGameList)
            }

            adapter?.notifyDataSetChanged()

        })
    }

    override fun onResume() {
        super.onResume()
        DataStatisticsManager.trackModuleClick(
            TrackBean(
                "homepage",
                "首页",
                "column3_foreigngame",
                "外服",
                "外服标签点击事件",
                null
            )
        )
        // Clears and redraws before requesting, so stale rows are not shown alongside the appended
        // new ones.
        mGameList.clear()
        adapter?.notifyDataSetChanged()
        initData()

    }

    override fun onRefresh() {
        //下拉刷新
        mGameList.clear()
        adapter?.notifyDataSetChanged()
        initData()
    }

    /**
     * Left empty because loading more is disabled in init.
     */
    override fun onLoadMore() {
    }

    /**
     * Called from the game-list observer to end the pull-to-refresh state.
     */
    fun hide() {
        binding.recyclerView.refreshComplete()
        binding.recyclerView.loadMoreComplete()
    }
}
