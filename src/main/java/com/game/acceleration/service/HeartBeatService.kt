/*
 * Keeps a heartbeat going with the acceleration server and, separately, polls local traffic
 * statistics and reports them upstream. Intents with a "type" extra drive two independent timers:
 * the first calls the heartbeat request every minute, and the second asks a local UDP endpoint for
 * six byte counters and then sends them in a collection report. Heartbeat replies update shared
 * game and timing state. They also stop acceleration when the server reports no running game, and
 * restart route selection when the server's game or route no longer matches the locally saved one.
 * A UDP socket bound on its own thread from onCreate carries the statistics exchange, and
 * onDestroy tears everything down.
 */
package com.game.acceleration.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.elnenix.accelerator.ConnectionHolder
import com.elnenix.accelerator.VpnServiceImpl
import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.bean.GameListitemBean
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.bean.PortBean
import com.game.acceleration.http.launchRequest
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.moudle.LimitSpeedTool
import com.game.acceleration.moudle.NotificationModel
import com.game.acceleration.moudle.NowGamingUtil
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.ui.home.HomeFragment
import com.game.baseutilslib.StringUtil
import com.game.baseutilslib.TokenDataUtils
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * A started, unbound service: each command is read from the intent's "type" extra and matched
 * against the companion codes.
 */
class HeartBeatService : Service() {

    /**
     * Command codes carried in the "type" extra; a missing or unrecognised value leaves both
     * timers as they are.
     */
    companion object {
        const val pause = 8001
        const val auto = 8002
        const val start = 8003
        const val startClientCollect = 8004// 开始
        const val stopClientCollect = 8005// 停止
        /**
         * Shared by both timers, so the first run of each task happens as soon as it is scheduled.
         */
        private const val delay = 0L   //任务延迟执行的时间(毫秒)
    }

    /**
     * While true, each tick of the heartbeat timer is skipped without sending a request; pause
     * sets it and stopTimer clears it.
     */
    private var pauseboolean = false
    private var pauseboolean2 = false
    /**
     * Heartbeat interval in milliseconds: 60 * 1000 = 60000, one tick per minute.
     */
    private var period = 60 * 1000
    private var mTimer: Timer? = null
    private var mTimer2: Timer? = null
    private var mTimerTask: TimerTask? = null
    private var mTimerTask2: TimerTask? = null
    private var job: Job? = null
    private var job2: Job? = null
    /**
     * True while the latest heartbeat reports a game as accelerating (status 1). Both request
     * loops read it to decide whether to resend after a 1 s pause, and an empty or failed
     * heartbeat resets it to false.
     */
    var isGameStatus = false

    /**
     * Cancels and nulls the heartbeat job, timer and task, so the next startTimer builds a fresh
     * Timer and TimerTask; a cancelled TimerTask cannot be scheduled again.
     */
    private fun stopTimer() {
        job?.cancel()
        job = null
        mTimer?.cancel()
        mTimer = null
        mTimerTask?.cancel()
        mTimerTask = null
        pauseboolean = false
    }

    /**
     * Same teardown for the statistics timer, its report job and its task.
     */
    private fun stopTimer2() {
        job2?.cancel()
        job2 = null
        mTimer2?.cancel()
        mTimer2 = null
        mTimerTask2?.cancel()
        mTimerTask2 = null
        pauseboolean2 = false
    }

    /**
     * Returns early when both timer and task already exist, so repeated calls never schedule a
     * second copy of the task.
     */
    private fun startTimer() {
        if (mTimerTask != null && mTimer != null) {
            return
        }
        if (mTimer == null) {
            mTimer = Timer()
        }
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    if (!pauseboolean) startHttpRequest()
                }
            }
        }
        // Timer.schedule with a period uses fixed-delay execution on the timer's single thread:
        // the first run comes after delay (0 ms), and each later run is timed from when the
        // previous one actually ran, so a late run pushes the later ones back.
        mTimer?.schedule(mTimerTask, delay, period.toLong())
    }

    /**
     * Same idempotent start as startTimer, for the statistics timer.
     */
    private fun startTimer2() {
        if (mTimerTask2 != null && mTimer2 != null) {
            return
        }
        if (mTimer2 == null) {
            mTimer2 = Timer()
        }
        if (mTimerTask2 == null) {
            mTimerTask2 = object : TimerTask() {
                override fun run() {
                    if (!pauseboolean2) {
                        refreshStatistics()
                        startClientCollectHttpRequest()
                    }
                }
            }
        }
        // The period is 30 ms, but each run can block in refreshStatistics for up to the socket's
        // 3000 ms timeout, and under fixed-delay scheduling the next run waits for that. The
        // report request itself is skipped while job2 is still set.
        mTimer2?.schedule(mTimerTask2, delay, 30)
    }

    /**
     * 刷新流量统计
     */
    private var tcp_send_data_length_count  = 0L             // 累计 tcp 发上去的字节数
    private var tcp_recv_data_length_count = 0L             // 累计 tcp 收到的字节数
    private var tcp_distribute_send_data_length_count = 0L  //累计 tcp 分发 发上去的字节数
    private var tcp_distribute_recv_data_length_count = 0L  //累计 tcp 分发 收到的字节数
    private var udp_send_data_length_count = 0L             // 累计 udp 发上去的字节数
    private var udp_recv_data_length_count = 0L             // 累计 udp 收到的字节数


    /**
     * Asks the local endpoint for its counters over the shared socket and overwrites the six
     * fields that the next collection report sends; it returns at once until initSocket's thread
     * has bound the socket.
     */
    private fun refreshStatistics() {
        if (socket == null) return
        try {
            //主动发刷新消息给服务端
            val sendData = "get_statistics".toByteArray()
            // The request goes to the loopback address on port 8001, and the reply is read back
            // from the same socket.
            val serverAddress = InetAddress.getByName("127.0.0.1")
            val sendPacket = DatagramPacket(
                sendData,
                sendData.size,
                serverAddress,
                8001
            )///***客户端给服务端指定了端口
            socket?.send(sendPacket)

            //接受服务端回复的刷新消息
            val receiveData = ByteArray(1024)
            val receivePacket = DatagramPacket(receiveData, receiveData.size)
            // Blocks the timer thread until a datagram arrives or the 3000 ms timeout passes. A
            // timeout raises SocketTimeoutException, which the IOException branch handles; replies
            // longer than 1024 bytes are cut to the buffer.
            socket?.receive(receivePacket)

            //注意：getData()拿到的是byte[1024]这个数组    getLength是指真正用到多少
            val splitDatas = String(receivePacket.data,0,receivePacket.length).split(" ")
            // Tokens map to the six counters by position, and any beyond the sixth are ignored; a
            // shorter reply leaves the remaining counters at their previous values. For "100 200 0
            // 0 50 60", tcp send becomes 100 and udp receive becomes 60.
            for(i in splitDatas.indices){
                when (i) {
                    0 -> tcp_send_data_length_count = splitDatas[i].toLong()
                    1 -> tcp_recv_data_length_count = splitDatas[i].toLong()
                    2 -> tcp_distribute_send_data_length_count = splitDatas[i].toLong()
                    3 -> tcp_distribute_recv_data_length_count = splitDatas[i].toLong()
                    4 -> udp_send_data_length_count = splitDatas[i].toLong()
                    5 -> udp_recv_data_length_count = splitDatas[i].toLong()
                }
            }
            Log.i("get_statistics","$tcp_send_data_length_count $tcp_recv_data_length_count $tcp_distribute_send_data_length_count $tcp_distribute_recv_data_length_count $udp_send_data_length_count $udp_recv_data_length_count")
        }catch (e: UnknownHostException) {
            tcp_send_data_length_count  = 0L             // 累计 tcp 发上去的字节数
            tcp_recv_data_length_count = 0L             // 累计 tcp 收到的字节数
            tcp_distribute_send_data_length_count = 0L  //累计 tcp 分发 发上去的字节数
            tcp_distribute_recv_data_length_count = 0L  //累计 tcp 分发 收到的字节数
            udp_send_data_length_count = 0L             // 累计 udp 发上去的字节数
            udp_recv_data_length_count = 0L             // 累计 udp 收到的字节数
        } catch (e: NumberFormatException) {
            // Counters parsed before the bad token keep their new values and the rest keep the old
            // ones: for "10 20 x", tcp send is 10, tcp receive is 20 and the other four are
            // unchanged. An empty reply splits into one empty token, fails at index 0 and changes
            // nothing.
            Log.i("get_statistics", "invalid statistics reply")
        } catch (e: IOException) {
            // On a send failure or a receive timeout all six counters drop to 0, so the next
            // report sends zeros rather than stale totals.
            tcp_send_data_length_count  = 0L             // 累计 tcp 发上去的字节数
            tcp_recv_data_length_count = 0L             // 累计 tcp 收到的字节数
            tcp_distribute_send_data_length_count = 0L  //累计 tcp 分发 发上去的字节数
            tcp_distribute_recv_data_length_count = 0L  //累计 tcp 分发 收到的字节数
            udp_send_data_length_count = 0L             // 累计 udp 发上去的字节数
            udp_recv_data_length_count = 0L             // 累计 udp 收到的字节数
        }

    }

    /**
     * Sends the current counters to the collection endpoint, one request at a time: it returns
     * without sending when no token is stored or when job2 is still set.
     */
    private fun startClientCollectHttpRequest() {
        if (StringUtil.isEmpty(TokenDataUtils.getInstance().get())) {
            return
        }
        if (job2 != null) {
            return
        }
        job2?.cancel()
        job2 = null
        // The request block reads the counter fields when it runs, so each report carries whatever
        // refreshStatistics last stored, as decimal strings.
        job2 = launchRequest(
            requestBlock = {
                val map = mutableMapOf<String, Any>()
                map["gameTcpSend"] = tcp_send_data_length_count.toString()
                map["gameTcpReceive"] = tcp_recv_data_length_count.toString()
                map["gameUdpSend"] = udp_send_data_length_count.toString()
                map["gameUdpReceive"] = udp_recv_data_length_count.toString()
                map["distributeTcpSend"] = tcp_distribute_send_data_length_count.toString()
                map["distributeTcpReceive"] = tcp_distribute_recv_data_length_count.toString()
                RetrofitApi.instance.homeGameService.clientCollect(map) //流量统计上报
            },
            successBlock = { data ->

            },
            failBlock = { error ->

            },
            finallyBlock = {
                if (!isGameStatus) {
                    // While no game is being accelerated, this resends after a 1 s pause. The
                    // pause suspends, leaving the main thread free, and keeps job2 set so the
                    // timer sends no other report meanwhile. The loop ends once isGameStatus
                    // turns true.
                    delay(1000)
                    // job2 must be cleared before the recursive call, or the job2 guard would
                    // return at once and end the loop.
                    job2 = null
                    startClientCollectHttpRequest()
                } else {
                    // With a game running, clearing job2 lets the next timer tick send the
                    // following report.
                    job2 = null
                }
            }
        )
    }

    /**
     * Performs one heartbeat round trip and applies the reply to game, time and acceleration
     * state; like the collection report, it needs a stored token and skips while a previous
     * heartbeat job is still set.
     */
    private fun startHttpRequest() {
        if (StringUtil.isEmpty(TokenDataUtils.getInstance().get())) {
            return
        }
        // This guard also keeps the start command from sending two heartbeats at once: that
        // command calls this method directly and then starts the timer, whose first tick runs
        // immediately.
        if (job != null) {
            return
        }
        // Shared by the success, fail and finally blocks; finallyBlock uses it to decide whether to
        // retry.
        var tmpSpeedGameInfo: GameListitemBean? = null
        job?.cancel()
        job = null
        job = launchRequest(
            requestBlock = {
                val map = mutableMapOf<String, Any>()
                RetrofitApi.instance.homeGameService.heartbeat(map) //心跳
            },
            successBlock = { data ->
                data?.let { beat ->
                    if (!TextUtils.isEmpty(beat.notifyMsg)) {
                        NotificationModel.msg(applicationContext, beat.notifyMsg)
                    }
                    val speedGameInfo = beat.speedGameInfo
                    val speedTimeInfo = beat.speedTimeInfo

                    tmpSpeedGameInfo = speedGameInfo.gameInfo
                    // Status 1 means a game is being accelerated; the same comparison feeds
                    // NowGamingUtil.gameTime two lines down, so the two start out equal.
                    isGameStatus = speedGameInfo.status == 1
                    // A limitFreeStatus of 1 marks free time, which exempts the player from the
                    // forced stop below.
                    NowGamingUtil.instance.isItFree =
                        speedGameInfo.limitFreeStatus == 1
                    NowGamingUtil.instance.gameTime = speedGameInfo.status == 1

                    //存储时间
                    val availableTime = speedTimeInfo.diffTime
                    // Both remaining-time values are saved with the user info and mirrored into
                    // NowGamingUtil, and UPDATE_MY_TIME tells listeners to refresh them.
                    val unavailableTime = speedTimeInfo.notStopDiffTime
                    val userInfo = UserModel.getInstance().userInfo
                    userInfo.diffTime = availableTime
                    userInfo.notStopDiffTime = unavailableTime
                    UserModel.getInstance().saveUserInfo(userInfo)
                    NowGamingUtil.instance.availableTime = availableTime
                    NowGamingUtil.instance.unavailableTime = unavailableTime
                    NowGamingUtil.instance.userTime = speedTimeInfo.status == 1///1:正在计时；0 停止计时
                    EventUtils.post(EventMessage(EventTypeEnum.UPDATE_MY_TIME))

                    //没有时间自动停止倒计时
                    if (speedTimeInfo.diffTime <= 0 && NowGamingUtil.instance.userTime && speedGameInfo.limitFreeStatus != 1) {
                        // Fires when no time is left, the timer is running and the game is not
                        // free: for example, diffTime -5 with status 1 and limitFreeStatus 0
                        // forces a stop.
                        GameModel.onForcedToStop("超时")
                    }
                    // Brings the local timer in line with the server's timer status; any status
                    // other than 0 or 1 does nothing.
                    when (speedTimeInfo.status) {
                        0 -> {
                            //没有时间强制关闭
                            if (NowGamingUtil.instance.userTime) GameHelper.stopSpeedTime(false, {}, {})
                        }

                        1 -> {
                            //有时间强制开启
                            if (!NowGamingUtil.instance.userTime) GameHelper.startSpeedTime(false, {}, {}, {})
                        }
                    }

                    // 游戏加速中
                    val hasGameServiceDate = speedGameInfo.gameInfo != null
                    // nowSpeedGame is the locally saved acceleration, which is compared below
                    // against the server's game and route to decide whether routing must restart.
                    val nowSpeedGame = GameModel.getNowSpeedGame()
                    val hasSpeedGameInfo = nowSpeedGame != null
                    val remoteGameInfoData = if (hasSpeedGameInfo) nowSpeedGame?.gameListitemBean else null
                    var matchedGameInfo: GameListitemBean? = null
                    // With no game running on the server side, local acceleration state is
                    // cleared: the VPN init flag and down speed are reset and the saved game is
                    // marked off. A GAME_PING event is posted only when the saved game had isIs
                    // set.
                    if (!isGameStatus) {
                        // 停止加速
                        LimitSpeedTool.vpnInit = false
                        LimitSpeedTool.mDownSpeed = 0
                        GameModel.setNowSpeedGame(
                            false,
                            "0"
                        )
                        if (hasSpeedGameInfo && nowSpeedGame != null) {
                            if (nowSpeedGame.isIs) EventUtils.post(EventMessage(
                                EventTypeEnum.GAME_PING))
                        }

                    } else {
                        // 匹配游戏id 开启加速
                        if (hasGameServiceDate) {
                            // When the ids match, the local bean is kept along with its local
                            // fields; otherwise the server's game info is used. If the server sent
                            // no game info, matchedGameInfo stays null.
                            if (remoteGameInfoData != null) {
                                if (remoteGameInfoData.gameId == speedGameInfo.gameInfo.gameId) matchedGameInfo =
                                    remoteGameInfoData
                                else matchedGameInfo = speedGameInfo.gameInfo
                            } else {
                                matchedGameInfo = speedGameInfo.gameInfo
                            }
                        }
                        // Becomes true when the game differs from the saved one, the server's top
                        // IP is empty, nothing is saved locally, the saved line info is missing or
                        // the top proxy port has changed. For example, the same game id with saved
                        // port 7000 and server port 7001 forces a restart.
                        var routeDifferent = false

                        // With no server game info and no saved game, both ids are null and
                        // compare equal, so the route checks below make the decision.
                        if (remoteGameInfoData?.gameId == matchedGameInfo?.gameId) {
                            if (StringUtil.isEmpty(speedGameInfo.lineStartGameIpVO.topIp) || StringUtil.isEmpty(
                                    speedGameInfo.lineStartGameIpVO.topIp
                                )
                            ) routeDifferent = true


                            if (nowSpeedGame == null) {
                                routeDifferent = true
                            } else {
                                if (nowSpeedGame.lineStartGameIpVO == null) {
                                    routeDifferent = true
                                } else {
                                    if (nowSpeedGame.lineStartGameIpVO.topProxyPort != speedGameInfo.lineStartGameIpVO.topProxyPort) routeDifferent =
                                        true
                                }
                            }
                        } else {
                            routeDifferent = true
                        }

                        // Routing restarts when nothing is saved, the route changed, no VPN
                        // interface exists or HomeFragment.iswhileping is false; a matching, live
                        // session is left running.
                        if (!hasSpeedGameInfo || !NowGamingUtil.instance.gameTime || routeDifferent || VpnServiceImpl.mVpnInterface == null || !HomeFragment.iswhileping) {
                            //距离中开启加速 游戏Id 不匹配
                            ConnectionHolder.getInstance().stop()
                            // Speed-limit settings come only from the saved game, so they carry
                            // over across a restart and stay unset when nothing was saved.
                            val speedLimitRate: Int? =
                                nowSpeedGame?.speedLimitRate
                            val isSpeedLimitEnabled: Boolean? =
                                nowSpeedGame?.isSpeedLimitEnabled
                            //存储加速缓存
                            val eventBusGameBean =
                                EventBusGameBean(true, matchedGameInfo)
                            if (isSpeedLimitEnabled != null) eventBusGameBean.setSpeedLimitEnabled(
                                isSpeedLimitEnabled
                            )
                            if (speedLimitRate != null) eventBusGameBean.speedLimitRate =
                                speedLimitRate


                            //udp 加速开关
                            var udpSwitch: Boolean = false
                            // The server's UDP switch is used when present; otherwise the saved
                            // game's value is used, and false when neither exists.
                            speedGameInfo.isUdpSwitch?.let {
                                udpSwitch = it
                            } ?: run {
                                udpSwitch = nowSpeedGame?.udpSwitch ?: false
                            }
                            eventBusGameBean.setUdpSwitch(udpSwitch)
                            //分发 开关
                            var distributeSwitch: Boolean? = false
                            // The distribute switch follows the same rule, while the distribute
                            // server address, port, port list and blacklist are copied from the
                            // saved game only.
                            speedGameInfo.isDistributeSwitch?.let {
                                distributeSwitch = it
                            } ?: run {
                                distributeSwitch = nowSpeedGame?.distributeSwitch ?: false
                            }
                            eventBusGameBean.setDistributeSwitch(distributeSwitch ?: false)//分发
                            eventBusGameBean.setDistributeServerIp(nowSpeedGame?.distributeServerIp)
                            eventBusGameBean.setDistributeServerPort(nowSpeedGame?.distributeServerPort ?: 0)
                            eventBusGameBean.setGameDistributePorts(nowSpeedGame?.gameDistributePorts)
                            eventBusGameBean.setDistributeBlackHosts(nowSpeedGame?.distributeBlackHosts)
                            // Both line descriptions come from the heartbeat, so the restarted
                            // route uses the server's current endpoints.
                            eventBusGameBean.lineStartGameIpVO =
                                speedGameInfo.lineStartGameIpVO
                            eventBusGameBean.distributeLineStartGameIpVO =
                                speedGameInfo.distributeLineStartGameIpVO

                            // The new bean is saved as the current acceleration and marked active,
                            // then handed to GameHelper.startSelectRoute.
                            GameModel.saveNowSpeedGame(eventBusGameBean)
                            GameModel.setNowSpeedGame(
                                true,
                                "0"
                            )
                            val portBean = PortBean("", "", "", 0).apply {
                                if (isSpeedLimitEnabled != null) setSpeedLimitEnabled(isSpeedLimitEnabled)
                                if (speedLimitRate != null) this.speedLimitRate = speedLimitRate
                                setWhiteIpSwitch(matchedGameInfo?.isWhiteIpSwitch ?: false)
                            }
                            GameHelper.startSelectRoute(eventBusGameBean)
                        }
                    }
                } ?: kotlin.run {
                    // An empty reply body is treated the same as no game running.
                    isGameStatus = false
                    GameModel.setNowSpeedGame(
                        false,
                        "0"
                    )
                }
            },
            failBlock = {
                tmpSpeedGameInfo = null
                isGameStatus = false
                GameModel.setNowSpeedGame(false, "0")
                if (it != null) if ("700014" == it.resultCode) NotificationModel.msg(
                    applicationContext,
                    it.resultMsg
                )
            },
            finallyBlock = {
                job = null
                if (!isGameStatus && tmpSpeedGameInfo != null) {
                    // When the server named a game but did not report it as running, the heartbeat
                    // repeats after 1 s instead of waiting for the next 60 s tick; the repeats end
                    // once the status turns 1 or the game info disappears.
                    delay(1000)
                    startHttpRequest()
                }
            }
        )
    }

    //udp 数据监控
    private var socket:DatagramSocket? = null

    /**
     * Socket setup starts as soon as the service is created, before any command arrives.
     */
    override fun onCreate() {
        super.onCreate()
        initSocket()
    }

    /**
     * 初始化对应的 UDP 端口号
     */
    private fun initSocket() {
        // Prevents binding a second socket when one already exists.
        if (socket !=null) return
        Thread(object :Runnable{
            override fun run() {
                // Tries 10001, then 10002 and upward until a bind succeeds; the socket field is
                // set from this thread, so refreshStatistics sees null until then.
                var port = 10001
                //如果创建失败，可能是端口已占用，需要尝试新的端口号
                while (true){
                    try {
                        socket = DatagramSocket(port)
                        // The 3000 ms receive timeout keeps refreshStatistics from blocking the
                        // statistics timer indefinitely when no reply comes.
                        socket?.soTimeout = 3000
                        Log.i("get_statistics","socket 初始化完毕")
                        return
                    } catch (e: SocketException) {
                        e.printStackTrace()
                        Log.i("get_statistics","socket 端口占用 ++1")
                        port++
                    }
                }
            }
        }).start()
    }


    /**
     * A null intent yields a null type, which matches no branch.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val type = intent?.getIntExtra("type", 0)
        when (type) {
            // Pause sets the skip flag and cancels only the Timer; the task and any running
            // heartbeat job are left as they are.
            pause -> {
                pauseboolean = true
                mTimer?.cancel()
                mTimer = null
            }

            // Auto rebuilds the heartbeat timer from scratch, and its first tick runs immediately
            // because delay is 0.
            auto -> {
                stopTimer()
                startTimer()
            }

            // Start sends one heartbeat at once and then starts the timer; the job guard in
            // startHttpRequest stops the timer's immediate first tick from sending a duplicate
            // while that request is in flight.
            start -> {
                stopTimer()
                startHttpRequest()
                startTimer()
            }

            // Restarting means only one statistics timer runs even when startClientCollect arrives
            // twice.
            startClientCollect -> {
                stopTimer2()
                startTimer2()
            }

            stopClientCollect -> {
                stopTimer2()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        // Stops both timers, their in-flight requests, and closes the statistics socket.
        stopTimer()
        // Timer.cancel does not interrupt a run in progress; a refreshStatistics call blocked in
        // receive ends when the socket is closed next, through the IOException branch.
        stopTimer2()
        socket?.close()
        socket = null
        super.onDestroy()
    }

}
