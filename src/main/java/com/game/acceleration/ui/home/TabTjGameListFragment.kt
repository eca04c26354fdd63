/*
 * Shows recommended games under a header of ad entries, reloaded by pull-to-refresh or a retry
 * button. init sets up the recycler view and builds the adapter over two lists the fragment owns,
 * then calls initData, which asks HomeViewModel for ads and recommended games. The observers added
 * in observe refill those same lists in place and notify the adapter, so the lists are cleared and
 * refilled rather than replaced. A null or empty game result hides the list and shows the empty
 * layout with its retry button.
 */
package com.game.acceleration.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.widget.CustomRecyclerView
import com.game.acceleration.adapter.TabTjGameAdatper
import com.game.acceleration.bean.ColumnBody
import com.game.acceleration.bean.GameListBean
import com.game.acceleration.bean.TrackBean
import com.game.acceleration.bean.WfGamelistbean
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.TabTjgameLayoutBinding
import com.game.acceleration.impl.OnItemClickListener
import com.game.acceleration.statistics.DataStatisticsManager

class TabTjGameListFragment : BaseVmFragment<TabTjgameLayoutBinding, HomeViewModel>(), CustomRecyclerView.LoadingListener {
    private var adapter: TabTjGameAdatper? = null
    private var mGameList: MutableList<GameListBean> = ArrayList()
    private var mAdlist: MutableList<ColumnBody.AdListBean> = ArrayList()

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun getViewBinding(): TabTjgameLayoutBinding {
        return TabTjgameLayoutBinding.inflate(layoutInflater)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerView.setLoadingListener(this)
        // Load-more is off, so only pull-to-refresh triggers a reload here.
        binding!!.recyclerView.setLoadingMoreEnabled(false)
        binding!!.recyclerView.setPullRefreshEnabled(true)
        binding!!.recyclerView.removeItemDecoration()
        // The adapter keeps these list instances, which is why the observers mutate them instead
        // of assigning new lists; item clicks are ignored.
        adapter = TabTjGameAdatper(mGameList,mAdlist, requireActivity(), object : OnItemClickListener {
            override fun onClick(i: Int) {

            }

        },TAG)
        binding!!.recyclerView.adapter = adapter

        // The empty layout stays hidden until the game observer receives no games.
        binding!!.emptyLayout.setVisibility(View.GONE)
        binding!!.retryBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                initData()
            }
        })

        initData()
    }

    override fun onResume() {

        super.onResume()
        //推荐页面 ：推荐
        val format = TrackBean(
            "homepage",
            "首页",
            "column2_recommend",
            "推荐",
            "推荐标签点击事件",
            null
        )
        // Runs on every resume, so each return to this tab records one module click.
        DataStatisticsManager.trackModuleClick(format)
    }


    fun initData() {
        // The ads and games requests are answered through separate observers, so either part can
        // update without the other.
        mViewModel.advertList(WyParamsKey.AD_recommend)
        mViewModel.recommendGame(WyParamsKey.GAME_RECOMMEND.toString(),WyParamsKey.GAME_RECOMMEND_type.toString())
    }

    override fun observe() {
        super.observe()
        mViewModel.getAdList.observe(this, object : Observer<ColumnBody?> {
            override fun onChanged(columnBodyBody: ColumnBody?) {
                // A null ad result keeps the ads already shown.
                if (columnBodyBody != null) {
                    mAdlist.clear()
                    mAdlist.addAll(columnBodyBody.adList)
                    adapter?.notifyDataSetChanged()
                }
            }
        })
        mViewModel.recommendList.observe(this, object : Observer<WfGamelistbean?>{
            override fun onChanged(searchGameBody: WfGamelistbean?) {
                // Refresh state is ended first, so the spinner stops for both the filled and the
                // empty outcome.
                hide()
                if (searchGameBody != null && !searchGameBody.gameList.isEmpty()) {
                    binding?.emptyLayout!!.setVisibility(View.GONE)
                    binding?.recyclerView!!.setVisibility(View.VISIBLE)
                    mGameList.clear()
                    val gameList = searchGameBody.gameList
                    if (!gameList.isEmpty()) {
                        mGameList.addAll(searchGameBody.gameList)
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    // mGameList is not cleared here, so old items stay in the adapter, only
                    // hidden.
                    binding?.emptyLayout!!.setVisibility(View.VISIBLE)
                    binding?.recyclerView!!.setVisibility(View.GONE)
                }
            }
        })
    }

    fun hide() {
        binding!!.recyclerView.refreshComplete()
        binding!!.recyclerView.loadMoreComplete()
    }

        override fun onRefresh() {
            initData()
        }

        /**
         * Reloads the whole list like onRefresh, since this screen has no paging.
         */
        override fun onLoadMore() {
            initData()
        }

    override fun emptyClick() {
    }

    companion object {
        /**
         * Mutable and shared by every instance; it is passed to the adapter as its tag.
         */
        var TAG = "推荐"
    }
}
