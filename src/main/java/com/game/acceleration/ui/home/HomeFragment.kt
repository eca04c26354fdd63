/*
 * Drives the home screen: a list of the user's games plus a panel for the game currently saved for
 * acceleration, with launch and start/stop controls. On init it registers for events, wires the
 * buttons and adapter, then starts a background package scan. The scan result goes to the view
 * model's checkGame; the checkGameList observer then requests the user's game list, which
 * HomeFragmentObserver receives. GAME_PING events either tear down the acceleration state or copy
 * server details onto the saved game, start the speed service and redraw the panel. The panel and
 * ping handling read and write the saved game held by GameModel, and the `items` list is shared
 * with the adapter.
 */
package com.game.acceleration.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import com.elnenix.accelerator.VpnServiceImpl
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.widget.CustomRecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.game.acceleration.R
import com.game.acceleration.bean.PortBean
import com.game.acceleration.bean.TrackBean
import com.game.acceleration.bean.WfGamelistbean
import com.game.acceleration.databinding.LqMenuHomeBinding
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.moudle.NotificationModel
import com.game.acceleration.moudle.NowGamingUtil
import com.game.acceleration.moudle.OnlineConfigUtils
import com.game.acceleration.moudle.SpeedNotificationUtil
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.service.GameHelper
import com.game.acceleration.service.HeartBeatService
import com.game.acceleration.statistics.DataStatisticsManager
import com.game.acceleration.ui.MainActivity
import com.game.acceleration.ui.search.WYSearchActivity
import com.game.acceleration.util.ApkManagementUtils
import com.game.acceleration.util.WyUtils
import com.game.baseutilslib.GLog
import com.game.baseutilslib.StringUtil
import com.game.baseutilslib.TokenDataUtils
import com.game.baseutilslib.app.AppInfoUtil
import com.hjq.toast.ToastUtils
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pl.droidsonroids.gif.GifDrawable

class HomeFragment : BaseVmFragment<LqMenuHomeBinding, HomeViewModel>(),
    CustomRecyclerView.LoadingListener {

    /**
     * Loaded from speed.gif in initView and shown in the panel only while the saved game is
     * accelerated.
     */
    var gifFromAssets: GifDrawable? = null
    /**
     * Loaded from speed0.gif; shown when no game is saved or the saved game is not accelerated.
     */
    var gifFromAssets0: GifDrawable? = null
    lateinit var thread: Thread
    /**
     * initData hands this same list instance to the adapter, so closeImg and deleteItem edit it in
     * place and then notify. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    var items: MutableList<GameListitemBean> = ArrayList()
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var i = 1
    lateinit var rollTimerRunnable: Runnable
    var mAdapter: MultiTypeAdapter? = null
    /**
     * startRollTimer cancels and clears this when the user is not logged in.
     */
    var job: Job? = null
    var subJob: Job? = null
    override fun viewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getViewBinding(): LqMenuHomeBinding =
        LqMenuHomeBinding.inflate(layoutInflater)

    /**
     * Registration comes first so the GAME_PING and GAME_LIST_CHANGED handlers can receive events
     * once the views exist. judgetTimer runs last because it reads the saved game and login state.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        EventUtils.register(this)
        initView()
        initData()
        judgetTimer()
    }

    /**
     * Example: a saved game with isIs false clears iswhileping and skips the heartbeat. No saved
     * game, or an accelerated one, starts HeartBeatService only if it is not already running and
     * the user is logged in. startRollTimer runs in every case.
     */
    private fun judgetTimer() {
        val nowSpeedGame = GameModel.getNowSpeedGame()
        if (nowSpeedGame != null && !nowSpeedGame.isIs) {
            iswhileping = false
        } else {
            if (!WyUtils.isServiceRunning(
                    context,
                    HeartBeatService::class.java.name
                ) && UserModel.islogin()
            ) {
                GameHelper.startHeartBeatService(HeartBeatService.auto)
            }
        }
        startRollTimer()
    }

    /**
     * Shows the delete mark only on items whose gameId matches and clears it on all others. If two
     * items share that gameId, both get the mark.
     */
    fun closeImg(game: GameListitemBean) {
        items.forEach {
            it.showDelete = it.gameId == game.gameId
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * If the user is logged in, launches RollTimerLoop on a new Default-dispatcher scope, passing
     * this fragment. That scope is not tied to the fragment lifecycle, and each call starts
     * another coroutine.
     */
    private fun startRollTimer() {
        if (!UserModel.islogin()) {
            iswhileping = false
            job?.cancel()
            job = null
        } else
            CoroutineScope(Dispatchers.Default).launch(block = RollTimerLoop(this@HomeFragment))
    }

    /**
     * Resets the three panel readouts and the shared game time to zero. It writes to views, so
     * callers must be on the main thread, as the MAIN-mode event handler is.
     */
    fun stopTimer() {
        binding.wySendwlTv.text = "00"
        binding.wyWlTv.text = "00"
        binding.wyTime.text = "00:00:00"
        NowGamingUtil.instance.nowGameTime = 0
    }

    fun initView() {
        // OnlineConfigUtils decides whether the search icon is hidden.
        OnlineConfigUtils.getInstance().hideSearch(binding.wySerachImg)
        gifFromAssets = GifDrawable(requireContext().assets, "speed.gif")
        gifFromAssets0 = GifDrawable(requireContext().assets, "speed0.gif")
        binding.wyGifimg.setImageDrawable(gifFromAssets0)
        //游戏列表跳转到搜索界面
        binding.edSearch.setOnClickListener {
            ActivityHelper.startActivity(
                requireContext(),
                Intent(context, WYSearchActivity::class.java)
            )
        }
        binding.wySerachImg.setOnClickListener {
            ActivityHelper.startActivity(
                requireContext(),
                Intent(context, WYSearchActivity::class.java)
            )
        }
        //添加本地游戏
        binding.wyAddImg.setOnClickListener {
            DataStatisticsManager.trackModuleClick(
                TrackBean(
                    "homepage",
                    "首页",
                    "add",
                    "添加",
                    "添加本地游戏按钮点击事件",
                    null
                )
            )
            ActivityHelper.startActivity(
                requireContext(),
                Intent(context, LocalGameListActivity::class.java)
            )
        }

        // Handles clicks on the launch button. It does something only when a saved game is
        // accelerated, and then opens that game's app if it is installed. The text colours are
        // reset on every click, even when nothing else happens.
        binding.wyTopAddspeed.clicks().subscribeOn(AndroidSchedulers.mainThread())
            .throttleFirst(0, TimeUnit.SECONDS).subscribe {
                binding.wyTopAddspeed.setTextColor(resources.getColor(R.color.wy_btn_txcolor))
                binding.wyTopStopspeed.setTextColor(resources.getColor(R.color.wy_btn_txcolor))
                val nowSpeedGame = GameModel.getNowSpeedGame()
                if (nowSpeedGame != null && nowSpeedGame.isIs) { //有加速游戏，开始打开。
                    if (AppInfoUtil.isApplicationAvilible(
                            context,
                            nowSpeedGame.getGameListitemBean().packageName
                        )
                    ) {
                        if (AppInfoUtil.launchAPK(
                                context,
                                nowSpeedGame.getGameListitemBean().packageName
                            )
                        ) {
                            GLog.w("打开:" + nowSpeedGame.getGameListitemBean().gname, 3)
                        } else {
                            ToastUtils.show("游戏打开错误")
                        }
                    } else {
                        ToastUtils.show("请先下载游戏")
                        GLog.w(
                            "请先下载游戏:" + nowSpeedGame.getGameListitemBean().gname,
                            3
                        )
                    }
                    // After a launch attempt, the highlight background moves from the stop button
                    // to the launch button.
                    binding.wyTopStopspeed.setBackgroundResource(0)
                    binding.wyTopAddspeed.setBackgroundResource(R.drawable.lq_button_selector)
                }
            }
        //加速、停止加速
        binding.wyTopStopspeed.setOnClickListener {
            // With no saved game, the click does nothing.
            val nowSpeedGame = GameModel.getNowSpeedGame()
            if (nowSpeedGame != null) { //有加速游戏
                // An empty token sends the user to login and ends the handler before the game's
                // state is read.
                if (StringUtil.isEmpty(TokenDataUtils.getInstance().get())) {
                    ToastUtils.show(this@HomeFragment.getString(R.string.lq_toast_login))
                    UserModel.jumpLogin(requireActivity() as BaseVmActivity<*, *>)
                    return@setOnClickListener
                }
                // An accelerated game asks for confirmation first, since stopping may drop the
                // game connection. CancelTipClickListener and GameSpeedClickListener receive the
                // dialog so they can act on it.
                if (nowSpeedGame.isIs) {
                    //停止加速
                    val dialog = TipDialog.newInstance("")
                    dialog.initview(
                        "停止加速可能会导致游戏掉线, 是否继续？",
                        this@HomeFragment.getString(R.string.lq_dialog_btn_cancel),
                        CancelTipClickListener(dialog),
                        this@HomeFragment.getString(R.string.lq_dialog_btn_confirm),
                        GameSpeedClickListener(nowSpeedGame, dialog),
                        false,
                        null
                    )
                    dialog.show(requireActivity().supportFragmentManager)
                } else {
                    //开始加速
                    nowSpeedGame.isIs = true
                    // isIs is set before the call, so changeGameSpeed receives the game already
                    // marked as accelerated. The three callbacks passed here are named no-ops.
                    GameHelper.changeGameSpeed(true, nowSpeedGame, startSpeedSuccessNoOp, startSpeedFailNoOp, startSpeedOtherNoOp)
                }
            }
        }

        // A logged-out user is sent to login; otherwise the host activity, which must be a
        // MainActivity, switches to the game library page.
        binding.wyUserFale.setOnClickListener {
            if (!UserModel.islogin()) {
                UserModel.jumpLogin(requireActivity() as BaseVmActivity<*, *>)
            } else {
                (requireActivity() as MainActivity).showGameLibPage()
            }
        }
    }

    /**
     * Pull-to-refresh is enabled and load-more is disabled, so onRefresh is the list's only reload
     * gesture.
     */
    fun initData() {
        mAdapter = MultiTypeAdapter()
        mAdapter?.register(GameListitemBean::class.java, HomeGameProvider(this))
        mAdapter?.items = items
        binding.recyclerView.setLoadingListener(this)
        binding.recyclerView.setLoadingMoreEnabled(false)
        binding.recyclerView.setPullRefreshEnabled(true)
        binding.recyclerView.removeItemDecoration()
        binding.recyclerView.setAdapter(mAdapter)
        // Chain step: once the package check posts a result, the first game is recorded and then
        // the user's own game list is requested.
        mViewModel.checkGameList.observe(this) {
            Log.i("hong", "mViewModel.checkGameList.observe")
            it?.let {
                // A null gameList is treated as an empty list.
                ApkManagementUtils.getInstance().setFirstGame(it.gameList ?: listOf())
            }
            getMyGameList()
        }
        mViewModel.myGameList.observe(this, HomeFragmentObserver<WfGamelistbean?>(this))
        // The retry action reruns the whole package scan, just as pull-to-refresh does.
        setOnRetryClickListener {
            updateList()
        }
        // The loading state stays up until updateSpeedView calls hideLoading at its end.
        showLoading()
        updateList()
    }

    /**
     * Ends both the refresh and load-more indicators so the list stops showing progress.
     */
    fun hide() {
        binding.recyclerView.refreshComplete()
        binding.recyclerView.loadMoreComplete()
    }

    private fun getMyGameList() {
        Log.i("hong", "getMyGameList")
        mViewModel.getMyGame()
    }

    private fun updateList() {
        Log.i("hong", "updateList")
        checkSpeedList()
    }

    /**
     * Fills the top panel from the saved game and always finishes by hiding the loading state.
     */
    fun updateSpeedView() {
        Log.i("hong", "updateSpeedView")
        val nowSpeedGame = GameModel.getNowSpeedGame()
        if (nowSpeedGame != null) {
            // A saved game that is idle and no longer in the user's list is cleared from
            // GameModel, and the counters are reset. The local reference still holds it, so the
            // rest of this pass draws it anyway.
            if (GameModel.isHaverRemoveMyGame(nowSpeedGame.getGameListitemBean())) {
                if (!nowSpeedGame.isIs) {
                    GameModel.saveNowSpeedGame(null)
                    binding.wySendwlTv.text = "00"
                    binding.wyWlTv.text = "00"
                    binding.wyTime.text = "00:00:00"
                }
            }
            // Runs whenever a game is saved, whether it is accelerated or not.
            NotificationModel.startSpeed(activity, nowSpeedGame)
            binding.wyUserFale.visibility = View.GONE
            binding.wyUserTrue.visibility = View.VISIBLE
            binding.wyUserFalseLl.visibility = View.GONE
            binding.wyUserTrueLl.visibility = View.VISIBLE
            binding.itmeName.text = nowSpeedGame.getGameListitemBean()?.gname
            binding.itmeType.text = nowSpeedGame.getGameListitemBean()?.serveCname
            binding.itmeType.setBackgroundResource(R.drawable.lq_item_game_type_bg_2)
            // Accelerated: both buttons are shown as "start game" and "stop", the animated GIF
            // plays, and the stop button loses its icon.
            if (nowSpeedGame.isIs) {
                //已加速时
                binding.wyTopAddspeed.setTextColor(requireActivity().resources.getColor(R.color.lq_btnleftpressed))
                binding.wyTopStopspeed.setTextColor(requireActivity().resources.getColor(R.color.wy_btn_txcolor))
                binding.wyTopAddspeed.setBackgroundResource(0)
                binding.wyTopStopspeed.setBackgroundResource(R.drawable.lq_button_selector)
                binding.wyTopAddspeed.text = "启动游戏"
                binding.wyTopStopspeed.text = "停止加速"
                binding.wyGifimg.setImageDrawable(gifFromAssets)

                binding.wyTopAddspeed.visibility = View.VISIBLE
                binding.wyTopStopspeed.setCompoundDrawables(null, null, null, null)
                binding.wyTopStopspeed.setPadding(GameModel.dip2px(context, 2f), 0, 0, 0)
            } else {
                //未加速时
                binding.wyTopAddspeed.setTextColor(requireActivity().resources.getColor(R.color.wy_btn_txcolor))
                binding.wyTopStopspeed.setTextColor(requireActivity().resources.getColor(R.color.wy_btn_txcolor))
                binding.wyTopAddspeed.setBackgroundResource(0)
                binding.wyTopStopspeed.setBackgroundResource(R.drawable.lq_button_selector)
                val drawable = requireActivity().resources.getDrawable(R.mipmap.wy_sd_w)
                // setCompoundDrawables uses the drawable's own bounds. These make the icon 8 dp
                // wide and 10 dp tall (1 dp to 11 dp), shifted down 1 dp, with dp converted
                // through GameModel.dip2px.
                drawable.setBounds(
                    0,
                    GameModel.dip2px(context, 1f),
                    GameModel.dip2px(context, 8f),
                    GameModel.dip2px(context, 11f)
                )
                // The 11 dp right padding leaves room for the icon drawn on the right.
                binding.wyTopStopspeed.setPadding(
                    GameModel.dip2px(context, 2f),
                    0,
                    GameModel.dip2px(context, 11f),
                    0
                )
                binding.wyTopStopspeed.setCompoundDrawables(null, null, drawable, null)
                binding.wyTopStopspeed.text = "加速"

                binding.wyTopAddspeed.visibility = View.GONE
                binding.wyGifimg.setImageDrawable(gifFromAssets0)
            }
        } else {
            // With no saved game, the logged-out/empty panel views are shown instead.
            binding.wyUserFale.visibility = View.VISIBLE
            binding.wyUserTrue.visibility = View.GONE
            binding.wyUserFalseLl.visibility = View.VISIBLE
            binding.wyUserTrueLl.visibility = View.GONE
            binding.wyGifimg.setImageDrawable(gifFromAssets0)
        }
        hideLoading()
        Log.i("hong", "updateSpeedView end")
    }

    /**
     * Linear scan comparing only gameId. It returns false for an empty list and true on the first
     * match.
     */
    fun isHave(gameListitemBean: GameListitemBean, mGameList: List<GameListitemBean>): Boolean {
        for (bean in mGameList) {
            if (gameListitemBean.gameId == bean.gameId) {
                return true
            }
        }
        return false
    }

    /**
     * Positions outside the list are ignored. Example: with 3 items, position 3 does nothing,
     * while position 1 removes the middle item.
     */
    fun deleteItem(position: Int) {
        if (position in items.indices) {
            val item = items[position]
            items.removeAt(position)
            // After removal the item is dropped from GameModel, and the remaining list is passed
            // to ApkManagementUtils before the adapter refreshes.
            GameModel.removeMyGameList(item)
            ApkManagementUtils.getInstance().setMainListGame(items)
            mAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * The package scan runs on the IO dispatcher in GlobalScope, outside the fragment's lifecycle.
     * The activity is taken on the calling thread before the coroutine starts, so the scan does
     * not depend on the fragment still being attached.
     */
    private fun checkSpeedList() {
        Log.i("hong", "checkSpeedList")
        // requireActivity throws IllegalStateException when the fragment is detached, so a late
        // call fails before any scan starts.
        val hostActivity = requireActivity()
        GlobalScope.launch(Dispatchers.IO) {
            val apkPackageManagerList =
                ApkManagementUtils.getInstance().getApkPackageManagerList(hostActivity)
            // The result goes to the view model from the IO thread, and the checkGameList observer
            // continues the chain.
            mViewModel.checkGame(apkPackageManagerList)
        }
    }

    /**
     * Required override; this fragment takes no action for it.
     */
    override fun emptyClick() {
    }

    /**
     * Pull-to-refresh reruns the full package scan rather than only refetching the list.
     */
    override fun onRefresh() {
        updateList()
    }

    /**
     * Load-more is disabled in initData, so this is left empty.
     */
    override fun onLoadMore() {
    }

    /**
     * MAIN thread mode lets the handler update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage?) {
        if (event == null) return
        when (event.eventType) {
            // Any change to the game list reruns the scan-and-fetch chain.
            EventTypeEnum.GAME_LIST_CHANGED -> updateList()
            EventTypeEnum.GAME_PING -> {
                // A String payload is treated as "no server" and leads to the tear-down branch
                // below.
                val mObj1 = if (event.mObj1 is String) null else event.mObj1 as PortBean
                val nowSpeedGame = GameModel.getNowSpeedGame()
                // Tear-down order: clear the flag, stop the speed service for the saved game, zero
                // the counters, redraw the panel, then refresh the list.
                if (mObj1 == null) {
                    iswhileping = false
                    SpeedNotificationUtil.stopLqSpeedService(activity, nowSpeedGame)
                    stopTimer()
                    updateSpeedView()
                    mAdapter?.notifyDataSetChanged()
                } else {
                    // The VPN service is started only if it is not running; this requires the
                    // context to be a MainActivity.
                    if (!WyUtils.isServiceRunning(context, VpnServiceImpl::class.java.name)) {
                        (context as MainActivity).beginService(VpnServiceImpl::class.java)
                    }
                    // Host, both ports, the encryption flag and the IP whitelist switch are copied
                    // onto the saved game and persisted before the speed service starts with it.
                    nowSpeedGame?.ipstr = mObj1.host
                    nowSpeedGame?.port = mObj1.port
                    nowSpeedGame?.port1 = mObj1.port1
                    nowSpeedGame?.isEncrypt =
                        mObj1.isEncrypt
                    nowSpeedGame?.whiteIpSwitch =
                        mObj1.isWhiteIpSwitch
                    GameModel.saveNowSpeedGame(nowSpeedGame)
                    SpeedNotificationUtil.startLqSpeedService(requireActivity() as BaseVmActivity<*, *>, nowSpeedGame)
                    updateSpeedView()
                    // Re-evaluates the heartbeat and starts another roll timer with the updated
                    // game.
                    judgetTimer()
                    mAdapter?.notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }


    companion object {
        /**
         * Companion-level, so one value is shared by every HomeFragment instance. This class sets
         * it to false when the saved game is idle, when the user is logged out and when a ping
         * carries no server.
         */
        var iswhileping = false
    }

    /**
     * Pairs with the registration in init; after this the fragment no longer receives events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventUtils.unregister(this)
    }
}
