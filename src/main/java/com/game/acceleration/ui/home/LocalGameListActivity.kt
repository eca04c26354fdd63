/*
 * Shows installed apps that the server recognizes as games and lets the user pick some to add to
 * the acceleration list. On start, a coroutine scans installed packages off the main thread,
 * stores them in appInfoList and asks the view model to check them. Results arrive through the
 * checkGameList observer, which skips games already in the main list and refreshes the adapter and
 * the empty state. Selection lives in each item's isIscheck flag, and changeCheck recounts it to
 * update the add button and the select-all toggle. Refresh and retry repeat the check with the
 * apps already scanned.
 */
package com.game.acceleration.ui.home

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.widget.CustomRecyclerView
import com.game.acceleration.adapter.AddGameAdapter
import com.game.acceleration.bean.GameInfoList
import com.game.acceleration.databinding.LqLocalGamelistBinding
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.util.ApkManagementUtils
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.DoubleClickListener
import com.game.baseutilslib.app.AppInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description:本地游戏列表
 */

class LocalGameListActivity : BaseVmActivity<LqLocalGamelistBinding, HomeViewModel>(),
    CustomRecyclerView.LoadingListener {

    private var adapter: AddGameAdapter? = null
    /**
     * Passed to the adapter at construction; the observer clears and refills this same list
     * instead of replacing it.
     */
    var mGameList = ArrayList<GameListitemBean>()
    var appInfoList = mutableListOf<AppInfo>()
    /**
     * Only decides whether a result replaces the list: at 1 the observer clears first, and every
     * result then increments it, so a later result appends unless onRefresh resets it.
     */
    private var pageNum = 1
    /**
     * Cancelling it in onDestroy stops a scan that is still running.
     */
    private val scanScope = MainScope()

    override fun getViewBinding(): LqLocalGamelistBinding {
        return LqLocalGamelistBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun initView() {
        super.initView()
        titleView?.setVisibility(View.VISIBLE)
        getLocalAppList()
        TitleAction(binding.llMain)
            ?.setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    ActivityHelper.finish(LocalGameListActivity::class.java)
                }
            })
            ?.setLlhome(View.GONE)
            ?.setTvtitle("本地游戏")
            ?.setLlshar(View.GONE)
            ?.setTvright("全部选择", object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    changeCheck(v as TextView)
                }
            })
        binding.recyclerView.setLoadingListener(this)
        // Load more is off, so the empty onLoadMore has no effect.
        binding.recyclerView.setLoadingMoreEnabled(false)
        binding.recyclerView.setPullRefreshEnabled(true)
        binding.recyclerView.removeItemDecoration()
        val btn = binding.btn
        // Stays disabled until changeCheck counts at least one selected game.
        btn.setEnabled(false)
        adapter = AddGameAdapter(mGameList, this, object : AddGameAdapter.Onchange {
            override fun load() {
                // Passing null only recounts the selection and updates the labels; it changes no
                // item's flag.
                changeCheck(null)
            }

        })
        binding.recyclerView.setAdapter(adapter)
        binding.btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each checked game is added through addClickTheGame and removed from GameModel's
                // list. The screen closes either way, but the button is disabled while nothing is
                // selected.
                if (mGameList.isNotEmpty()) {
                    for (i in 0 until mGameList.size) {
                        if (mGameList[i].isIscheck) {
                            ApkManagementUtils.getInstance()
                                .addClickTheGame(mGameList[i])
                            GameModel.removeMyGame(mGameList[i])
                        }
                    }
                }
                ActivityHelper.finish(LocalGameListActivity::class.java)
            }

        })
        setOnRetryClickListener {
            httpMatchingApp()
        }
        binding.retryBtn.setOnClickListener {
            httpMatchingApp()
        }
    }

    private fun changeCheck(tv: TextView?) {
        if (tv != null) {
            // The right-hand label sets the direction: "全部选择" checks every item, and anything
            // else, such as "取消全选", unchecks them all.
            val b: Boolean = tv.text == "全部选择"
            for (i in mGameList.indices) {
                mGameList[i].isIscheck = b
            }
            adapter?.notifyDataSetChanged()
        }
        //计算选中的条数
        var a = 0
        for (i in mGameList.indices) {
            if (mGameList[i].isIscheck) {
                a++
            }
        }
        // For example, with 3 of 5 checked, the button reads "添加 ( 3款)" and is enabled, and the
        // right label stays "全部选择".
        if (a != 0) {
            //有选中的就在按钮上显示选中的个数
            val btn = binding.btn
            btn.setText("添加 ( " + a + "款)")
            val btn1 = binding.btn
            btn1.setEnabled(true)
        } else {
            val btn = binding.btn
            btn.setText("添加")
            val btn1 = binding.btn
            btn1.setEnabled(false)
        }
        // An empty list gives 0 == 0 and so sets "取消全选"; the observer hides this label when the
        // list is empty.
        if (mGameList.size == a) {
            binding.titleLayout.tvRight.setText("取消全选")
        } else {
            binding.titleLayout.tvRight.setText("全部选择")
        }
    }

    private fun getLocalAppList(){
        scanScope.launch {
            var list =  withContext(Dispatchers.IO){
                ApkManagementUtils.getInstance().getApkPackageManagerList(this@LocalGameListActivity)
            }
            // A null or empty scan sends no request, so the list stays as it was and only the
            // loading view is hidden.
            if (!list.isNullOrEmpty()){
                appInfoList.clear()
                appInfoList.addAll(list)
                httpMatchingApp()
            }else{
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }
        }
    }

    fun hide() {
        binding.recyclerView.refreshComplete()
        binding.recyclerView.loadMoreComplete()
    }

    /**
     * A linear search by gameId that stops at the first match; an empty main list gives false.
     */
    fun isHava(gameId: Int, mainListGame: GameInfoList): Boolean {
        for (i in 0 until mainListGame.list.size) {
            if (mainListGame.list[i].gameId == gameId) {
                return true
            }
        }
        return false
    }

    /**
     * 请求接口查询是否包含在内
     */
    fun httpMatchingApp() {
        mViewModel.checkGame(appInfoList)
    }

    override fun observe() {
        super.observe()
        mViewModel.checkGameList.observe(this, Observer { body ->
            hide()
            // For example, after onRefresh sets pageNum to 1, the old items are cleared and
            // pageNum becomes 2. A retry without a refresh then appends its result to the current
            // list.
            if (pageNum == 1) mGameList.clear()
            pageNum++

            body?.gameList?.forEach {
                val gameId = it.gameId
                val mainListGame = ApkManagementUtils.getInstance().getMainListGame()
                //如果不存在才加进去
                if (!isHava(gameId, mainListGame)) {
                    mGameList.add(it)
                }
            }
            adapter?.notifyDataSetChanged()
            // This count is taken after filtering, so it leaves out games already in the main
            // list.
            binding.tv.setText("检测到" + mGameList.size + "款本地应用可添加到加速列表")
            //空布局判断
            if (mGameList.size == 0) {
                binding.titleLayout.tvRight.setVisibility(View.GONE)
                binding.emptyLayout.setVisibility(View.VISIBLE)
                binding.main.setVisibility(View.GONE)
            } else {
                binding.titleLayout.tvRight.setVisibility(View.VISIBLE)
                binding.emptyLayout.setVisibility(View.GONE)
                binding.main.setVisibility(View.VISIBLE)
            }
        })
    }

    override fun onRefresh() {
        pageNum = 1
        httpMatchingApp()
    }

    override fun onLoadMore() {
    }

    override fun emptyClick() {
        httpMatchingApp()
    }

    override fun onDestroy() {
        scanScope.cancel()
        super.onDestroy()
    }
}
