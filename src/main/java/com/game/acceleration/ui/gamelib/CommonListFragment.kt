/*
 * Shows a paged, pull-to-refresh list of game entries for one column pair, fetched through the
 * activity-scoped HomeViewModel. The CustomRecyclerView callbacks (onRefresh, onLoadMore,
 * emptyClick) set pageIndex and call loadData, which asks the view model for that page and
 * attaches a fresh observer. That observer merges the returned page into items and redraws the
 * adapter. Requests go out only while curIsVisible is true, which onRefresh sets and reset and
 * onDestroy clear.
 */
package com.game.acceleration.ui.gamelib

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.utils.NetworkUtils
import com.jalvirio.common.widget.CustomRecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.game.acceleration.bean.GameLibBean
import com.game.acceleration.databinding.CommonListBinding
import com.game.acceleration.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonListFragment : BaseVmFragment<CommonListBinding, HomeViewModel>(),
    CustomRecyclerView.LoadingListener {

    companion object {
        /**
         * Stores both ids as fragment arguments so they survive re-creation; init reads them back,
         * and null ids are later sent as empty strings.
         */
        fun newInstance(parentColumnId: String? = null, columnId: String? = null): CommonListFragment {
            val fragment = CommonListFragment()
            val args = Bundle()
            args.putString("parentColumnId", parentColumnId)
            args.putString("columnId", columnId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun viewModelClass() = HomeViewModel::class.java

    override fun getViewBinding() = CommonListBinding.inflate(layoutInflater)
    var parentColumnId: String? = null
    var columnId: String? = null
    private var mAdapter: MultiTypeAdapter? = null
    var mviewModel: HomeViewModel? = null
    var observer: Observer<GameLibBean?>? = null
    /**
     * Shared with the adapter by reference, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private var items: MutableList<GameListitemBean> = ArrayList()
    /**
     * The page number starts at 1; onLoadMore raises it before the request, and a null result
     * lowers it again.
     */
    private var pageIndex = 1
    private var pagesCount = 15
    var curIsVisible: Boolean? = false
    override fun init(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so every fragment of that activity shares one gameLibBean
        // LiveData, which is why stale values and observer swaps are handled below.
        mviewModel = ViewModelProvider(requireActivity()).get(
            HomeViewModel::class.java)
        columnId = arguments?.getString("columnId")
        parentColumnId = arguments?.getString("parentColumnId")
        items.clear()
        mAdapter = MultiTypeAdapter()
        mAdapter?.register(
            GameListitemBean::class.java, CommonListProvider(
                this))

        mAdapter?.items = items
        binding.recyclerView.setLoadingListener(this)
        binding.recyclerView.setLoadingMoreEnabled(true)
        binding.recyclerView.setPullRefreshEnabled(true)
        binding.recyclerView.removeItemDecoration()
        binding.recyclerView.adapter = mAdapter
        setOnRetryClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                loadData()
            }
        })

        // This call sends nothing unless curIsVisible was already set to true before init.
        loadData()
    }

    private fun loadData() {
        if (curIsVisible == true) {
            mviewModel?.gameRepertory(
                parentColumnId ?: "",
                columnId ?: "",
                pageIndex,
                pagesCount
            )
            // Dropping the previous observer before adding a new one keeps a single callback for
            // each page result.
            removeObserver()
            obServeVm()
        }

    }

    fun reset() {
        pageIndex = 1
        items.clear()
        mAdapter?.notifyDataSetChanged()
        // With the flag cleared, later load-more or empty-click requests are ignored until
        // onRefresh sets it again.
        curIsVisible = false
        removeObserver()

    }

    fun removeObserver() {
        // removeObservers(this) detaches only observers bound to this fragment's lifecycle, not
        // those of other fragments.
        if (mviewModel?.gameLibBean?.hasObservers() == true) {
            mviewModel?.gameLibBean?.removeObservers(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        curIsVisible = false
    }

    fun hide() {
        binding.recyclerView.refreshComplete()
        binding.recyclerView.loadMoreComplete()
    }

    fun obServeVm() {
        var attaching = true
        observer = Observer {
            // The value already held by the shared LiveData is handed over while observing starts;
            // it belongs to an earlier request and is skipped.
            if (attaching) return@Observer

            hide()
            if (it == null) {
                // The failed page is asked for again by the next load-more.
                if (pageIndex > 1) pageIndex--
                CoroutineScope(Dispatchers.IO).launch {
                    if (!NetworkUtils.isAvailable()) {
                        withContext(Dispatchers.Main) {
                            if(items.isEmpty()){
                                showNoNetwork()
                                binding.recyclerView.visibility = View.GONE
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            showContent()
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.recyclerView.showEmpty(0, 0)
                        }
                    }
                }
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                showContent()
                binding.recyclerView.showDefault()
                if (pageIndex == 1) {
                    items.clear()
                }


                // A short page means no further pages, so load-more is turned off; for example, 9
                // entries is fewer than 15.
                if ((it.gameList?.size ?: 0) < pagesCount) {
                    binding.recyclerView.setNoMore(true)
                }
                it.gameList?.forEachIndexed { index, bean ->
                    bean.isLast = (pageIndex - 1) * pagesCount + index == (it.total ?: 0) - 1
                    items.add(bean)
                }
                if (items.size > 0) {
                    // Keeps the first occurrence by equals, so entries repeated across pages are
                    // not shown twice.
                    val result = removeDuplicate(items)
                    items.clear()
                    items.addAll(result.toList())
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
        mviewModel?.gameLibBean?.observe(
            this,
            observer!!
        )
        // Cleared only after observe returns, so only a value delivered during that call is
        // skipped.
        attaching = false
    }

    /**
     * 利用contains + for循环去重
     */
    fun removeDuplicate(list: List<GameListitemBean>): List<GameListitemBean> {
        // contains scans resultList for each element, which makes this quadratic. The order of
        // first appearance is kept.
        val resultList = ArrayList<GameListitemBean>()
        for (i in list.indices)
            if (!resultList.contains(list[i]))
                resultList.add(list[i])
        return resultList
    }

    override fun onRefresh() {
        curIsVisible = true
        pageIndex = 1
        items.clear()
        mAdapter?.notifyDataSetChanged()
        loadData()
    }

    override fun onLoadMore() {
        // Because pageIndex is now above 1, the observer appends the result instead of clearing
        // items.
        ++pageIndex
        loadData()
    }

    override fun emptyClick() {
        // Unlike onRefresh, this leaves curIsVisible unchanged, so it reloads only if the fragment
        // is already marked visible.
        pageIndex = 1
        items.clear()
        mAdapter?.notifyDataSetChanged()
        loadData()
    }

}
