/*
 * Shows a ranked game list in a pull-to-refresh list backed by HomeViewModel. init builds the
 * adapter over mGameList and calls initData, which asks the view model for speederRank and shows a
 * loading indicator. The rankGameList observer then closes the indicators, clears mIsRefreshing
 * and either shows the empty layout or refills mGameList. A pull refresh empties the list first
 * and sets mIsRefreshing, so touches are ignored until the observer receives an answer.
 */
package com.game.acceleration.ui.gamelib

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.widget.CustomRecyclerView
import com.game.acceleration.adapter.RankGameAdapter
import com.game.acceleration.bean.GameLibBean
import com.game.acceleration.bean.TrackBean
import com.game.acceleration.databinding.LqRankGameBinding
import com.game.acceleration.statistics.DataStatisticsManager
import com.game.acceleration.ui.home.HomeViewModel

class RankGameListFragment : BaseVmFragment<LqRankGameBinding, HomeViewModel>(), CustomRecyclerView.LoadingListener {
  public var type: Int? = null;
  private var adapter: RankGameAdapter? = null;
  private var pageNum: Int  =1;
  var mGameList: MutableList<GameListitemBean> = ArrayList()
  /**
   * Nullable flag. The touch listener compares it with true, so null behaves as not refreshing.
   */
  var mIsRefreshing: Boolean? = false;

  override fun viewModelClass(): Class<HomeViewModel> {
    return HomeViewModel::class.java
  }

  override fun getViewBinding(): LqRankGameBinding {
    return LqRankGameBinding.inflate(
      layoutInflater
    )
  }

  override fun init(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // The adapter holds this same mGameList instance, so the observer and onRefresh edit the list
    // in place and then call notifyDataSetChanged instead of replacing it.
    adapter = RankGameAdapter(mGameList, requireActivity())
    binding.recyclerView.setLoadingListener(this)
    // Only pull refresh is enabled and load more stays off, so the list is a single page.
    binding.recyclerView.setLoadingMoreEnabled(false)
    binding.recyclerView.setPullRefreshEnabled(true)
    binding.recyclerView.removeItemDecoration()
    binding.recyclerView.adapter = adapter
    binding.emptyLayout.visibility = View.GONE
    // Swallow touches while a refresh is in progress
    binding.recyclerView.setOnTouchListener(View.OnTouchListener { v, event ->
      if (mIsRefreshing == true) {
        // Consuming the event blocks scrolling and item taps until the rankGameList observer sets
        // mIsRefreshing back to false.
        return@OnTouchListener true
      } else {
        return@OnTouchListener false
      }
    })
    binding.retryBtn.setOnClickListener {
      initData()
    }

    initData()
  }

  override fun onResume() {
    super.onResume()

    DataStatisticsManager.trackModuleClick(
      TrackBean("gamelib", "首页", "rank", "排行","排行标签点击事件", null)
    )
  }

  override fun observe() {
    super.observe()
    mViewModel.rankGameList.observe(this, object : Observer<GameLibBean?> {
      override fun onChanged(bean: GameLibBean?) {
          // hide runs first on every answer, a null one included, so the refresh header, the
          // load-more footer and the loading indicator are always closed.
          hide()
        mIsRefreshing = false;
        if (bean != null){
          if (bean.gameList.isNullOrEmpty()){
            binding.emptyLayout.visibility= View.VISIBLE
            binding.recyclerView.visibility=View.GONE
          }else{
            if(bean.gameList==null|| bean.gameList!!.isEmpty()){
              binding.emptyLayout.visibility= View.VISIBLE
              binding.recyclerView.visibility=View.GONE
            }else{
              binding.emptyLayout.visibility= View.GONE
              binding.recyclerView.visibility=View.VISIBLE
              var data: List<GameListitemBean>
              if (bean.gameList==null){
                data= java.util.ArrayList()
              }else{
                // Show at most the first 50 entries
                if (bean.gameList!!.size>50){
                  // subList is a view of the first 50 items. With 120 items, indexes 0 to 49 are
                  // copied into mGameList by addAll below.
                  data= bean.gameList!!.subList(0,50)
                }else{
                  data= bean.gameList!!
                }
              }
              // Each answer replaces the list: a tab created and refreshed at once has two requests out.
              mGameList.clear()
              mGameList.addAll(data!!)
              adapter?.notifyDataSetChanged()
            }
          }
        }else{
          // A null bean is handled the same way as an empty list.
          binding.emptyLayout.visibility= View.VISIBLE
          binding.recyclerView.visibility=View.GONE
        }

      }
    })

  }


  override fun onRefresh() {
    mIsRefreshing = true;
    pageNum = 1;
    // Clearing and notifying before the request leaves the screen empty under the loading
    // indicator until the observer refills it.
    mGameList.clear()
    adapter?.notifyDataSetChanged()
    showLoading()
    initData()
  }

  override fun onLoadMore() {
    mIsRefreshing = true;
  }

  fun hide() {
    binding.recyclerView.refreshComplete()
    binding.recyclerView.loadMoreComplete()
    hideLoading()
  }

  fun initData() {
    // The result does not come back from this call; it arrives only through rankGameList. The
    // retry button also reaches the view model through this method.
    mViewModel.speederRank()
    showLoading()
  }

  override fun emptyClick() {}
}
