/*
 * Coordinates starting and stopping acceleration for one game: it checks login and installation,
 * picks a route by pinging entry servers, asks the server to start or stop, and turns refusal
 * codes into dialogs or caller callbacks. Routes are selected in three steps: selectRouteV1
 * fetches the server list, executeThreadPoolV1 pings each server through getJsonV1, and
 * getBestRouteV1 sends the measurements. statusReceiver reacts to the VPN's start and stop
 * broadcasts, and onMessageEvent handles bus events on the main thread. All control of
 * HeartBeatService goes through intents that carry a "type" extra. The dialog fields are shared
 * state, and each is replaced whenever its result code comes back again.
 */
package com.game.acceleration.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.elnenix.accelerator.VpnServiceImpl
import com.jalvirio.common.base.app.AppLifecycleCallbacks
import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.ext.showToast
import com.jalvirio.common.http.bean.HttpResultEntity
import com.jalvirio.common.http.bean.HttpResultHeader
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.NavigationUtils
import com.game.acceleration.R
import com.game.acceleration.app.GameApplication
import com.game.acceleration.bean.Info
import com.game.acceleration.bean.ServerListBody
import com.game.acceleration.bean.ServerListBodyV1
import com.game.acceleration.bean.StartgameParams
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.dialog.TipIdcardDialog
import com.game.acceleration.http.launchRequest
import com.game.acceleration.http.launchRequestBackAll
import com.game.acceleration.log.G3367Log
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.moudle.LimitSpeedTool
import com.game.acceleration.moudle.NowGamingUtil
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.util.WyUtils
import com.game.basehttplib.HttpAddress
import com.game.baseutilslib.GLog
import com.game.baseutilslib.app.AppInfoUtil
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader

object GameHelper {
    var threadCount = 0
    /**
     * Each dialog field holds the last dialog shown for one result code in processSpeedMsg. That
     * dialog is dismissed and replaced when the code returns, so no more than one of each kind
     * stays open.
     */
    var hasSpeedDialog: TipDialog? = null
    var noTimeDialog: TipDialog? = null
    var unCountDownDialog: TipDialog? = null
    var tipIdcardDialog: TipIdcardDialog? = null
    var speedingDialog: TipDialog? = null


    /**
     * The init block runs once, on the first access to GameHelper. The bus therefore delivers to
     * onMessageEvent only after some member of this object has been touched.
     */
    init {
        EventUtils.register(this)
    }
    /**
     * Refreshes the saved member and its times from the server, then starts the heartbeat. A failure
     * shows the server's message and leaves the stored member as it was.
     */
    fun getMemberInfo() {
        launchRequest(
            requestBlock = {
                requestMemberInfo()
            },
            successBlock = {
                memberInfoLoginHandler(it)
            },
            failBlock = {
                memberInfoErrorHandler(it)
            },
            finallyBlock = {
                memberInfoNoop()
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage?) {
        // The top activity is read before the blocking section and may be null. It is passed on
        // unchanged to onMessageEventHandler.
        val topActivity = AppLifecycleCallbacks.getTopActivity()
        // runBlocking lets the suspending handlers run from this plain subscriber, which does not
        // return until they finish. A null event has a null eventType, so it falls to the else
        // branch and arrives there as null.
        runBlocking {
            when (event?.eventType) {
                EventTypeEnum.REALOGIN -> {
                    UserModel.reLoginToUpdateTokens()
                }
                else -> {
                    onMessageEventHandler(topActivity, event)
                }
            }
        }
    }

    /**
     * Only the "lq_start" and "lq_stop" actions change state. Any other action still reaches the
     * log upload at the end.
     */
    var statusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "lq_start" -> {
                    val exception = intent.getStringExtra("MSG_Exception")
                    // A non-empty exception text is forwarded as UPLOAD_EXCEPTION. The early
                    // return skips both the VPN state change and the log upload, and the !! cannot
                    // fail because isEmpty was false.
                    if (!TextUtils.isEmpty(exception)) {
                        EventUtils.post(EventMessage(EventTypeEnum.UPLOAD_EXCEPTION, exception!!))
                        return
                    }
                    // On a connection the collect service is restarted.
                    if (intent.getBooleanExtra("connected", false)) {
                        // The VPN came up, so the flag is set before the collect service is
                        // started.
                        LimitSpeedTool.vpnInit = true
                        GLog.w("限速日志onReceive-(GameHelper:130开启成功", 3)
                        startClientCollectService()
                    } else {
                        LimitSpeedTool.vpnInit = false
                        // The VPN service is stopped before the current game is reset and the
                        // server is told.
                        context.stopService(Intent(context, VpnServiceImpl::class.java))
                        val nowSpeedGame = GameModel.getNowSpeedGame()
                        // The game is marked as not speeding and saved before changeGameSpeed
                        // runs. Because isIs is now false, that call stops the game on the server.
                        nowSpeedGame?.setIs(false)
                        ToastUtils.show("核心加速失败,请联系客服")
                        GLog.w("onReceive-(GameHelper:181", 3)
                        GameModel.saveNowSpeedGame(nowSpeedGame)
                        if (nowSpeedGame != null) {
                            // The no-op callbacks mean no screen reacts to the outcome of this
                            // stop request.
                            changeGameSpeed(true,
                                nowSpeedGame, StatusReceiverSuccNoOp, StatusReceiverFailNoOp,
                                StatusReceiverOtherNoOp
                            )
                        }
                        GLog.w("onReceive-(GameHelper:132开启失败", 3)
                    }
                }
                "lq_stop" -> {
                    // lq_stop only stops client collection and leaves vpnInit as it is.
                    stopClientCollectService()
                }
            }
            // This runs for every action except the exception case, which has already returned.
            GLog.w("加速动作,上报", 3)
            G3367Log.upload(context)
        }

    }
    /**
     * These three helpers require a BaseVmActivity on top. A null or different top activity makes
     * the non-null cast throw.
     */
    fun showLoading() {
        (AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>).showLoading()
    }
    fun showToast(msg:String) {
        (AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>).showToast(msg)

    }
    fun dismissLoading() {
        (AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>).hideLoading()
    }

    /**
     * Starts acceleration for one game when isIs is true, and stops it when isIs is false. It calls
     * other() when there is no login or no installed package. With no top activity it returns
     * without calling any callback.
     */
    fun changeGameSpeed(
        isConfirm: Boolean,
        eventBusGameBean: EventBusGameBean,
        succ: () -> Unit,
        fail: () -> Unit,
        other: () -> Unit
    ) {
        // The cast to a nullable type turns a missing activity into null, but a top activity of
        // another class still throws.
        val topActivity = AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>?
        if (topActivity == null) {
            return
        }
        // Without a login, other() runs first, then the user is sent to the login screen; no
        // loading is shown.
        if (!UserModel.islogin()) {
            other()
            ToastUtils.show(topActivity.getString(R.string.lq_toast_login))
            UserModel.jumpLogin(topActivity)
            return
        }
        // When isIs is false, the game is stopped on the server; success and other run after it,
        // and GAME_PING then stops the VPN.
        if (!eventBusGameBean.isIs) {
            // The loading shown here is hidden by the finallyBlock, whatever the result. All three
            // handlers get the same arguments, so succ, fail and other reach whichever one runs.
            showLoading()
            launchRequestBackAll(
                requestBlock = {
                    ChangeGameSpeedStopRequest(other, eventBusGameBean, succ, fail, isConfirm).stopSpeedGame()
                },
                successBlock = {
                    ChangeGameSpeedSuccessHandler(other, eventBusGameBean, succ, fail, isConfirm).handleSpeedResult(it)
                },
                failBlock = {
                    ChangeGameSpeedErrorHandler(other, eventBusGameBean, succ, fail, isConfirm).handleSpeedError(it)
                },
                finallyBlock = {
                    ChangeGameSpeedDismissLoading().dismissLoading()
                }
            )
        } else {
            // The start branch builds its params from the game id alone; the route fields are
            // filled in later along the callback chain.
            val params = StartgameParams(eventBusGameBean.gameListitemBean.gameId)
            // Debug builds skip the install check. In other builds a missing package calls other()
            // and returns before any loading is shown, so nothing has to be dismissed.
            if (!WyUtils.isDebugVersion() && !AppInfoUtil.isApplicationAvilible(
                    BaseApplication.instance,
                    eventBusGameBean.gameListitemBean.packageName
                )
            ) {
                other()
                ToastUtils.show(BaseApplication.instance.getString(R.string.lq_toast_installtip))
                return
            }
            // The signature of the installed package is attached only outside debug builds,
            // matching the install check above.
            if (!WyUtils.isDebugVersion()) {
                params.packageSign = AppInfoUtil.getAppSignature(
                    BaseApplication.instance,
                    eventBusGameBean.gameListitemBean.packageName
                )
            }
            // The loading stays up during route selection. ChangeGameSpeedListCallback keeps the
            // params and the caller's callbacks so the start can go on once a route is chosen.
            showLoading()
            selectRouteV1(
                eventBusGameBean, ChangeGameSpeedListCallback(params, other, eventBusGameBean, succ, fail, isConfirm)
            )
        }
    }

    /**
     * Unlike changeGameSpeed, this path checks no login, installation or signature, and shows no
     * loading before it selects a route.
     */
    fun startSelectRoute(eventBusGameBean: EventBusGameBean) {
        val params = StartgameParams(eventBusGameBean.gameListitemBean.gameId)
        selectRouteV1(eventBusGameBean, StartSelectRouteListCallback(params, eventBusGameBean))
    }

    /**
     * On success this copies the route into the game, stores it as the current game and posts
     * GAME_PING, on which the VPN starts. A 700004 refusal is confirmed and sent again through
     * startSpeedGame.
     */
    fun startSpeedGame2(body: StartgameParams, eventBusGameBean: EventBusGameBean) {
        launchRequestBackAll(
            requestBlock = {
                startSpeedGame2Request(body) as HttpResultEntity<Info>
            },
            successBlock = {
                startSpeedGame2Result(it, eventBusGameBean)
            },
            failBlock = {
                startSpeedGame2Retry(it, body, eventBusGameBean)
            },
            finallyBlock = {
                startSpeedGame2Empty()
            }
        )
    }

    fun startSpeedGame(
        body: StartgameParams,
        isConfirm: Boolean,
        eventBusGameBean: EventBusGameBean,
        succ: () -> Unit,
        fail: () -> Unit,
        other: () -> Unit
    ) {
        // The confirm flag is set before the request and is only ever set to true here, never
        // cleared.
        if (isConfirm) {
            BaseApplication.confirm = true
        }

        // A success goes to startSpeedGameResult with succ and other only. A failure goes to
        // startSpeedGameFail, which also gets body and fail.
        launchRequestBackAll(
            requestBlock = {
                startSpeedGameRequest(body) as HttpResultEntity<Info>
            },
            successBlock = {
                startSpeedGameResult(it, eventBusGameBean, succ, other)
            },
            failBlock = {
                startSpeedGameFail(body, it, eventBusGameBean, succ, fail, other)
            },
            finallyBlock = {
                startSpeedGameDone()
            })
    }

    /**
     * Dispatches on the result code of a refused start. A null header has a null code and takes
     * the else branch: there is no message to show, so only other() runs.
     */
    internal fun processSpeedMsg(
        body: StartgameParams,
        it: HttpResultHeader?,
        eventBusGameBean: EventBusGameBean,
        succ: () -> Unit,
        fail: () -> Unit,
        other: () -> Unit
    ) {
        when (it?.resultCode) {
            "190003" -> {
//                没有实名认证先去申请实名认证
                val topActivity = AppLifecycleCallbacks.getTopActivity()
                // Without a top activity nothing happens for 190003, and none of the callbacks
                // run.
                if (topActivity != null) {
                    val bundle = Bundle()
                    bundle.putString("url", HttpAddress.realNamed)
                    val navAttr = NavAttr.Builder().graphRes(R.navigation.mobile_navigation)
                        .navId(R.id.navigation_wybuyweb).build()
                    navAttr.bundle = bundle
                    NavigationUtils.toNavigation(topActivity, navAttr)
                }
            }
            "700001" -> {
                // The previous dialog is dismissed and cleared before a new one is made, so two
                // no-time dialogs never stack.
                noTimeDialog?.dismiss()
                noTimeDialog = null
                noTimeDialog =
                    TipDialog.newInstance("")
                noTimeDialog?.initview(
                    BaseApplication.instance.getString(R.string.lq_tip_timeout),
                    BaseApplication.instance.getString(R.string.lq_dialog_btn_cancel),
                    NoTimeDialogDismissListener,
                    BaseApplication.instance.getString(R.string.lq_vip_torecharge),
                    RechargeClickListener,
                    false,
                    null
                )
                // The dialog's buttons dismiss it, and the recharge one opens the recharge page;
                // none of the caller's callbacks run for this code.
                noTimeDialog?.show((AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>).supportFragmentManager)
            }
            "700004" -> {
                // Cancel runs the caller's other() through SpeedDialogOtherClickListener. Confirm
                // hands body and all callbacks to StartSpeedClickListener.
                hasSpeedDialog?.dismiss()
                hasSpeedDialog = null

                hasSpeedDialog =
                    TipDialog.newInstance("")
                hasSpeedDialog?.initview(
                    "当前已有游戏正在加速中,切换会导致当前游戏停止,是否继续？",
                    BaseApplication.instance.getString(R.string.lq_dialog_btn_cancel),
                    SpeedDialogOtherClickListener(other),
                    BaseApplication.instance.getString(R.string.lq_dialog_btn_confirm),
                    StartSpeedClickListener(body, eventBusGameBean, succ, fail, other),
                    false,
                    null
                )
                hasSpeedDialog?.show((AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>).supportFragmentManager)
            }
            "700005" -> {
                // 700005 counts as success: the server's message, if any, is shown, then succ()
                // and other() both run.
                it.resultMsg?.let { msg -> ToastUtils.show(msg) }
                succ()
                other()
            }
            "700007" -> {
                // Both buttons go to listeners that take no caller callbacks, so neither succ,
                // fail nor other runs for 700007.
                unCountDownDialog?.dismiss()
                unCountDownDialog = null
                unCountDownDialog =
                    TipDialog.newInstance("")
                unCountDownDialog?.initview(
                    BaseApplication.instance.getString(R.string.lq_tip_stoptime),
                    BaseApplication.instance.getString(R.string.lq_dialog_btn_cancel),
                    UnCountDownDismissListener,
                    BaseApplication.instance.getString(R.string.lq_tip_torecover),
                    OpenMainClickListener,
                    false,
                    null
                )
                unCountDownDialog?.show((AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>).supportFragmentManager)
            }
            "190007" -> {
                // The ID-card dialog is replaced in the same way as the others. Its listeners also
                // take none of the caller's callbacks.
                tipIdcardDialog?.dismiss()
                tipIdcardDialog = null
                tipIdcardDialog =
                    TipIdcardDialog()
                tipIdcardDialog?.initview(
                    IdcardDialogDismissListener,
                    IdcardDialogVerifyClickListener,
                    true,
                    IdcardDialogCloseListener
                )
                tipIdcardDialog?.show((AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>).supportFragmentManager)
            }
            else -> {
                // Any other code shows the server's message when there is one and then calls only
                // other().
                it?.resultMsg?.let { msg -> ToastUtils.show(msg) }
                other()
            }
        }
    }

    fun postLiveEventBusSpeed(eventBusGameBean: EventBusGameBean) {
        // The game's isIs value is copied into the gaming state before the bean is saved as the
        // current game.
        NowGamingUtil.instance.gameTime = eventBusGameBean.isIs
        GameModel.saveNowSpeedGame(eventBusGameBean)
    }

    /**
     * Asks for the game's entry servers and hands them to executeThreadPoolV1, which pings them and
     * then asks for the best route. A missing or empty list is reported to the callback as "-3367".
     */
    private fun selectRouteV1(eventBusGameBean: EventBusGameBean, callback: GameListCallBackV1) {
        launchRequestBackAll(
            requestBlock = {
                requestRouteServerListV1(eventBusGameBean)
            },
            successBlock = {
                handleRouteServerListV1(eventBusGameBean, callback, it)
            },
            failBlock = {
                reportRouteListErrorV1(callback, it)
            },
            finallyBlock = {
                selectRouteV1Done()
            }
        )

    }

    /**
     * Same flow as selectRouteV1 for the older list type, which keeps only the first node's servers.
     */
    private fun selectRoute(eventBusGameBean: EventBusGameBean, callback: GameListCallBack) {
        launchRequestBackAll(
            requestBlock = {
                requestRouteServerList(eventBusGameBean)
            },
            successBlock = {
                handleRouteServerList(eventBusGameBean, callback, it)
            },
            failBlock = {
                reportRouteListError(callback, it)
            },
            finallyBlock = {
                selectRouteDone()
            }
        )

    }

    /**
     * Each server is pinged on its own pool thread, and the best route is requested once every
     * ping has ended. This returns at once; the pings and the request run on a new thread.
     */
    fun executeThreadPoolV1(
        eventBusGameBean: EventBusGameBean,
        allServer: MutableList<ServerListBodyV1.ServerItem>?,
        serverListPingjson: HashMap<Int, Int>,
        serverListPacketLossjson: HashMap<Int, String>,
        callback: GameListCallBackV1
    ) {
        // The full package name calls the top-level function that has the same name. Without it,
        // the call would resolve to this member and recurse.
        com.game.acceleration.service.executeThreadPoolV1(
            allServer, serverListPingjson, serverListPacketLossjson, eventBusGameBean, callback
        )
    }

    fun executeThreadPool(
        eventBusGameBean: EventBusGameBean,
        allServer: List<ServerListBody.AllServerItem>?,
        serverListPingjson: HashMap<Int, Int>,
        serverListPacketLossjson: HashMap<Int, String>,
        callback: GameListCallBack
    ) {
        // The older list type goes through an ExecuteThreadPoolTask object rather than the
        // top-level function.
        ExecuteThreadPoolTask(
            allServer, serverListPingjson, serverListPacketLossjson, eventBusGameBean, callback
        ).execute()
    }

    /**
     * Sends the measured ping and loss maps, keyed by server id. A successful result goes to the
     * callback; a failed one only ends the loading.
     */
    fun getBestRouteV1(
        eventBusGameBean: EventBusGameBean,
        serverListPing: HashMap<Int, Int>,
        serverListPacketLoss: HashMap<Int, String>,
        callback: GameListCallBackV1
    ) {
        launchRequestBackAll(
            requestBlock = {
                requestBestRouteV1(eventBusGameBean, serverListPing, serverListPacketLoss)
            },
            successBlock = {
                notifyBestRouteV1Succ(it, callback)
            },
            failBlock = {
                ignoreBestRouteV1Header(it)
            },
            finallyBlock = {
                dismissBestRouteV1Loading()
            }
        )
    }

    /**
     * Same as getBestRouteV1 for the older list type.
     */
    fun getBestRoute(
        eventBusGameBean: EventBusGameBean,
        serverListPing: HashMap<Int, Int>,
        serverListPacketLoss: HashMap<Int, String>,
        callback: GameListCallBack
    ) {
        launchRequestBackAll(
            requestBlock = {
                requestBestRoute(eventBusGameBean, serverListPing, serverListPacketLoss)
            },
            successBlock = {
                notifyBestRouteSucc(it, callback)
            },
            failBlock = {
                ignoreBestRouteHeader(it)
            },
            finallyBlock = {
                dismissBestRouteLoading()
            }
        )
    }

    /**
     * Runs four pings to the server and updates the item and both maps from the output. The
     * eventBusGameBean and callback parameters are not read.
     */
    fun getJsonV1(
        item: ServerListBodyV1.ServerItem,
        serverListPingjson: HashMap<Int, Int>,
        serverListPacketLossjson: HashMap<Int, String>,
        eventBusGameBean: EventBusGameBean,
        callback: GameListCallBackV1
    ) {
        try {
            // The arguments go to exec as an array, so outerIp is passed as a single argument. A
            // null process leads to a null stream, and the outer catch applies the fallback
            // values.
            val process: Process? = Runtime.getRuntime().exec(arrayOf("ping", "-c", "4", "${item.outerIp}"))
            try {

            // 解析 ping 输出中的丢包率和延迟
            BufferedReader(InputStreamReader(process?.inputStream)).apply {
                var line: String?
                while ((readLine().also { line = it }) != null) {

                    println("line:$line")
                    // On the summary line, for example "4 packets transmitted, 4 received, 25%
                    // packet loss", start + 10 skips "received, " and end stops at the first "%",
                    // which gives "25". Only this line writes the maps, so a run with no summary
                    // line leaves them as they were.
                    if (line!!.contains("packet loss")) {
                        var start = line!!.indexOf("received")
                        var end = line!!.indexOf("%")
                        val rate: String = line!!.substring(start + 10, end)
                        item.serverDelay = rate
                        // The id is read as a double and then as an int, so "12.0" gives key 12.
                        // The summary line comes after the replies, so the ping stored here is
                        // already the largest reply time.
                        serverListPingjson.put((item.serverIpId!!.toDouble().toInt()), (item.serverPing))
                        serverListPacketLossjson.put((item.serverIpId!!.toDouble().toInt()), (item.serverDelay))
                    }
                    // Reply lines hold "time=" and "ms", and the summary writes "time 3004ms" with
                    // no "=". For "time=23.4 ms" the text between the markers is "23.4 ", which
                    // trims and converts to 23.
                    if (line!!.contains("time=") && line!!.contains("ms")) {

                        val splitArr =
                            line!!.split("time=".toRegex()).toTypedArray().get(1)
                                .split("ms".toRegex()).toTypedArray().get(0).trim()
                        if (!TextUtils.isEmpty(splitArr)) {
                            try {
                                var serverping = splitArr.toDouble().toInt()
                                // Only a larger reply raises serverPing, and the comparison starts
                                // from the value the item already holds. A leftover value from an
                                // earlier run is therefore kept if it is higher.
                                if (serverping > item.serverPing) {
                                    item.serverPing = (serverping)
                                }

                            } catch (e: Exception) {
                                // A reply time that does not parse sets serverPing to 0. Later
                                // replies can raise it again.
                                item.serverPing = (0)
                            }
                        }
                    }

                }
            }

            } finally {
                // The process is destroyed even when parsing throws. The outer catch then applies
                // the fallback values.
                process?.destroy()
            }
        } catch (e: Exception) {
            // Any failure sets ping 0 and loss "100" on the item only. The maps keep whatever they
            // held before.
            item.serverPing = 0
            item.serverDelay = "100"
        }
    }

    /**
     * Same parsing as getJsonV1 for the older item type: it pings outerServerIp and keys the maps
     * by serverId.
     */
    fun getJson(
        item: ServerListBody.AllServerItem,
        serverListPingjson: HashMap<Int, Int>,
        serverListPacketLossjson: HashMap<Int, String>,
        eventBusGameBean: EventBusGameBean,
        callback: GameListCallBack
    ) {
        try {
            val process: Process? = Runtime.getRuntime().exec(arrayOf("ping", "-c", "4", "${item.outerServerIp}"))
            try {

            // 解析 ping 输出中的丢包率和延迟
            BufferedReader(InputStreamReader(process?.inputStream)).apply {
                var line: String?
                while ((readLine().also { line = it }) != null) {

                    println("line:$line")
                    // Same slicing as in getJsonV1: the text from ten characters after "received"
                    // up to the first "%" is the loss figure.
                    if (line!!.contains("packet loss")) {
                        var start = line!!.indexOf("received")
                        var end = line!!.indexOf("%")
                        val rate: String = line!!.substring(start + 10, end)
                        item.serverDelay = rate
                        serverListPingjson.put((item.serverId!!.toDouble().toInt()), (item.serverPing))
                        serverListPacketLossjson.put((item.serverId!!.toDouble().toInt()), (item.serverDelay))
                    }
                    if (line!!.contains("time=") && line!!.contains("ms")) {

                        val splitArr =
                            line!!.split("time=".toRegex()).toTypedArray().get(1)
                                .split("ms".toRegex()).toTypedArray().get(0).trim()
                        if (!TextUtils.isEmpty(splitArr)) {
                            try {
                                var serverping = splitArr.toDouble().toInt()
                                if (serverping > item.serverPing) {
                                    item.serverPing = (serverping)
                                }

                            } catch (e: Exception) {
                                item.serverPing = (0)
                            }
                        }
                    }

                }
            }

            } finally {
                process?.destroy()
            }
        } catch (e: Exception) {
            // As in getJsonV1, the fallback values go to the item and not to the maps.
            item.serverPing = 0
            item.serverDelay = "100"
        }
    }

    /**
     * Returns an object with "ip" and, when parsing succeeds, "p" for the ping and "l" for the
     * loss. It reads no item and no map.
     */
    fun getJson(ipAddress: String): JSONObject {
        val result = JSONObject()
        result.put("ip", ipAddress)
        try {
            val process: Process? = Runtime.getRuntime().exec(arrayOf("ping", "-c", "4", ipAddress))
            try {

            BufferedReader(InputStreamReader(process?.inputStream)).apply {
                // 读到末尾时为空会抛出异常,按失败处理
                var line: String
                var firstCheck = true
                // readLine runs before firstCheck is tested. The line after the loss summary is
                // therefore read but not parsed, and the loop stops there.
                while ((readLine().also { line = it }) != null && firstCheck) {

                    if (line!!.contains("packet loss")) {
                        var start = line!!.indexOf("received")
                        var end = line!!.indexOf("%")
                        val rate: String = line!!.substring(start + 10, end)
                        // The loss text is read as a double and stored as an int, so "33.3333"
                        // gives 33.
                        result.put("l", (rate.toDouble().toInt()))
                        firstCheck = false
                    }
                    if (line!!.contains("time=") && line!!.contains("ms")) {

                        val splitArr =
                            line!!.split("time=".toRegex()).toTypedArray().get(1)
                                .split("ms".toRegex()).toTypedArray().get(0).trim()
                        // Each reply line overwrites "p", so the value kept is the last reply's
                        // time and not the largest one.
                        result.put("p", (splitArr.toDouble().toInt()))
                    }

                }
            }

            } finally {
                process?.destroy()
            }
        } catch (e: Exception) {
            // Any failure, including a parse error after some values were written, overwrites "p"
            // and "l" with 0 and 100.
            result.put("p", 0)
            result.put("l", 100)
        }
        return result
    }

    /**
     * Fire and forget: the result is ignored, and a failure only shows the server's message.
     */
    fun submitFeedback(
        map: Map<String, Any>
    ) {
        launchRequestBackAll(
            requestBlock = {
                submitFeedbackRequest(map)
            },
            successBlock = {
                handleSubmitFeedbackResult(it)
            },
            failBlock = {
                showFeedbackResult(it)
            },
            finallyBlock = {
                submitFeedbackDone()
            }
        )
    }

    /**
     * With isRequest true, it asks the server to start timing; 700002 (already timing) counts as
     * success and 700001 (no time left) forces the acceleration to stop. Otherwise it refreshes the
     * member and counts time down locally.
     */
    fun startSpeedTime(
        isRequest: Boolean? = false,
        succ: (String) -> Unit,
        fail: () -> Unit,
        other: () -> Unit
    ) {
        // Only an explicit true sends the request; both null and the default false take the local
        // path. The finallyBlock is empty, so nothing hides a loading here.
        if (isRequest == true) {
            launchRequestBackAll(
                requestBlock = {
                    startSpeedTimeRequest() as HttpResultEntity<Any>
                },
                successBlock = {
                    startSpeedTimeSuccess(succ, other)
                },
                failBlock = {
                    handleStartSpeedTimeResult(it, succ, other)
                },
                finallyBlock = {
                }
            )
        } else {
            getMemberInfo()
            // Each local call lowers both counters by 1000. A free session leaves them unchanged.
            if (!NowGamingUtil.instance.isItFree) {
                NowGamingUtil.instance.availableTime = NowGamingUtil.instance.availableTime - 1000
                NowGamingUtil.instance.unavailableTime = NowGamingUtil.instance.unavailableTime - 1000
            }
        }
    }


    /**
     * With isRequest true, it asks the server to stop timing; 700003 (not timing) counts as done
     * and 700004 asks to confirm, since the accelerating game would drop. Otherwise it resets
     * locally and calls both succ and other.
     */
    fun stopSpeedTime(
        isRequest: Boolean? = false,
        succ: (String) -> Unit,
        other: () -> Unit
    ) {
        if (isRequest == true) {
            // finallyBlock hands other to cancelStopSpeedTime, while success and failure both get
            // succ and other.
            launchRequestBackAll(
                requestBlock = {
                    requestStopSpeedTime()
                },
                successBlock = {
                    finishStopSpeedTime(succ, other)
                },
                failBlock = {
                    handleStopSpeedTimeResult(it, succ, other, isRequest)
                },
                finallyBlock = {
                    cancelStopSpeedTime(other)
                }
            )
        } else {
            // The local path resets the game state and then calls succ with an empty string,
            // followed by other().
            getMemberInfo()
            updateGameTimeDone()
            succ("")
            other()
        }
    }

    internal fun updateGameTimeDone() {
        // The current game is marked as not speeding before the events go out, so subscribers to
        // GAME_PING and UPDATE_MY_TIME see the stopped state.
        GameModel.setNowSpeedGame(false, "0")
        NowGamingUtil.instance.userTime = false
        EventUtils.post(EventMessage(EventTypeEnum.GAME_PING))
        EventUtils.post(EventMessage(EventTypeEnum.UPDATE_MY_TIME))
    }

    /**
     * Every call delivers a new intent to the same HeartBeatService, and the flag travels in the
     * "type" extra.
     */
    fun startHeartBeatService(flag: Int) {
        // 服务启动
        val intent = Intent(GameApplication.getAppInstance(),
            HeartBeatService::class.java)
        intent.putExtra("type",flag)
        GameApplication.getAppInstance().startService(intent)
    }

    fun stopHeartBeatService() {
        // 服务停止
        GLog.w("停止心跳startHreart-(sigSpeed:28",3)
        val intent = Intent(GameApplication.getAppInstance(),
            HeartBeatService::class.java)
        // Stopping the heartbeat also uses startService, with the pause type, instead of
        // stopService. The service is asked to pause, not to end.
        intent.putExtra("type", HeartBeatService.pause)
        GameApplication.getAppInstance().startService(intent)
    }

    fun startClientCollectService() {
        // 服务启动
        val intent = Intent(GameApplication.getAppInstance(),
            HeartBeatService::class.java)
        // Client collection uses the same service and intent; only the "type" value differs from
        // the heartbeat methods.
        intent.putExtra("type", HeartBeatService.startClientCollect)
        GameApplication.getAppInstance().startService(intent)
    }

    fun stopClientCollectService() {
        // 服务停止
        val intent = Intent(GameApplication.getAppInstance(),
            HeartBeatService::class.java)
        intent.putExtra("type", HeartBeatService.stopClientCollect)
        GameApplication.getAppInstance().startService(intent)
    }
}
