/*
 * Hosts the app's four bottom tabs and keeps exactly one of their fragments visible in
 * R.id.fl_content. Each tab click runs its show method, which records analytics through
 * setCurrentView, hides every created fragment and greys all tabs through hideAllFragment, then
 * adds or reveals its own fragment and tints its own tab. initView also starts VpnServiceImpl,
 * registers for events and runs an app update check; onDestroy stops that service and unregisters.
 * A double back press inside two seconds ends the whole process.
 */
package com.game.acceleration.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.elnenix.accelerator.VpnServiceImpl
import com.jalvirio.common.base.app.AppLifecycleCallbacks
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.helper.ActivityHelper
import com.game.acceleration.R
import com.game.acceleration.bean.AppUpdateBen
import com.game.acceleration.bean.SysInfoV2Ben
import com.game.acceleration.bean.TrackBean
import com.game.acceleration.databinding.LqMainLayoutBinding
import com.game.acceleration.dialog.AppUpdateDialog
import com.game.acceleration.impl.CallBack
import com.game.acceleration.moudle.NowGamingUtil
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.service.GameHelper
import com.game.acceleration.statistics.DataStatisticsManager
import com.game.acceleration.ui.fl.FlFragment
import com.game.acceleration.ui.gamelib.GameLibFragment
import com.game.acceleration.ui.home.HomeFragment
import com.game.acceleration.ui.home.HomeViewModel
import com.game.acceleration.ui.user.MyFragment
import com.game.baseutilslib.StringUtil
import com.game.baseutilslib.TokenDataUtils
import com.hjq.toast.ToastUtils
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.system.exitProcess

class MainActivity : BaseVmActivity<LqMainLayoutBinding, HomeViewModel>() {
    /**
     * Each tab fragment stays null until its tab is first shown. After that the same instance is
     * only hidden or shown, so it keeps its state across tab switches.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mGameLibFragment: GameLibFragment? = null
    private var mFlFragment: FlFragment? = null
    private var mMineFragment: MyFragment? = null

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always counts as more than 2000 ms ago.
     */
    private var firstTime: Long = 0

    override fun getViewBinding(): LqMainLayoutBinding {
        return LqMainLayoutBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }


    /**
     * Only an extra "fmposition" equal to "0" switches to the home tab. A missing extra or any
     * other value leaves the current tab unchanged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val fmposition = intent.getStringExtra("fmposition")
        if (fmposition == "0") {
            showHomePage()
        }
    }

    /**
     * Handles back presses as a two-step exit. Returning true on the first press consumes the
     * event, so the activity is not finished.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a press at t=10000 shows the toast and stores 10000. A second press at
            // t=11500 gives 1500, which is not above 2000, so the else branch exits. A second
            // press at t=12500 gives 2500, which only shows the toast again.
            if (System.currentTimeMillis() - firstTime > 2000) {
                ToastUtils.show("再按一次退出程序")
                firstTime = System.currentTimeMillis()
                return true
            } else {
                // Analytics are told about the kill before the activity is finished and the
                // process is killed, because nothing after killProcess can be relied on to run.
                MobclickAgent.onKillProcess(this)
                ActivityHelper.finish(MainActivity::class.java)
                //退出进程
                android.os.Process.killProcess(android.os.Process.myPid())
                //退出虚拟机
                exitProcess(0)
            }
        }

        // Keys other than back, and back key-up events, fall through to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Setup runs in this order: register for events, start the service, reset state, show the
     * first tab, wire the tab clicks, then start the update check.
     */
    override fun initView() {
        super.initView()
        EventUtils.register(this)
        // The service is started through whichever activity AppLifecycleCallbacks reports on top,
        // cast to BaseVmActivity. onDestroy stops the same service class through this activity.
        val topActivity: BaseVmActivity<*, *> = AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>
        topActivity.beginService(VpnServiceImpl::class.java)
        titleView?.visibility = View.GONE
        NowGamingUtil.instance.gameTime = false

        // This first call reaches setCurrentView while isfirst is still true, so it records only a
        // page view for the home tab and no tab click.
        showHomePage()

        binding.speedLayout.setOnClickListener { v: View? ->
            showHomePage()
        }
        binding.yxkLayout.setOnClickListener { v: View? -> showGameLibPage() }
        binding.flLayout.setOnClickListener { v: View? -> showFlPage() }
        binding.mineLayout.setOnClickListener { v: View? -> showMinePage() }

        // The callback returns a SysInfoV2Ben. When isUpdate is false, nothing else happens.
        mViewModel.appUpdateCheck(object : CallBack {
            override fun onSuccess(obj: Any?) {
                val ben = obj as SysInfoV2Ben
                val appVersionInfo = ben.appVersionInfo
                if (!appVersionInfo.isUpdate) {
                    return
                }
                Log.i("http", "Introduction=" + appVersionInfo.vintroduction)
                Log.i("http", "fileUrl=" + appVersionInfo.fileUrl)
                Log.i("http", "forceStatus=" + appVersionInfo.forceStatus)

                // 使用协程处理网络请求
                CoroutineScope(Dispatchers.IO).launch {
                    // The probe runs on an IO coroutine that is not tied to the activity
                    // lifecycle. The isDestroyed check before showing the dialog guards the case
                    // where the activity is gone.
                    try {
                        val url = URL(appVersionInfo.fileUrl)
                        val connection = url.openConnection() as HttpURLConnection
                        try {
                        // Redirects are switched off so the 302 response, and its Location header,
                        // reach this code and are not followed automatically.
                        connection.instanceFollowRedirects = false
                        connection.connectTimeout = 10000
                        connection.requestMethod = "GET"

                        // Only a 302 from fileUrl leads anywhere. A 200 or any other status ends
                        // the coroutine with no dialog.
                        if (connection.responseCode == HttpURLConnection.HTTP_MOVED_TEMP) { // 302跳转
                            val location = connection.getHeaderField("Location")
                            val connectionFile = URL(location).openConnection() as HttpURLConnection
                            try {
                            connectionFile.instanceFollowRedirects = false
                            connectionFile.connectTimeout = 10000
                            connectionFile.requestMethod = "GET"

                            // The redirect target must answer 200. Any other status ends silently
                            // after both connections are disconnected.
                            if (connectionFile.responseCode == HttpURLConnection.HTTP_OK) { // 200
                                // The dialog work runs on the main thread. contentLength is read
                                // inside this block, before the finally block below disconnects
                                // connectionFile.
                                withContext(Dispatchers.Main) {
                                    val appUpdateBen = AppUpdateBen().apply {
                                        this.upgradeType = appVersionInfo.forceStatus
                                        this.description = appVersionInfo.vintroduction
                                        // The dialog gets the redirect target from Location, not
                                        // the original fileUrl.
                                        this.downloadUrl = location
                                        // HttpURLConnection reports -1 here when the server sends
                                        // no usable length.
                                        this.fileSize = connectionFile.contentLength
                                    }
                                    // 在Activity状态有效时操作
                                    if (!supportFragmentManager.isDestroyed) {
                                        // The dialog is shown only while the fragment manager is
                                        // not destroyed, so a late response after the activity
                                        // closes shows nothing.
                                        AppUpdateDialog(appUpdateBen).show(supportFragmentManager)
                                    }
                                }
                            }
                            } finally {
                                // Both finally blocks disconnect their connection on the success
                                // path and the failure path. The inner one runs before the outer
                                // one.
                                connectionFile.disconnect()
                            }
                        }
                        } finally {
                            connection.disconnect()
                        }
                    } catch (e: IOException) {
                        // 忽略网络异常
                    }
                }
            }

            // A failed update check is ignored.
            override fun onFail() {
            }
        })
    }

    /**
     * Member info is refreshed on every resume, but only when the user is logged in and a
     * non-empty token is stored.
     */
    override fun onResume() {
        super.onResume()
        if (UserModel.islogin()) {
            val token = TokenDataUtils.getInstance().get()
            if (!StringUtil.isEmpty(token)) {
                GameHelper.getMemberInfo()
            }
        }
    }

    /**
     * True only until the first setCurrentView call ends. It separates the automatic first tab
     * display from later user tab taps.
     */
    var isfirst: Boolean = true;

    /**
     * Every show method follows the same order. Analytics run first, then hideAllFragment resets
     * all four tabs to grey, and only then is the chosen tab tinted. Reversing the reset and the
     * tint would leave the chosen tab grey.
     */
    fun showHomePage() {
        setCurrentView(0)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        hideAllFragment(fragmentTransaction)
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment()
            // The first visit creates the fragment and adds it to the container. Later visits only
            // show the existing instance.
            fragmentTransaction.add(R.id.fl_content, mHomeFragment as HomeFragment)
        } else {
            fragmentTransaction.show(mHomeFragment as HomeFragment)
        }
        binding.speedImg.setImageResource(R.mipmap.ic_speed_small)
        binding.speedImg.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_F67B7C
            )
        )
        binding.speedTxt.setTextColor(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_F67B7C
            )
        )
        binding.speedTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(com.game.acceleration.R.dimen.dp_12))
        // A commit that allows state loss does not throw if a tab switch, such as one from
        // onNewIntent or an event, arrives after the activity state has been saved.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Same flow as showHomePage, for page 1 and the yxk views.
     */
    fun showGameLibPage() {
        setCurrentView(1)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        hideAllFragment(fragmentTransaction)
        if (mGameLibFragment == null) {
            mGameLibFragment = GameLibFragment()
            fragmentTransaction.add(R.id.fl_content, mGameLibFragment as GameLibFragment)
        } else {
            fragmentTransaction.show(mGameLibFragment as GameLibFragment)
        }
        binding.yxkImg.setImageResource(R.mipmap.ic_gamelib_small)
        binding.yxkImg.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_F67B7C
            )
        )
        binding.yxkTxt.setTextColor(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_F67B7C
            )
        )
        binding.yxkTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(com.game.acceleration.R.dimen.dp_12))
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Same flow as showHomePage, for page 2 and the fl views.
     */
    private fun showFlPage() {
        setCurrentView(2)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        hideAllFragment(fragmentTransaction)
        if (mFlFragment == null) {
            mFlFragment = FlFragment()
            fragmentTransaction.add(R.id.fl_content, mFlFragment as FlFragment)
        } else {
            fragmentTransaction.show(mFlFragment as FlFragment)
        }
        binding.flImg.setImageResource(R.mipmap.ic_fl_small)
        binding.flImg.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_F67B7C
            )
        )
        binding.flTxt.setTextColor(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_F67B7C
            )
        )
        binding.flTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(com.game.acceleration.R.dimen.dp_12))
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Same flow as showHomePage, for page 3 and the mine views. This method is also reached from
     * the SWITCH_TAB_MINE event.
     */
    private fun showMinePage() {
        setCurrentView(3)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        hideAllFragment(fragmentTransaction)
        if (mMineFragment == null) {
            mMineFragment = MyFragment()
            fragmentTransaction.add(R.id.fl_content, mMineFragment as MyFragment)
        } else {
            fragmentTransaction.show(mMineFragment as MyFragment)
        }
        binding.mineImg.setImageResource(R.mipmap.ic_mine_small)
        binding.mineImg.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_F67B7C
            )
        )
        binding.mineTxt.setTextColor(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_F67B7C
            )
        )
        binding.mineTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(com.game.acceleration.R.dimen.dp_12))
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Adds a hide for every fragment created so far to the caller's transaction, which commits it.
     * Fragments that were never created are skipped, so early calls hide fewer fragments.
     */
    private fun hideAllFragment(fragmentTransaction: FragmentTransaction) {
        if (mHomeFragment != null) {
            fragmentTransaction.hide(mHomeFragment!!)
        }
        if (mGameLibFragment != null) {
            fragmentTransaction.hide(mGameLibFragment!!)
        }
        if (mFlFragment != null) {
            fragmentTransaction.hide(mFlFragment!!)
        }
        if (mMineFragment != null) {
            fragmentTransaction.hide(mMineFragment!!)
        }

        // Resets the icon, tint, text color and text size of every tab to the unselected look. The
        // caller then re-tints one tab in color_F67B7C.
        binding.speedImg.setImageResource(R.mipmap.ic_speed_small)
        binding.speedImg.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_808088
            )
        )
        binding.yxkImg.setImageResource(R.mipmap.ic_gamelib_small)
        binding.yxkImg.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_808088
            )
        )
        binding.flImg.setImageResource(R.mipmap.ic_fl_small)
        binding.flImg.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_808088
            )
        )
        binding.mineImg.setImageResource(R.mipmap.ic_mine_small)
        binding.mineImg.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_808088
            )
        )

        binding.speedTxt.setTextColor(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_808088
            )
        )
        binding.yxkTxt.setTextColor(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_808088
            )
        )
        binding.flTxt.setTextColor(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_808088
            )
        )
        binding.mineTxt.setTextColor(
            ContextCompat.getColor(
                this,
                com.game.acceleration.R.color.color_808088
            )
        )

        binding.speedTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(com.game.acceleration.R.dimen.dp_12))
        binding.yxkTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(com.game.acceleration.R.dimen.dp_12))
        binding.flTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(com.game.acceleration.R.dimen.dp_12))
        binding.mineTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(com.game.acceleration.R.dimen.dp_12))
    }

    /**
     * Undoes the work from initView: stops the same service class and unregisters from events.
     */
    override fun onDestroy() {
        super.onDestroy()
        terminalService(VpnServiceImpl::class.java)
        EventUtils.unregister(this)
    }

    /**
     * Records analytics for a tab change. A click event is sent only after the first call, and a
     * page-view event is sent on every call.
     */
    private fun setCurrentView(currentPage: Int) {

        // Example: during initView, showHomePage passes 0 with isfirst true, so only a page view
        // is sent. A later tap on yxk passes 1 with isfirst false, so a click event and then a
        // page view are sent.
        if (!isfirst) {
            // 底部tab点击事件
            when (currentPage) {
                0 -> {
                    DataStatisticsManager.trackModuleClick(
                        TrackBean(
                            "homepage",
                            "首页",
                            "tab1_acceleration",
                            "加速tab",
                            "加速tab页点击事件",
                            null
                        )
                    )
                }

                1 -> {
                    DataStatisticsManager.trackModuleClick(
                        TrackBean(
                            "homepage",
                            "游戏库",
                            "tab2_yxk",
                            "游戏库tab",
                            "游戏库点击事件",
                            null
                        )
                    )
                }

                2 -> {
                    DataStatisticsManager.trackModuleClick(
                        TrackBean(
                            "homepage",
                            "福利",
                            "tab3_fl",
                            "福利tab",
                            "福利页面点击事件",
                            null
                        )
                    )
                }

                3 -> {
                    DataStatisticsManager.trackModuleClick(
                        TrackBean(
                            "homepage",
                            "我的",
                            "tab4_my",
                            "我的tab",
                            "我的页面点击事件",
                            null
                        )
                    )
                }
            }
        }

        // The final else sends the "我的" page view for any value other than 0, 1 or 2. The click
        // branch above sends nothing for such values.
        if (currentPage == 0) {
            DataStatisticsManager.trackPageView(
                TrackBean(
                    "homepage",
                    "首页",
                    "tab1_acceleration",
                    "加速tab",
                    "加速tab浏览事件",
                    null
                )
            )
        } else if (currentPage == 1) {
            // 游戏库tab浏览事件
            DataStatisticsManager.trackPageView(
                TrackBean(
                    "homepage",
                    "游戏库",
                    "tab2_yxk",
                    "游戏库tab",
                    "游戏库tab浏览事件",
                    null
                )
            )
        } else if (currentPage == 2) {
            DataStatisticsManager.trackPageView(
                TrackBean(
                    "homepage",
                    "福利",
                    "tab3_fl",
                    "福利tab",
                    "福利tab浏览事件",
                    null
                )
            )
        } else {
            DataStatisticsManager.trackPageView(
                TrackBean(
                    "homepage",
                    "我的",
                    "tab4_my",
                    "我的tab",
                    "我的页面浏览事件",
                    null
                )
            )
        }

        // Cleared after the first call, so every later call also sends click tracking.
        isfirst = false
    }


    /**
     * This subscriber is registered in initView and unregistered in onDestroy. EventBus delivers
     * to it on the main thread, which the fragment transaction needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventMessage: EventMessage?) {
        // A null message, or any type other than SWITCH_TAB_MINE, is ignored.
        when (eventMessage?.eventType) {
            EventTypeEnum.SWITCH_TAB_MINE -> {
                showMinePage()
            }
            else -> {}
        }
    }
}
