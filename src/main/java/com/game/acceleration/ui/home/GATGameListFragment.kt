/*
 * Lists games grouped by column for one server region, plus an ad list, in a pull-to-refresh list
 * with a side index bar. initData sends two view-model requests whose answers arrive separately
 * through getAdList and serveGameList. Those answers fill mAdlist and mGameList, and the adapter
 * shares both lists. A scroll listener keeps the side bar's label matched to the first visible
 * group, and tapping a side-bar entry scrolls to the first group with that column name. onResume
 * sends a tracking event each time the fragment resumes.
 */
package com.game.acceleration.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.widget.CustomRecyclerView
import com.game.acceleration.adapter.WfTabGameAdatper
import com.game.acceleration.bean.ColumnBody
import com.game.acceleration.bean.GameListBean
import com.game.acceleration.bean.TrackBean
import com.game.acceleration.bean.WfGamelistbean
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqSortlistlayoutBinding
import com.game.acceleration.statistics.DataStatisticsManager

class GATGameListFragment : BaseVmFragment<LqSortlistlayoutBinding, HomeViewModel>(), CustomRecyclerView.LoadingListener {
    private var adapter: WfTabGameAdatper? =
        null;
    /**
     * -1 means no scroll is being tracked; otherwise it holds the last RecyclerView scroll state.
     * onScrolled calls that arrive while it is -1, such as those from layout passes, leave the
     * side-bar label alone.
     */
    private var mScrollState: Int = -1
    var mGameList: MutableList<GameListBean> = ArrayList()
    var mAdlist: MutableList<ColumnBody.AdListBean> = ArrayList()

    companion object {
        var TAG = "港澳台"
    }

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun getViewBinding(): LqSortlistlayoutBinding {
        return LqSortlistlayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun init(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The adapter holds mGameList and mAdlist by reference, so both observers change them in
        // place and then notify it.
        adapter = WfTabGameAdatper(mGameList,mAdlist,activity,{}, TAG)
        adapter?.setStrFmName(TAG)
        binding.recyclerView.setLoadingListener(this)
        binding.recyclerView.setLoadingMoreEnabled(false)
        binding.recyclerView.setPullRefreshEnabled(true)
        binding.recyclerView.removeItemDecoration()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState;
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mScrollState != -1) {
                    val manager = recyclerView.getLayoutManager()
                    // Falls back to 0 for other layout managers. A -1 result, meaning no visible
                    // item, is clamped to 0 on the next line.
                    val firstVisibleItemPosition = if (manager is LinearLayoutManager)
                        (manager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                    else
                        0
                    val position = if (firstVisibleItemPosition >= 0) firstVisibleItemPosition else 0
                    // The size check avoids calling get(0) on an empty list, for example right
                    // after onRefresh clears it.
                    if (mGameList.size != 0)
                        binding.sidebarview.OnItemScrollUpdateText(mGameList.get(position).getColumnName())
                    // 0 is the idle state. This update is the last one, and tracking stays off
                    // until a new scroll state arrives.
                    if (mScrollState == 0) {
                        mScrollState = -1
                    }
                }
            }
        })
        binding.emptyLayout.visibility = View.GONE
        binding.retryBtn.setOnClickListener {
            initData()
        }
        binding.sidebarview.setSideBarLayout {
            val tag = it
            // Linear search for the first group whose column name equals the tapped entry; the
            // list then smooth-scrolls to that index i.
            for (i in 0 until mGameList.size) {
                if (tag != null && mGameList[i].getColumnName() != null)
                    if (mGameList[i].getColumnName()!!.equals(tag)) {
                        binding.recyclerView.recyclerView.smoothScrollToPosition(
                            i
                        )
                        break
                    }
            }
            // '#' always scrolls to the top when the list is not empty, even if a group named '#'
            // already matched in the loop above.
            if (tag == "#") {
                if (mGameList.size > 0) {
                    binding.recyclerView.recyclerView.smoothScrollToPosition(0)
                }
            }
        }
        initData()
    }

    override fun onResume() {
        super.onResume()

        DataStatisticsManager.trackModuleClick(
            TrackBean("homepage", "首页", "column4_HMT", "港澳台","港澳台标签点击事件", null)
        )
    }

    fun initData(){
        // The two requests are independent. Their answers may arrive in either order, because each
        // observer touches only its own list.
        mViewModel.advertList(WyParamsKey.AD_hmtServe)
        mViewModel.serveGame(WyParamsKey.GAME_GAT.toString(), WyParamsKey.GAME_GAT_TYPE.toString())
    }

    override fun observe() {
        super.observe()
        mViewModel.getAdList.observe(this, Observer<ColumnBody?> { x ->
            if (x != null) {
                mAdlist.clear()
                mAdlist.addAll(x.adList)
                adapter?.notifyDataSetChanged()
            }
        })
        mViewModel.serveGameList.observe(this, Observer<WfGamelistbean?> {
            hide()
            // hide runs on every answer, so the refresh header closes even when the list ends up
            // empty.
            if (it == null || it.gameList.isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                mGameList.clear()
                for (i in 0 until it.gameList.size){
                    // Groups whose chlGameList is empty are dropped. For example, groups with 3, 0
                    // and 5 games give two rows.
                    if (!it.gameList[i].chlGameList.size.equals(0)){
                        mGameList.add(it.gameList[i])
                    }
                }
                // zmGameList entries are appended after the filtered groups, without the
                // chlGameList filter.
                if (it.zmGameList != null)
                    if (!it.zmGameList.size.equals(0)){
                        mGameList.addAll(it.zmGameList)
                    }

                adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onRefresh() {
        // Only mGameList is cleared here; the ads stay until a new getAdList answer replaces them.
        mGameList.clear()
        adapter?.notifyDataSetChanged()
        initData()
    }

    /**
     * Left empty because load more is disabled in init.
     */
    override fun onLoadMore() {
    }

    fun hide() {
        binding.recyclerView.refreshComplete()
        binding.recyclerView.loadMoreComplete()
    }

    override fun emptyClick() {

    }

}
