/*
 * Runs a game search screen: each non-empty edit of the search box resets paging and asks
 * HomeViewModel for page 1, and the results are appended to a list shown by SearchFinishAdapter.
 * Three LiveData streams drive the layout. The column tree leads to hot-game requests for a grid,
 * search pages fill or empty the result list, and a commit result shows a toast. Search history is
 * shown as tags from GameModel, and tapping a tag refills the box, which starts a new search
 * through the text watcher. Pull-to-refresh restarts from page 1, and pageNum is the shared paging
 * state.
 */
package com.game.acceleration.ui.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.widget.CustomRecyclerView
import com.game.acceleration.R
import com.game.acceleration.adapter.HotSearchAdapter
import com.game.acceleration.adapter.SearchFinishAdapter
import com.game.acceleration.bean.GameListBean
import com.game.acceleration.bean.LmBean
import com.game.acceleration.bean.SearchGameBody
import com.game.acceleration.bean.TrackBean
import com.game.acceleration.bean.WfGamelistbean
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqSearchLayoutBinding
import com.game.acceleration.dialog.WyTipupGameDialog
import com.game.acceleration.impl.IDialogBack
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.statistics.DataStatisticsManager
import com.game.acceleration.ui.home.HomeViewModel
import com.game.acceleration.widget.FlowLayout
import com.hjq.toast.ToastUtils

import org.json.JSONException
import org.json.JSONObject

class WYSearchActivity : BaseVmActivity<LqSearchLayoutBinding, HomeViewModel>(),
    CustomRecyclerView.LoadingListener {

    /**
     * One-based page of the current query. It is reset to 1 by text edits and refresh, and moved
     * by load-more or a failed later page.
     */
    private var pageNum = 1
    /**
     * Hot games of the last column response; it is cleared and refilled on each response.
     */
    private var columnGameList = arrayListOf<GameListitemBean>()
    /**
     * Accumulated search results across pages. It is the list given to SearchFinishAdapter, so
     * every change here is followed by a notify call on that adapter.
     */
    var mGameList = arrayListOf<GameListitemBean>()
    private var adapter: SearchFinishAdapter? = null

    override fun getViewBinding() = LqSearchLayoutBinding.inflate(layoutInflater)


    override fun viewModelClass() = HomeViewModel::class.java

    override fun initView() {
        super.initView()
        titleView?.visibility = View.VISIBLE
        binding.recyclerView.setLoadingListener(this)
        // Only pull-to-refresh is switched on here; onLoadMore still steps pageNum if the view
        // calls it.
        binding.recyclerView.setLoadingMoreEnabled(false)
        binding.recyclerView.setPullRefreshEnabled(true)
        binding.recyclerView.removeItemDecoration()

        adapter = SearchFinishAdapter(mGameList, this)
        binding.recyclerView.setAdapter(adapter)

        binding.edSearch.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Clearing the box fires this too, but empty text starts no request and leaves the
                // current results as they are.
                override fun afterTextChanged(s: Editable?) {
                    if (binding.edSearch.text.toString().isNotEmpty()) {
                        pageNum = 1
                        mGameList.clear()
                        adapter?.notifyDataSetChanged()
                        loadData()
                    }
                }

            })

        binding.edSearch.run {
            // Returning true consumes a search action on blank text. Otherwise false lets default
            // handling go on after the word is saved.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.edSearch.clearFocus()
                    val searContent: String = binding.edSearch.text.toString()
                    if (TextUtils.isEmpty(searContent.trim())) {
                        true
                    } else {
                        // History is recorded only from the keyboard search action, not from
                        // typing or tag taps.
                        GameModel.addSearchHistroy(binding.edSearch.text.toString().trim())
                        false
                    }
                } else false
            }
        }

        binding.cancelBtntv.setOnClickListener {
            // Emptying the text runs afterTextChanged, which does nothing for empty text, before
            // the screen is finished.
            binding.edSearch.setText("")
            ActivityHelper.finish(WYSearchActivity::class.java)
        }

        binding.wyNofindCallme.setOnClickListener {
            val dialog = WyTipupGameDialog.newInstance("告诉我们")
            dialog.setiDialogBack(object : IDialogBack {
                override fun close() {
                    dialog.dismiss()
                }

                override fun ok(str: String) {
                    dialog.dismiss()
                    // The dialog's text goes to the view model, and its reply arrives through the
                    // gameCommit observer below.
                    mViewModel.gameCommit(str)
                }


            })
            dialog.show(supportFragmentManager)
        }
        initHistory()
    }

    override fun initData() {
        super.initData()
        // Only the column tree is fetched at start; hot games follow from the searchlmList
        // observer.
        mViewModel.getSearchColumn()
    }

    /**
     * The query is read from the box at call time, so a request always uses the current text and
     * pageNum.
     */
    private fun loadData() {
        mViewModel.searchGame(
            WyParamsKey.GAME_SEARCH_parentColumnId.toString(),
            WyParamsKey.GAME_SEARCH_type.toString(),
            binding.edSearch.text.toString(),
            pageNum
        )
    }

    override fun emptyClick() {

    }

    /**
     * Both indicators are stopped whichever one was running, since one result observer serves
     * refresh and paging.
     */
    fun hide() {
        binding.recyclerView.refreshComplete()
        binding.recyclerView.loadMoreComplete()
    }


    override fun observe() {
        super.observe()
        mViewModel.searchlmList.observe(this, object : Observer<LmBean?> {
            override fun onChanged(bean: LmBean?) {
                if (null != bean) {
                    if (bean.columnList != null) {
                        for (dto in bean.columnList!!) {
                            // request the hot games of every child column under the search column
                            if (dto.columnName == "搜索") {
                                if (dto.children != null) {
                                    for (dto1 in dto.children!!) {
                                        // One request is made per child, and each response
                                        // rebuilds the hot grid, so the grid shows whichever
                                        // response arrives last.
                                        mViewModel.searchColumn(
                                            dto1.parentId.toString(),
                                            WyParamsKey.GAME_SEARCH.toString()
                                        )
                                    }
                                }
                            }
                        }
                    }

                }
            }
        })
        mViewModel.searchColumn.observe(this, object : Observer<WfGamelistbean?> {
            override fun onChanged(gamelistbean: WfGamelistbean?) {
                if (null != gamelistbean) {
                    columnGameList.clear()
                    if (gamelistbean.gameList.size > 0) {
                        // Only the first group's chlGameList is used. An empty gameList hides the
                        // hot section.
                        columnGameList.addAll((gamelistbean.gameList[0] as GameListBean).chlGameList)
                    }
                    if (columnGameList.size == 0) {
                        binding.hotLayout.visibility = View.GONE
                    } else {
                        binding.hotLayout.visibility = View.VISIBLE
                    }
                    val manager = GridLayoutManager(this@WYSearchActivity, 4)
                    binding.hotRecyclerView.layoutManager = manager
                    binding.hotRecyclerView.adapter = HotSearchAdapter(columnGameList, this@WYSearchActivity)
                }
            }
        })
        mViewModel.searchGameList.observe(this, object: Observer<SearchGameBody?>{
            override fun onChanged(body: SearchGameBody?) {
                hide()
                // A failed page is asked for again by the next load-more.
                if (body?.gameList == null && pageNum > 1) pageNum--
                val oldSize = mGameList.size
                // The search event is tracked only when this page brought games, with the current
                // box text as the word.
                if (body?.gameList?.size?: 0 > 0) {
                    body?.gameList?.let { mGameList.addAll(it) }
                    var obj= JSONObject()
                    try{
                        obj.put("search_result","search_result_"+if(mGameList.size>0) "yes" else "no")
                        obj.put("search_word",binding.edSearch.text.toString())
                        DataStatisticsManager.trackSearch(TrackBean("search","搜索页面","search_result","搜索结果","是否搜索出结果",obj))
                    }catch (e:JSONException){
                        e.printStackTrace()
                    }
                }

                // This is the number of rows added by this page. For example, 10 old rows plus a
                // page of 5 gives an insert at position 10 with count 5. A null or empty page
                // gives 0.
                val changeSize = (if (mGameList.size > 0) mGameList.size else 0) - oldSize
                // No results at all shows the empty layout. History is hidden in both branches
                // once any search reply arrives.
                if (mGameList.size == 0) {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.historyLayout.visibility = View.GONE
                } else {
                    binding.emptyLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.historyLayout.visibility = View.GONE
                    adapter?.notifyItemRangeInserted(oldSize, changeSize)
                }
            }

        })
        // Any non-null reply counts as success for the toast.
        mViewModel.gameCommit.observe(this, object : Observer<Any?>{
            override fun onChanged(o: Any?) {
                if (null != o) {
                    ToastUtils.show(getString(R.string.lq_tip_game))
                }
            }
        })
    }

    private fun initHistory() {
        val list = GameModel.getSearchHistroy()
        // The list is reversed in place, so tags appear in the reverse of GameModel's order, and
        // clickPos indexes this reversed list.
        list.reverse()
        if (list.size == 0) binding.historyLayout.visibility = View.GONE else {
            binding.historyLayout.visibility = View.VISIBLE
            binding.fl.removeAllViews()
            binding.fl.initViews(list, object : FlowLayout.TagClickListener {
                override fun clickPos(i: Int) {
                    // Setting the text triggers the watcher, which starts a page-1 search for the
                    // tag.
                    binding.edSearch.setText(list[i])
                }
            })
        }
        binding.wyRemoveImg.setOnClickListener {
            // Only the section is hidden; the tags are rebuilt next time initHistory runs.
            GameModel.removeSerachHistroy()
            binding.historyLayout.visibility = View.GONE
        }
    }

    /**
     * Like a tag tap, this starts a fresh search through the text watcher.
     */
    fun updateSearch(name: String) {
        binding.edSearch.setText(name)
    }

    /**
     * Does the same reset as a text edit, but it runs even when the box is empty.
     */
    override fun onRefresh() {
        pageNum = 1
        mGameList.clear()
        adapter?.notifyDataSetChanged()
        loadData()
    }

    /**
     * Moves to the next page before the request. If that page comes back with a null list, the
     * result observer steps pageNum back.
     */
    override fun onLoadMore() {
        pageNum++
        loadData()
    }

}
