/*
 * Shows a pull-to-refresh list whose first row is a banner header, followed by activity group
 * titles and their items. loadData inserts an empty ColumnBody header and asks the view model for
 * banner ads. The getAdList observer fills that header with up to three ads and then requests the
 * activity list. The actBean observer appends each group with at most five items and marks first
 * and last rows. When either response is null, a network check on an IO coroutine chooses between
 * the no-network page and an empty state; refresh, retry and empty clicks clear the shared items
 * list and restart the sequence.
 */
package com.game.acceleration.ui.fl

import android.os.Bundle
import android.view.View
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.utils.NetworkUtils
import com.jalvirio.common.widget.CustomRecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.game.acceleration.bean.ActivityBean
import com.game.acceleration.bean.ActivityItemBean
import com.game.acceleration.bean.ColumnBody
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqMenuFlfmBinding
import com.game.acceleration.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlFragment : BaseVmFragment<LqMenuFlfmBinding, HomeViewModel>(),
    CustomRecyclerView.LoadingListener {

    override fun viewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java
    /**
     * Created in init; every list change goes through it with a notify call.
     */
    var mAdapter: MultiTypeAdapter? = null
    /**
     * The header row at index 0; its adList is filled in later by the banner response.
     */
    var topBanner: ColumnBody? = null

    /**
     * 数据容器
     */
    var items: MutableList<Any> = mutableListOf()

    /**
     * 当前页
     */
    private var pageIndex = 1

    override fun getViewBinding(): LqMenuFlfmBinding = LqMenuFlfmBinding.inflate(layoutInflater)

    override fun init(view: View, savedInstanceState: Bundle?) {
        mAdapter = MultiTypeAdapter()
        // Each registration maps a row class to its provider: ColumnBody is the banner header,
        // ActivityListBean is a group title and ActivityItemBean is one activity row.
        mAdapter?.register(
            ColumnBody::class.java,
            HomeTopProvider(this)
        )
        mAdapter?.register(
            ActivityBean.ActivityListBean::class.java,
            HotActivityTitleProvider(this)
        )
        mAdapter?.register(
            ActivityItemBean::class.java,
            HotActivityProvider(this)
        )
        // The adapter is given this same list, so adding to or clearing items followed by a notify
        // call updates the screen.
        mAdapter?.items = items
        binding.recyclerView.setLoadingListener(this)
        // Load-more is switched off here, so new data comes only from pull-to-refresh, retry or
        // the empty-view click.
        binding.recyclerView.setLoadingMoreEnabled(false)
        binding.recyclerView.setPullRefreshEnabled(true)
        binding.recyclerView.removeItemDecoration()
        binding.recyclerView.adapter = mAdapter
        setOnRetryClickListener {
            items.clear()
            mAdapter?.notifyDataSetChanged()
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        topBanner = ColumnBody()
        // The header goes in at index 0 so that notifyItemChanged(0) in the banner observer
        // redraws it once ads arrive.
        items.add(0, topBanner!!)
        mAdapter?.notifyItemInserted(0)
        getBanner()

    }

    private fun getBanner() {
        mViewModel.advertList(WyParamsKey.FL_BANNER)
    }
    private fun getActList(){
        mViewModel.getActList()
    }


    fun hide() {
        binding.recyclerView.refreshComplete()
        binding.recyclerView.loadMoreComplete()
    }

    override fun observe() {
        super.observe()
        // The activity list is requested only after this observer runs, so banner and activities
        // load one after the other.
        mViewModel.getAdList.observe(this) {
            if (it != null) {
                //有数据
                if ((it.adList?.size ?: 0) > 0) {
                    // Keeps at most three ads: five ads become the first three, while two ads are
                    // kept as they are.
                    topBanner?.adList =
                        if (it.adList!!.size > 3) it.adList!!.subList(0, 3) else it.adList
                    mAdapter?.notifyItemChanged(0)
                }
                showContent()
                getActList()
            } else {
                //没有轮播  去请求活动列表
                CoroutineScope(Dispatchers.IO).launch {
                    // The network check runs on the IO dispatcher, and only the UI call is
                    // switched back to Main.
                    if (!NetworkUtils.isAvailable()) {
                        withContext(Dispatchers.Main) {
                            //没有网络 显示没网页面
                            showNoNetwork()
                        }
                    }else{
                        //有网络   去请求活动列表
                        getActList()
                    }
                }
            }
        }
        mViewModel.actBean.observe(this) {
            // Stops the refresh and load-more indicators on every response, before any branch.
            hide()
            if (it == null) {
                //判断没有活动列表的时候，是否有轮播图，显示空页面或无网络页面
                CoroutineScope(Dispatchers.IO).launch {
                    if (!NetworkUtils.isAvailable()) {
                        withContext(Dispatchers.Main) {
                            //没有网络 又没有轮播数据
                            if (topBanner?.adList.isNullOrEmpty()) {
                                showNoNetwork()
                                binding.recyclerView.visibility = View.GONE
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            val intValue = topBanner?.adList?.size ?: 0
                            // With a network but no ads and no activities, the list stays visible
                            // and shows its empty view.
                            if (intValue <= 0) {
                                showContent()
                                binding.recyclerView.visibility = View.VISIBLE
                                binding.recyclerView.showEmpty(0, 0)
                            }
                        }
                    }
                }

            } else {
                binding.recyclerView.visibility = View.VISIBLE
                showContent()
                binding.recyclerView.showDefault()
                if (it.list?.isEmpty() == true) {
                    // An empty activity list marks the end of the data instead of adding rows.
                    binding.recyclerView.setNoMore(true)
                } else {
                    // Clears isLast on the current tail row, so after the append only the new
                    // final row is marked.
                    items.get(items.size -1).let {bean->
                        if (bean is ActivityItemBean){
                            bean.isLast=false
                        }
                    }
                    it.list?.forEachIndexed { index, activityListBean ->
                        if ((activityListBean.activityList?.size ?: 0) > 0) {
                            // The first item of each group is flagged isFirst.
                            activityListBean.activityList?.get(0)?.isFirst = true
                        }
                        items.add(activityListBean)
                        if ((activityListBean.activityList?.size ?: 0) > 5) {
                            val activityListTemp = activityListBean.activityList?.subList(0, 5)
                            // For a group with more than five items, only the first five are
                            // added; in the last group the fifth gets isLast.
                            if (index == it.list!!.size - 1 && activityListTemp != null) {
                                activityListTemp[4]?.isLast=true
                            }
                            activityListTemp?.let {
                                items.addAll(it)
                            }
                        } else {
                            if (index == it.list!!.size - 1) {
                                if ((activityListBean.activityList?.size ?: 0) > 0) {
                                    // Picks the last index: a group of three items sets isLast on
                                    // get(2).
                                    activityListBean.activityList?.get((activityListBean.activityList?.size ?: 0)-(if( (activityListBean.activityList?.size ?: 0)>0)  1 else 0)
                                    )?.isLast=true
                                }
                            }
                            activityListBean.activityList?.let {
                                items.addAll(it)
                            }
                        }

                    }
                }
                mAdapter?.notifyDataSetChanged()
            }


        }
    }

    override fun onRefresh() {
        // Each restart sets the page counter back to 1, clears the rows and reloads from the
        // banner step.
        pageIndex = 1
        items.clear()
        mAdapter?.notifyDataSetChanged()
        loadData()
    }

    override fun onLoadMore() {
        // Advances the page counter and requests the activity list again, skipping the banner
        // step.
        pageIndex++
        getActList()
    }

    override fun emptyClick() {
        pageIndex = 1
        items.clear()
        mAdapter?.notifyDataSetChanged()
        loadData()
    }
}
