/*
 * Shows a pull-to-refresh list of game groups with a side index bar, filled from two HomeViewModel
 * LiveData streams: an ad list and a server game list. init builds the adapter with the fragment's
 * own mGameList and mAdlist, wires up scrolling and the side bar, then calls initData to request
 * both streams; observe fills the lists and refreshes the adapter. While the list scrolls, the
 * first visible group's column name goes to the side bar, and picking a side-bar entry scrolls to
 * the matching group. Speed-change events from the event bus refresh the child adapters holding
 * the affected games; the fragment registers in init and unregisters in onDestroy.
 */
package com.game.acceleration.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.widget.CustomRecyclerView
import com.game.acceleration.adapter.TabWfGameChildAdapter
import com.game.acceleration.adapter.WfTabGameAdatper
import com.game.acceleration.bean.ColumnBody
import com.game.acceleration.bean.GameListBean
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqSortlistlayoutBinding
import com.game.acceleration.impl.OnItemClickListener
import com.game.acceleration.widget.SideBarLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GfGameListFragment : BaseVmFragment<LqSortlistlayoutBinding, HomeViewModel>(),
    CustomRecyclerView.LoadingListener {

    private var adapter: WfTabGameAdatper? = null
    /**
     * -1 means no scroll is being tracked; other values are the RecyclerView scroll states
     * recorded by onScrollStateChanged.
     */
    private var mScrollState = -1
    /**
     * Passed to the adapter both as its constructor tag and as its fm name.
     */
    var mTag: String = "国服"
    private val mGameList: MutableList<GameListBean> = ArrayList()
    private val mAdlist: MutableList<ColumnBody.AdListBean> = ArrayList()


    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun getViewBinding(): LqSortlistlayoutBinding {
        return LqSortlistlayoutBinding.inflate(layoutInflater)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        EventUtils.register(this)
        adapter = WfTabGameAdatper(mGameList, mAdlist, activity, OnItemClickListener {

        }, mTag)
        adapter?.setStrFmName(mTag)
        binding.recyclerView.setLoadingListener(this)
        binding.recyclerView.setLoadingMoreEnabled(false) //关闭加载更多
        binding.recyclerView.setPullRefreshEnabled(true) //支持下拉刷新
        binding.recyclerView.removeItemDecoration()
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setNestedScrollingEnabled(false)
        // 滚动时让侧边栏显示当前第一个可见分组的名称
        binding.recyclerView.getRecyclerView()
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //当RecyclerView开始滚动的时候,记录状态
                    mScrollState = newState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Skips onScrolled calls that no scroll state change came before, such as
                    // those fired by layout or data changes.
                    if (mScrollState == -1) {
                        return
                    }
                    var firstVisibleItem = 0
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    }
                    // findFirstVisibleItemPosition returns -1 when nothing is visible, so it is
                    // clamped to the first group.
                    if (firstVisibleItem < 0) {
                        firstVisibleItem = 0
                    }
                    if (mGameList.size != 0) {
                        binding.sidebarview.OnItemScrollUpdateText(
                            mGameList[firstVisibleItem].columnName
                        )
                    }
                    // 0 is the idle state: after the last update once scrolling stops, tracking
                    // goes back to -1 until the next scroll starts.
                    if (mScrollState == 0) {
                        mScrollState = -1
                    }
                }
            })
        binding.emptyLayout.visibility = View.GONE
        binding.retryBtn.setOnClickListener { initData() }
        binding.sidebarview.setSideBarLayout(object : SideBarLayout.OnSideBarLayoutListener {
            override fun onSideBarScrollUpdateItem(s: String?) {
                // Linear search where the first match wins, so with duplicate column names the
                // list always goes to the earliest group.
                for (i in mGameList.indices) {
                    if (mGameList[i].columnName.equals(s)) {
                        binding.recyclerView.getRecyclerView().smoothScrollToPosition(i);
                        break
                    }
                }
                // "#" is handled separately and sends the list to the top when there is at least
                // one group.
                if ("#" == s) {
                    if (mGameList.size > 0) {
                        binding.recyclerView.getRecyclerView().smoothScrollToPosition(0);
                    }
                }
            }

        })
        initData()
    }

    /*
    * 接收刷新速度
    * */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: EventMessage?) {
        when (messageEvent?.eventType) {
            EventTypeEnum.GAME_SPEED_CHANGED -> {
                // Both the old and the new game in the event are matched by gameId. Any group
                // holding either one gets the child adapter at the same index refreshed, so this
                // relies on getmGameListadapter being ordered like mGameList. A group holding both
                // is refreshed twice.
                val mGameListitemBaseMode = messageEvent?.mObj1 as EventBusGameBean
                adapter?.let { it ->
                    for (i in mGameList.indices) {
                        for (j in mGameList[i].chlGameList.indices) {
                            if (mGameList[i].chlGameList [j].gameId == mGameListitemBaseMode.oldgameListitemBean.gameId) {
                                (it.getmGameListadapter()[i] as TabWfGameChildAdapter).notifyDataSetChanged()
                            }
                            if (mGameList[i].chlGameList [j].gameId == mGameListitemBaseMode.gameListitemBean.gameId) {
                                (it.getmGameListadapter()[i] as TabWfGameChildAdapter).notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.unregister(this)
    }

    override fun observe() {
        super.observe()
        // Each ad response replaces the whole ad list rather than adding to it.
        mViewModel.getAdList.observe(this, Observer {
            it?.let {
                mAdlist.clear()
                mAdlist.addAll(it.adList)
                adapter?.notifyDataSetChanged()
            }
        })
        mViewModel.serveGameList.observe(this, Observer {
            // Ends the refresh and load-more indicators on every response, including empty or null
            // ones.
            hide()
            // A null or empty response shows the empty layout, whose retry button calls initData
            // again.
            if (it == null || it.gameList.isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                return@Observer
            }
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // Groups with no child games are dropped. Example: with groups A(3 games), B(0), C(2),
            // only A and C are added.
            for (i in it.gameList.indices) {
                if (!it.gameList[i].chlGameList.isEmpty()) {
                    mGameList.add(it.gameList[i])
                }
            }

            // zmGameList groups are appended after the server groups without the empty-child
            // filter.
            if (it.zmGameList != null && it.zmGameList.isNotEmpty()) {
                mGameList.addAll(it.zmGameList)
            }



            // mGameList is appended to here, not replaced; onRefresh is what clears it before a
            // new request.
            adapter?.notifyDataSetChanged()
        })


    }

    //获取服务器的列表
    private fun initData() {
        // Sends two independent requests; the ad and game observers handle their replies in
        // whatever order they arrive.
        mViewModel.advertList(WyParamsKey.AD_nationalApparel)
        mViewModel.serveGame(WyParamsKey.GAME_GF.toString(), WyParamsKey.GAME_GF_type.toString())
    }

    override fun emptyClick() {
    }

    override fun onLoadMore() {
    }

    override fun onRefresh() {
        // Clears the groups and notifies first, so the old rows disappear before the new response
        // is appended.
        mGameList.clear()
        adapter?.notifyDataSetChanged()
        initData()
    }

    /**
     * Called from the game-list observer to stop the pull-to-refresh and load-more indicators.
     */
    fun hide() {
        binding.recyclerView.refreshComplete()
        binding.recyclerView.loadMoreComplete()
    }

}
