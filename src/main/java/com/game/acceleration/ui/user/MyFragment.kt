/*
 * Shows the user account screen, with a logged-in or logged-out layout, a row of navigation
 * entries and a panel that counts down two kinds of acceleration time: time the user can pause
 * ("available") and time that cannot be paused ("unavailable"). Both amounts live in
 * NowGamingUtil.instance. initAvailableTimeOrNot copies them into this fragment's fields, and two
 * background coroutines subtract one second per tick, write the result back and refresh the labels
 * on the main thread. judgeTimer decides which countdown runs from isItFree, userTime and the
 * remaining times, while curState picks which panel updateState draws. onResume, pull-to-refresh,
 * hiding changes and EventBus messages all re-read the shared times and redraw; the EventBus
 * registration made in init is released in onDestroy.
 */
package com.game.acceleration.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.helper.ActivityHelper
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.NavigationUtils
import com.game.acceleration.R
import com.game.acceleration.databinding.LqMenuUserfmBinding
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.moudle.NowGamingUtil
import com.game.acceleration.moudle.OnlineConfigUtils
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.service.GameHelper
import com.game.acceleration.service.HeartBeatService
import com.game.acceleration.util.TimeUtil
import com.game.basehttplib.HttpAddress
import com.hjq.toast.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户帐号主界面
 */
class MyFragment : BaseVmFragment<LqMenuUserfmBinding, UserViewModel>() {


    companion object {
        private const val TAG = "用户帐号主界面"

        /**
         * Builds the resource name "face_" plus the avatar id, so "3" looks up mipmap face_3 and a
         * null id falls back to face_1; getIdentifier returns 0 when no such resource exists.
         */
        fun getFaceId(context: Context, idstr: String?): Int {
            return context.resources
                .getIdentifier(
                    "face_" + (idstr ?: 1),
                    "mipmap",
                    context.packageName
                )
        }
    }

    /**
     * Both times are milliseconds, since each countdown tick subtracts 1000 and then waits 1000
     * ms; they are local copies that initAvailableTimeOrNot overwrites from NowGamingUtil.
     */
    var availableTime = 0L//可用时间
    var unavailableTime = 0L//不可用时间
    /**
     * Starts at -1, which updateState ignores, so nothing is drawn until initData or a click sets
     * 0 or 1.
     */
    var curState = -1//0可停加速，1不可停加速

    /**
     * A null job means that countdown is not running; the start methods launch only when their job
     * is null, and the stop methods set it back to null.
     */
    var canStopJob: Job? = null
    var canotStopJob: Job? = null
    /**
     * True while the matching countdown coroutine runs; judgeTimer compares with == false because
     * the type is nullable.
     */
    var canFlag: Boolean? = false
    var canotFlag: Boolean? = false


    override fun getViewBinding(): LqMenuUserfmBinding {
        return LqMenuUserfmBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    /**
     * Registration must come before any EventBus message can reach onMessageEvent.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        EventUtils.register(this)
        initViewClicked()
    }

    /**
     * 可用时间每秒递减的倒计时
     */
    fun initCanCountDown() {
        // The scope is not tied to the fragment lifecycle, so the job must be cancelled
        // explicitly. For example 3500 ms ticks to 2500, 1500 and 500, and the loop then exits
        // without showing 500.
        canStopJob = CoroutineScope(Dispatchers.Default).launch {
            canFlag = true
            while (true) {
                // One second or less left ends the loop; that remainder is dropped, not counted
                // down.
                if (availableTime <= 1000L) {
                    break
                } else {
                    availableTime -= 1000L
                    NowGamingUtil.instance.availableTime = availableTime
                    withContext(Dispatchers.Main) {
                        binding.userfmTop.canStopTimeTxt.setText(
                            TimeUtil.getTimeString(
                                availableTime
                            )
                        )
                    }
                }
                delay(1000)
            }
            // The field is zeroed here, but NowGamingUtil keeps the last value written inside the
            // loop.
            availableTime = 0L
            // View changes and stopCountDown run on the main thread; stopCountDown clears
            // canStopJob and canFlag so a later startCountDown can launch again.
            withContext(Dispatchers.Main) {
                binding.userfmTop.canStopTimeTxt.setText("00:00:00")
                binding.userfmTop.canStopBtn.text = getString(R.string.lq_speedbtn_charge)
                stopCountDown()
            }
        }
    }

    /**
     * 不可用时间每秒递减的倒计时
     */
    fun initCanotCountDown() {
        // Greys out and disables the pausable button for as long as unpausable time is counting,
        // then counts unavailableTime down like the pausable countdown. The difference is that the
        // final remainder is zeroed and published as well.
        canotStopJob = CoroutineScope(Dispatchers.Default).launch {
            canotFlag = true
            withContext(Dispatchers.Main) {
                binding.userfmTop.canStopBtn.setBackgroundResource(R.drawable.lq_mine_top_btn_gray)
                binding.userfmTop.canStopBtn.isClickable=false
            }
            while (true) {
                // For example 1800 ms ticks once to 800, and the next pass sets both the field and
                // NowGamingUtil to 0.
                if (unavailableTime <= 1000L) {
                    unavailableTime = 0L
                    NowGamingUtil.instance.unavailableTime = unavailableTime
                    break
                } else {
                    unavailableTime -= 1000L
                    NowGamingUtil.instance.unavailableTime = unavailableTime
                    withContext(Dispatchers.Main) {
                        binding.userfmTop.cannotStopTxt.setText(
                            TimeUtil.getTimeString(
                                unavailableTime
                            )
                        )
                    }
                }
                delay(1000)
            }
            // After the time runs out, it waits two more seconds and starts the heartbeat service
            // before the labels reset and the panel switches to state 0.
            delay(2000)
            GameHelper.startHeartBeatService(HeartBeatService.start)
            withContext(Dispatchers.Main) {
                binding.userfmTop.cannotStopTxt.setText("00:00:00")
                binding.userfmTop.canotStopBtn.text = getString(R.string.lq_speedbtn_charge)
                ToastUtils.show(getString(R.string.canot_time_done))
                curState = 0
                updateState()
            }
            // userTime is cleared only when a current speed game exists and its isIs flag is
            // false; with no current game nothing changes.
            GameModel.getNowSpeedGame()?.takeIf {
                !it.isIs
            }?.let {
                NowGamingUtil.instance.userTime = false
            }
            // Cancelling its own job does not stop the lines after it, because no suspension point
            // follows, so the check below still runs.
            stopCanotCountDown()

            //加速值重新大于0 ，使用时长&&用户的时长，然后判断当前是否在加速，判断当前加速是否是收费的
            if(availableTime>0L&&
                NowGamingUtil.instance.userTime&&
                !NowGamingUtil.instance.isItFree
            ){
           // With unavailableTime now 0, a paid product and userTime still on, judgeTimer reaches
           // its available-time branch and starts the pausable countdown if time remains.
           judgeTimer()
            }
        }
    }

    /**
     * 可用时间倒计时
     */
    fun stopCountDown() {
        // Clears the flag and job so startCountDown can launch again, and restores the clickable
        // normal button that initCanotCountDown greyed out. It touches views, so it needs the main
        // thread.
        canFlag = false
        canStopJob?.cancel()
        canStopJob = null
        binding.userfmTop.canStopBtn.isClickable = true
        binding.userfmTop.canStopBtn.setBackgroundResource(R.drawable.lq_mine_top_btn)
    }

    /**
     * 不可用时间倒计时
     */
    fun stopCanotCountDown() {
        // Touches no views, so the countdown coroutine calls it directly from its background
        // thread.
        canotStopJob?.cancel()
        canotStopJob = null
        canotFlag = false
    }

    /**
     * The null check prevents a second coroutine that would subtract from the same field and
     * double the countdown speed.
     */
    fun startCountDown() {
        if (canStopJob == null) {
            initCanCountDown()
        }
    }

    fun startCanotCountDown() {
        if (canotStopJob == null) {
            initCanotCountDown()
        }
    }

    /**
     * A logged-out user has both countdowns stopped. initData and the notice request run in either
     * case.
     */
    override fun onResume() {
        super.onResume()
        if (UserModel.islogin()) {
            mViewModel.updateReadCircle()
            GameHelper.getMemberInfo()
        } else {
            stopCountDown()
            stopCanotCountDown()
        }
        initData()
        mViewModel.getMemberNotice()

    }

    /**
     * Showing a hidden fragment does not trigger onResume, so the same refresh is run by hand.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            onResume()
        }
    }

    /**
     * Must run before any code that reads the two fields, or that code sees stale values.
     */
    private fun initAvailableTimeOrNot() {
        availableTime = NowGamingUtil.instance.availableTime
        unavailableTime = NowGamingUtil.instance.unavailableTime
    }

    /**
     * While logged in, any unpausable time selects state 1. For example, unavailableTime 60000
     * shows the unpausable panel, and 0 shows the pausable one.
     */
    fun initData() {
        initAvailableTimeOrNot()
        if (UserModel.islogin()) {//已经登录
            binding.rlLogingFalse.visibility = View.GONE
            binding.rlLogingTrue.visibility = View.VISIBLE
            binding.userfmTop.wyLoginfalseViprl.visibility = View.GONE
            if (unavailableTime > 0L) {
                curState = 1
                updateState()
            } else {
                curState = 0
                updateState()
            }
        } else {
            binding.rlLogingFalse.visibility = View.VISIBLE
            binding.rlLogingTrue.visibility = View.GONE
            binding.userfmTop.canStopLayout.visibility = View.GONE
            binding.userfmTop.cannotStopLayout.visibility = View.GONE
            binding.userfmTop.wyLoginfalseViprl.visibility = View.VISIBLE
        }
        userInformationUpdate(UserModel.islogin())
        // The logged-out VIP row takes the free product's name only when the online config has
        // both a response and a product.
        if(OnlineConfigUtils.getInstance().getResponse()?.getRegisterFreeProduct() != null) {
            binding.userfmTop.wyLoginfalseViptv.setText(
                OnlineConfigUtils.getInstance().getResponse().getRegisterFreeProduct().getName()
            )
        }
    }

    /**
     * Either LiveData result ends the pull-to-refresh animation, so the spinner stops at whichever
     * answer arrives first.
     */
    override fun observe() {
        super.observe()
        mViewModel.memberTip.observe(this){
            hideRefresh()
            it?.let {
                // Only status 1 shows the red dot; any other value hides it.
                if(it.redCircleStatus==1){
                    binding.g3367Redbot4.visibility = View.VISIBLE
                }else{
                    binding.g3367Redbot4.visibility = View.GONE
                }
                binding.g3367Redbottv4.setText(it.toastTitle)
            }
        }
        mViewModel.redCircle.observe(this){
            hideRefresh()
        }
    }

    fun hideRefresh(){
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Each call sets the listener again, replacing the previous one, so repeated initData calls do
     * not stack handlers.
     */
    private fun userInformationUpdate(islogin: Boolean) {
        if (islogin) {
            var userModel = UserModel.getInstance().userInfo

            // A null nickname shows the set-name prompt instead.
            binding.wyUserfmName.text =
                userModel.nickName ?: getString(R.string.lq_user_setname)
            binding.imgTrue.setImageResource(
                getFaceId(
                    requireActivity(),
                    userModel.avatar
                )
            )
            binding.wyUserfmNumber.text =
                resources.getString(R.string.lq_lqh) + userModel.account
            binding.rlLogingTrue.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    //跳转到用户详情
                    ActivityHelper.jump(UserInfoActivity::class.java)
                }
            })
        } else {
            // On the logged-out layout the VIP row shows a login toast and then opens login.
            binding.userfmTop.wyLoginfalseViprl.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    ToastUtils.show("未登录，请先登录")
                    UserModel.jumpLogin(requireActivity() as BaseVmActivity<*, *>)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtils.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops both countdowns with the view, because their coroutines write to binding.
        stopCountDown()
        stopCanotCountDown()
    }


    /**
     * For a free product only the unpausable countdown can run; with unavailableTime 0 that
     * countdown stops and the pausable one is left alone. For a paid product the order is
     * unavailable time first, then available time, otherwise both stop. For example, paid,
     * userTime true, unavailable 0 and available 5000 starts the pausable countdown. When userTime
     * is false for a free product, nothing is changed.
     */
    fun judgeTimer() {//判断计时器
        if (NowGamingUtil.instance.isItFree) {//当前正在进行的是否是免费产品
            if(NowGamingUtil.instance.userTime){//用户已经自己点击使用计时
                if (unavailableTime > 0L) {//有免费时长，不可随时停止，显示加速时长
                    stopCountDown()
                    if (canotFlag == false) {
                        startCanotCountDown()
                    }
                } else {
                    stopCanotCountDown()
                }
            }
        } else {
            if(NowGamingUtil.instance.userTime) {//手动使用了计时
                if (unavailableTime > 0L) {//有免费时长，不可随时停止，显示加速时长
                    stopCountDown()
                    if (canotFlag == false) {
                        startCanotCountDown()
                    }
                } else if (availableTime > 0L) {//随时可使用
                    stopCanotCountDown()
                    if (canFlag == false) {
                        startCountDown()
                    }
                } else {
                    stopCanotCountDown()
                    stopCountDown()
                }
            }else{//未手动启用计时
                stopCountDown()
                stopCanotCountDown()
            }
        }
    }

    /**
     * Delivered on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage?) {
        when (event?.eventType) {
            EventTypeEnum.UPDATE_MY_TIME -> {
                // The times are reloaded first so judgeTimer and updateState work on the new
                // values.
                initAvailableTimeOrNot()
                judgeTimer()
                updateState()
            }

            // A logout stops both countdowns before initData switches to the logged-out layout.
            EventTypeEnum.UPDATE_LOGIN_STATE -> {
                if (!UserModel.islogin()) {
                    stopCountDown()
                    stopCanotCountDown()
                }
                hideRefresh()
                initData()
            }
            else -> {}
        }
    }


    fun initViewClicked() {

        // One Bundle and NavAttr are shared by rl1 to rl4; each click overwrites the "url" key
        // before navigating.
        var bundle = Bundle()
        val navAttr = NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
            .navId(R.id.navigation_wybuyweb).build()

        binding.rl1.setOnClickListener {
            if (!UserModel.islogin()) {
                ToastUtils.show(getString(R.string.lq_toast_login))
                UserModel.jumpLogin(requireActivity() as BaseVmActivity<*, *>)
                return@setOnClickListener
            }
            //充值
            bundle.putString("url", HttpAddress.wy_web_recharge)
            navAttr.bundle = bundle
            NavigationUtils.toNavigation(requireActivity(), navAttr)
        }
        binding.rl2.setOnClickListener {
            if (!UserModel.islogin()) {
                ToastUtils.show(getString(R.string.lq_toast_login))
                UserModel.jumpLogin(requireActivity() as BaseVmActivity<*, *>)
                return@setOnClickListener
            }
            //订单
            bundle.putString("url", HttpAddress.wy_web_order)
            navAttr.bundle = bundle
            NavigationUtils.toNavigation(requireActivity(), navAttr)
        }
        binding.rl3.setOnClickListener {
            //帮助说明
            bundle.putString("url", HttpAddress.wy_web_help)
            navAttr.bundle = bundle
            NavigationUtils.toNavigation(requireActivity(), navAttr)
        }
        binding.rl4.setOnClickListener {
            bundle.putString("url", HttpAddress.wy_web_notice)
            navAttr.bundle = bundle
            NavigationUtils.toNavigation(requireActivity(), navAttr)
        }
        binding.rl5.setOnClickListener {
            if (!UserModel.islogin()) {
                ToastUtils.show(getString(R.string.lq_toast_login))
                UserModel.jumpLogin(requireActivity() as BaseVmActivity<*, *>)
                return@setOnClickListener
            }
            ActivityHelper.startActivity(
                requireActivity(),
                Intent(context, UserSafetyActivity::class.java))
        }
        binding.rl6.setOnClickListener {
            ActivityHelper.startActivity(requireActivity(),Intent(context, UserSettingActivity::class.java))
        }
        // Switches the panel to pausable time; clicking the panel already shown does nothing.
        binding.userfmTop.canPauseLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                if (curState != 0) {
                    curState = 0
                    updateState()

                }
            }
        })
        binding.userfmTop.canotPauseLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                if (curState != 1) {
                    curState = 1
                    updateState()
                }
            }
        })
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        // Stops both countdowns and reloads through onResume, which does not restart them; they
        // restart only through judgeTimer or the pausable button.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                stopCountDown()
                stopCanotCountDown()
                onResume()
            }
        })

        // After the login check this button always opens the recharge page, whatever its label.
        binding.userfmTop.canotStopBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                if (!UserModel.islogin()) {
                    ToastUtils.show(getString(R.string.lq_toast_login))
                    UserModel.jumpLogin(requireActivity() as BaseVmActivity<*, *>)
                    return
                }
                //充值页面
                var bundle = Bundle()
                bundle.putString("url", HttpAddress.wy_web_recharge)
                val navAttr = NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                    .navId(R.id.navigation_wybuyweb).build()
                navAttr.bundle = bundle
                NavigationUtils.toNavigation(requireActivity(), navAttr)
            }
        })


        // Clicks are throttled to one per two seconds. The action depends on the button's current
        // text, so the label set by updateState or updateCanBtn decides what a press does, and a
        // label matching none of the branches, such as the free one, does nothing.
        binding.userfmTop.canStopBtn.clicks()
            .subscribeOn(AndroidSchedulers.mainThread()).throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Unit> {
                override fun accept(it: Unit) {
                    var content = binding.userfmTop.canStopBtn.text.toString().trim()
                    if (getString(R.string.lq_speedbtn_recovery).equals(content)) {
                        val userModel = UserModel.getInstance().userInfo
                        // With no remaining time difference the user is sent to recharge instead
                        // of starting the timer.
                        if (userModel.diffTime == 0L) {
                            //是否登录
                            if (!UserModel.islogin()) {
                                ToastUtils.show(getString(R.string.lq_toast_login))
                                UserModel.jumpLogin(requireActivity() as BaseVmActivity<*, *>)
                                return
                            }
                            var bundle = Bundle()
                            bundle.putString("url", HttpAddress.wy_web_recharge)
                            val navAttr = NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                                .navId(R.id.navigation_wybuyweb).build()
                            navAttr.bundle = bundle
                            NavigationUtils.toNavigation(requireActivity(), navAttr)
                        } else {
                            curState = 0
                            // The local countdown starts before the server call; the second
                            // callback stops it again.
                            startCountDown()
                            if (curState != 0) {
                                updateState()
                            }
                            // The first callback shows a toast and relabels the button through
                            // updateCanBtn.
                            GameHelper.startSpeedTime(
                                true, {
                                    ToastUtils.show("已开启计时!")
                                    //更新状态
                                    updateCanBtn()
                                },
                                {
                                    stopCountDown()
                                }) {}
                        }
                    } else if (getString(R.string.lq_speedbtn_stop).equals(content)) {
                        val nowSpeedGame = GameModel.getNowSpeedGame()
                        // When a game is accelerating, pausing asks for confirmation first;
                        // otherwise it pauses right away.
                        if (nowSpeedGame != null && nowSpeedGame.isIs()) {
                            //正在加速时先提示暂停计时会导致游戏掉线
                            var dialog = TipDialog.newInstance("")
                            dialog.initview(
                                nowSpeedGame?.gameListitemBean?.gname.toString() + "正在加速中,暂停计时会导致当前游戏掉线,是否继续？",
                                BaseApplication.getInstance().getString(R.string.lq_dialog_btn_cancel),
                                object : View.OnClickListener {
                                    override fun onClick(it: View?) {
                                        dialog.dismiss()
                                    }
                                },
                                BaseApplication.getInstance().getString(R.string.lq_dialog_btn_confirm),
                                object : View.OnClickListener {
                                    override fun onClick(it: View?) {
                                        // The confirm flag is set before the stop request and
                                        // cleared again in its callback, just before the countdown
                                        // stops.
                                        BaseApplication.setConfirm(true)
                                        GameHelper.stopSpeedTime(
                                            true, {
                                                BaseApplication.setConfirm(false)
                                                stopCountDown()
                                            }
                                        ) { }
                                        dialog.dismiss()
                                    }
                                }, false, null
                            )
                            dialog.show(requireActivity().supportFragmentManager)
                        } else {
                            BaseApplication.setConfirm(true)
                            GameHelper.stopSpeedTime(
                                true, {
                                    ToastUtils.show("已暂停计时!")
                                    BaseApplication.setConfirm(false)
                                    stopCountDown()
                                }
                            ) { }
                        }
                    } else if ((getString(R.string.cannot_btn).equals(content)) || getString(R.string.lq_speedbtn_charge).equals(
                            content
                        )
                    ) {
                        if (!UserModel.islogin()) {
                            ToastUtils.show(getString(R.string.lq_toast_login))
                            UserModel.jumpLogin(requireActivity() as BaseVmActivity<*, *>)
                            return
                        }
                        //充值页面
                        var bundle = Bundle()
                        bundle.putString("url", HttpAddress.wy_web_recharge)
                        val navAttr = NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                            .navId(R.id.navigation_wybuyweb).build()
                        navAttr.bundle = bundle
                        NavigationUtils.toNavigation(requireActivity(), navAttr)
                    }
                }
            })
        binding.rlLogingFalse.setOnClickListener {
            UserModel.jumpLogin(requireActivity() as BaseVmActivity<*, *>)
        }
    }

    /**
     * Sets the pause label. While unpausable time remains the button is grey and disabled;
     * otherwise it is enabled, and with no available time it shows the charge label instead.
     */
    fun updateCanBtn() {
        binding.userfmTop.canStopBtn.text = getString(R.string.lq_speedbtn_stop)
        if (unavailableTime > 0L) {
            binding.userfmTop.canStopBtn.setBackgroundResource(R.drawable.lq_mine_top_btn_gray)
            binding.userfmTop.canStopBtn.isClickable= false
        } else {
            binding.userfmTop.canStopBtn.isClickable = true
            binding.userfmTop.canStopBtn.setBackgroundResource(R.drawable.lq_mine_top_btn)
            if (availableTime <= 0L) {
                binding.userfmTop.canStopBtn.setText(getString(R.string.lq_speedbtn_charge))
            }
        }
    }

    /**
     * Shows the panel for curState and sets the button labels. For example, a paid product with
     * userTime on and both times 0 first sets the pause label and then replaces it with charge.
     */
    fun updateState() {
        when (curState) {
            0 -> {//0可停加速，1不可停加速
                binding.userfmTop.canStopLayout.visibility = View.VISIBLE
                binding.userfmTop.cannotStopLayout.visibility = View.GONE
                binding.userfmTop.canStopTimeTxt.setText(
                    TimeUtil.getTimeString(
                        availableTime
                    )
                )
                // A free product stops the pausable countdown; the button shows the free label
                // while gameTime is set, or else charge or recovery depending on available time.
                if (NowGamingUtil.instance.isItFree) {//当前正在使用免费加速，停止在线计时
                    stopCountDown()
                    if (NowGamingUtil.instance.gameTime) {
                        binding.userfmTop.canStopBtn.isClickable = true
                        binding.userfmTop.canStopBtn.text = getString(R.string.lq_speedbtn_mf)
                    } else {
                        if (availableTime <= 0L) {
                            binding.userfmTop.canStopBtn.text =
                                getString(R.string.lq_speedbtn_charge)
                        } else {
                            binding.userfmTop.canStopBtn.text =
                                getString(R.string.lq_speedbtn_recovery)
                        }
                        binding.userfmTop.canStopBtn.setBackgroundResource(R.drawable.lq_mine_top_btn)
                        binding.userfmTop.canStopBtn.isClickable = true
                    }
                } else {
                    if (NowGamingUtil.instance.userTime) {
                        binding.userfmTop.canStopBtn.text = getString(R.string.lq_speedbtn_stop)
                        if (unavailableTime > 0L) {
                            binding.userfmTop.canStopBtn.setBackgroundResource(R.drawable.lq_mine_top_btn_gray)
                            binding.userfmTop.canStopBtn.isClickable= false
                        } else {
                            binding.userfmTop.canStopBtn.isClickable = true
                            binding.userfmTop.canStopBtn.setBackgroundResource(R.drawable.lq_mine_top_btn)
                            if (availableTime <= 0L) {
                                binding.userfmTop.canStopBtn.setText(getString(R.string.lq_speedbtn_charge))
                            }
                        }
                    } else {
                        if (availableTime <= 0L) {
                            binding.userfmTop.canStopBtn.text =
                                getString(R.string.lq_speedbtn_charge)
                        } else {
                            binding.userfmTop.canStopBtn.text =
                                getString(R.string.lq_speedbtn_recovery)
                        }
                        binding.userfmTop.canStopBtn.setBackgroundResource(R.drawable.lq_mine_top_btn)
                        binding.userfmTop.canStopBtn.isClickable = true
                    }
                    binding.userfmTop.canotStopBtn.text = getString(R.string.lq_speedbtn_charge)
                }
            }
            // The unpausable panel shows the free label for a free product. Otherwise it shows
            // charge, and it prepares the hidden pausable button's label and makes that button
            // clickable without resetting its background.
            1 -> {
                binding.userfmTop.canStopLayout.visibility = View.GONE
                binding.userfmTop.cannotStopLayout.visibility = View.VISIBLE
                binding.userfmTop.cannotStopTxt.setText(
                    TimeUtil.getTimeString(
                        unavailableTime
                    )
                )
                if (NowGamingUtil.instance.isItFree) {
                    binding.userfmTop.canotStopBtn.text = getString(R.string.lq_speedbtn_mf)
                } else {
                    binding.userfmTop.canotStopBtn.text = getString(R.string.lq_speedbtn_charge)
                    if (availableTime <= 0L) {
                        binding.userfmTop.canStopBtn.text = getString(R.string.lq_speedbtn_charge)
                    } else {
                        binding.userfmTop.canStopBtn.text =
                            getString(R.string.lq_speedbtn_recovery)
                    }
                    binding.userfmTop.canStopBtn.isClickable = true
                }
            }

        }
    }

}
