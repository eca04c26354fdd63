/*
 * Shows a paged list of games for one column, titled from an intent extra, with a header image
 * taken from cached column JSON. initView reads ATYNAME and COLUMNID, enables refresh and
 * load-more, and builds the adapter over mGameList and mAdlist. initData requests page pageNum of
 * size WyParamsKey.PAGESZIE for columnId, and the observer appends each returned page. pageNum is
 * state shared across these methods: onRefresh resets it to 1 and clears the list, onLoadMore
 * increments it, and the observer steps it back when a later page arrives without a game list.
 */
package com.game.acceleration.ui.home

import android.view.View
import androidx.lifecycle.Observer
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.widget.CustomRecyclerView
import com.game.acceleration.adapter.TypeGameAdapter
import com.game.acceleration.bean.ColumnBody
import com.game.acceleration.bean.LmBean
import com.game.acceleration.bean.SearchGameBody
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqTypeGamelistLayoutBinding
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.DoubleClickListener
import com.game.baseutilslib.StringUtil
import com.game.baseutilslib.db.PlgCache
import com.google.gson.Gson

class TypeGameListActivity : BaseVmActivity<LqTypeGamelistLayoutBinding, HomeViewModel>(), CustomRecyclerView.LoadingListener {
    var mGameList: MutableList<GameListitemBean> = ArrayList()
    private var adapter: TypeGameAdapter? = null
    private var mAdlist: MutableList<ColumnBody.AdListBean> = ArrayList()

    private var pageNum = 1
    private var columnId = 0
    var mTag = "游戏列表"

    override fun getViewBinding(): LqTypeGamelistLayoutBinding {
        return LqTypeGamelistLayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }


    override fun initView() {
        super.initView()
        titleView?.visibility = View.VISIBLE
        val atyName = super.getIntent().getStringExtra(ATYNAME)
        TitleAction(binding?.main)
            .setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    ActivityHelper.finish(TypeGameListActivity::class.java)
                }
            }).setLlhome(View.GONE)
            .setTvtitle(atyName)
            .setLlshar(View.GONE)
        // When no COLUMNID extra is passed, column 2 is used.
        columnId = super.getIntent().getIntExtra(COLUMNID, 2)

        binding!!.recyclerView.setLoadingListener(this)
        binding!!.recyclerView.setLoadingMoreEnabled(true)
        binding!!.recyclerView.setPullRefreshEnabled(true)
        binding!!.recyclerView.removeItemDecoration()
        adapter = TypeGameAdapter(mGameList, mAdlist, this, mTag)

        binding!!.recyclerView.adapter = adapter

        // The cached column JSON is parsed only when the lookup returns a non-empty string.
        val json = PlgCache.getInstance()["加速", ""]
        if (!(StringUtil.isEmpty(json))) {
            val lmBean = Gson().fromJson(json, LmBean::class.java)
            // Index 1 is read below, so at least two columns are needed; with a size of 1 or a
            // null list the header lookup is skipped.
            if ((if (lmBean != null) lmBean.columnList?.size else 0)?:0 > 1) {
                val columnListDTO = if (lmBean != null) lmBean.columnList?.get(1) else null
                if (columnListDTO != null) {
                    val dtoX = columnListDTO.children
                    if (dtoX != null) {
                        for (i in dtoX.indices) {
                            // i1 holds the field value because the loop's local columnId shadows
                            // the field on the next line.
                            val i1 = columnId
                            val columnId = dtoX[i].columnId
                            if (columnId != null) {
                                if (i1 == columnId) {
                                    val bean = ColumnBody.AdListBean()
                                    bean.img = (dtoX[i].picture)
                                    // Clearing before adding leaves at most one header entry; if
                                    // several children match, the last one wins.
                                    mAdlist.clear()
                                    mAdlist.add(bean)
                                }
                            }
                        }
                    }
                }
            }
            // The adapter is notified only when cached JSON existed.
            adapter?.notifyDataSetChanged()
        }
    }


    fun hide() {
        binding?.recyclerView?.refreshComplete()
        binding?.recyclerView?.loadMoreComplete()
    }

    override fun onRefresh() {
        pageNum = 1
        // The list is cleared before requesting page 1, so refreshed results are not appended
        // after stale items.
        mGameList.clear()
        adapter?.notifyDataSetChanged()
        initData()
    }

    override fun onLoadMore() {
        // The page is advanced before the request; the observer undoes this if that page returns
        // no list.
        pageNum++
        initData()
    }


    override fun initData() {

        mViewModel.chlRecommendGame(
            WyParamsKey.GAME_RECOMMEND.toString(),
            WyParamsKey.GAME_RECOMMEND_type.toString(),
            columnId.toString(),
            pageNum,
            WyParamsKey.PAGESZIE
        )
    }

    override fun observe() {
        super.observe()
        mViewModel.chlRecommendList.observe(this, Observer { searchGameBody: SearchGameBody? ->
                hide()
                // Example: if page 3 returns a null gameList, pageNum goes back to 2, so the next
                // load-more asks for page 3 again. Page 1 is never decremented, and an empty but
                // non-null list does not roll back.
                if (searchGameBody?.gameList == null && pageNum > 1) {
                    pageNum--
                }
                if (searchGameBody != null) {
                    if (searchGameBody.gameList != null) {
                        // Results are appended because onRefresh has already cleared the list for
                        // page 1.
                        mGameList.addAll(searchGameBody.gameList)
                        adapter?.notifyDataSetChanged()
                    }
                }

            })
    }


    override fun emptyClick() {
    }

    companion object {
        /**
         * Intent extra keys, read in initView, for the title text and the column id.
         */
        val ATYNAME = "ATYNAME"
        val COLUMNID = "COLUMNID"
    }
}
