/*
 * Runs a periodic server heartbeat and reconciles local acceleration state with the reply. A
 * restart intent (re)creates the TimerTask and schedules it on a shared Timer, which first fires
 * after 1 s and then every 2 s; a pause intent makes ticks return early without stopping the
 * Timer, and onDestroy cancels both. Each unpaused tick with a stored token calls
 * GameModel.httpHeart, and the callback shows any server notice, corrects the locally saved
 * remaining time, syncs the time-counting status, and either keeps or replaces the current game
 * and node, stopping the connection and posting new port details on the gameping bus when they
 * differ.
 */
package com.game.acceleration;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.elnenix.accelerator.ConnectionHolder;
import com.elnenix.accelerator.VpnServiceImpl;
import com.game.acceleration.WyBean.ColumnParams;
import com.game.acceleration.WyBean.EventBusGameBean;
import com.game.acceleration.WyBean.GameListitemBean;
import com.game.acceleration.WyBean.PortBean;
import com.game.acceleration.WyBean.UserBean;
import com.game.acceleration.WyGame.TabMyGameList;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.moudle.NotificationModel;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.moudle.sigTimeMoudle;
import com.game.acceleration.variablekey.LiveEventBusKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.TokenDataUtils;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Timer;
import java.util.TimerTask;

public class HeartBeatService extends Service {
    /**
     * Created lazily in startTimer and kept across restarts; only stopTimer cancels and nulls it.
     */
    public Timer mTimer;

    /**
     * Rebuilt on each restart because a TimerTask can be scheduled only once; scheduling the same
     * one again throws IllegalStateException.
     */
    private TimerTask mTimerTask;
    /**
     * Wait before the first tick; period below is the gap between ticks, since Timer.schedule with
     * a period uses fixed-delay timing.
     */
    private static int delay = 1 * 1000;
    public int period = 2 * 1000;
    /**
     * Counts ticks that reached the server call; reset to 0 by stopTimer.
     */
    private Long count =  Long.parseLong("0");
    /**
     * When true, ticks still fire but return before any request.
     */
    private boolean pauseboolean = false;
    /**
     * Codes carried in the "type" extra; pause and restart are the only ones acted on.
     */
    public static final int pause = 8001;
    public static final int restart = 8002;
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system recreates the service, in which case only the log
        // line runs.
        if (intent != null) {
            // A plain start has no extra and yields 0, matching no case, so the timer is scheduled
            // only by the restart code.
            int type = intent.getIntExtra("type", 0);
            switch (type) {
                case pause:
                    pauseboolean = true;
                    break;
                case restart:
                    pauseboolean = false;
                    // Cancel and drop the old task so startTimer builds a fresh one; the Timer
                    // itself is reused.
                    if (this.mTimerTask != null) {
                        this.mTimerTask.cancel();
                        this.mTimerTask = null;
                    }
                    startTimer();
                    break;
            }
        }
        GLog.w("onStartCommand-(HeartBeatService:129",  3);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Cancelling the Timer ends its thread, so it is nulled and startTimer makes a new one; the
     * counters are reset so a later start begins unpaused from 0.
     */
    private void stopTimer() {
        if (this.mTimer != null) {
            this.mTimer.cancel();
            this.mTimer = null;
        }
        if (this.mTimerTask != null) {
            this.mTimerTask.cancel();
            this.mTimerTask = null;
        }
        GLog.w("stopTimer-(HeartBeatService:54",  3);

        count =  Long.parseLong("0");
        pauseboolean = false;

    }
    /**
     * Callers must null mTimerTask first, as the restart path does, otherwise an already-scheduled
     * task would be scheduled twice.
     */
    private void startTimer() {
        if (this.mTimer == null) {
            this.mTimer = new Timer();
        }
        if (this.mTimerTask == null) {
            this.mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // A paused tick neither calls the server nor advances count.
                    if (pauseboolean) {
                        return;
                    }
                    onhttp();
                    count++;
                }
            };
        }
        if (this.mTimer != null && this.mTimerTask != null)
            this.mTimer.schedule(mTimerTask, delay, period);

    }
    private void onhttp() {
        // No request is sent until a login token is stored.
        if (StringUtil.isEmpty(TokenDataUtils.getInstance().get())) {
            return;
        }
        GameModel.httpHeart(new ColumnParams(""), new IBack<com.game.acceleration.WyBean.HeartBeat>() {
            @Override
            public void onResponse(int id, ResultDate.HeaderBean resultDate, com.game.acceleration.WyBean.HeartBeat body, JsonObject response) {
                if (body != null && !TextUtils.isEmpty(body.getNotifyMsg())) {
                    NotificationModel.msg(getApplicationContext(), body.getNotifyMsg());
                }
                // Remaining time that is negative or between 1 and 10000 skips all syncing and is
                // only logged; for example 5000 is logged, while 0 or 20000 fall through to the
                // sync branch below.
                if (body != null && body.getSpeedTimeInfo() != null && body.getSpeedTimeInfo().getDiffTime()<=10000&&body.getSpeedTimeInfo().getDiffTime()!=0) {
                    GLog.w("当心用戶时长还剩" + body.getSpeedTimeInfo().getDiffTime() + "秒，不同步状态",  3);
                }
                else if (body == null || body.getSpeedTimeInfo() == null) {
                    GLog.w("onResponse-(HeartBeatService:94"  + "=" + body,  3);
                } else {
                    GLog.w("startLqSpeedServiceonhttp2",  3);
                    UserBean userBean = UserModel.getInstance().getUserInfo();
                    long webtime = body.getSpeedTimeInfo().getDiffTime();
                    // nowtime is local remaining time minus the server's; with a missing user it
                    // is 0 and no correction happens.
                    long nowtime = userBean != null ? userBean.getDiffTime() - webtime : 0;

                    // Only corrects downward: local 50000 against server 30000 gives nowtime 20000
                    // > 10000, so 30000 is stored and saved; local below server is never raised
                    // here.
                    if (userBean != null && nowtime > 10 * 1000) {//容忍10秒
                        userBean.setDiffTime(webtime);
                        sigTimeMoudle.getInstance().setNowUserTime(webtime);
                        UserModel.getInstance().saveUserInfo(userBean);
                        GLog.w("时长不一致:webtime="+webtime+ "-nowtime="+nowtime,  3);
                    }

                    // Since negative values took the first branch, this fires only for a server
                    // time of exactly 0 while local counting runs, forcing the acceleration to
                    // stop.
                    if (body.getSpeedTimeInfo().getDiffTime() <= 0 && sigTimeMoudle.getInstance().isUserTiem()
                    ){

                        GLog.w("当前无时长onResponse-(HeartBeatService:83"  ,  3);
                        GameModel.onForcedToStop("超时");
                    }
                    // Status 1 on the server starts local counting if stopped, status 0 pauses it
                    // if running; any other status changes nothing.
                    if (body.getSpeedTimeInfo().getStatus() == 1 && !sigTimeMoudle.getInstance().isUserTiem()) {
                        GLog.w("更新当前加速状态:webStatus="+body.getSpeedTimeInfo().getStatus()+ "nowStatus="+sigTimeMoudle.getInstance().isUserTiem() ,  3);
                        sigTimeMoudle.getInstance().postStartUserTime(false, null,null);
                    }else if (body.getSpeedTimeInfo().getStatus() == 0 && sigTimeMoudle.getInstance().isUserTiem()) {
                        GLog.w("更新当前加速状态:webStatus="+body.getSpeedTimeInfo().getStatus()+ "nowStatus="+sigTimeMoudle.getInstance().isUserTiem() ,  3);
                        sigTimeMoudle.getInstance().postPauseUserTime(false, false,null,null);
                    }


                    // Server reports a game being accelerated, whatever its status.
                    boolean isweblocalgames = body.getSpeedGameInfo().getGameInfo() != null ? true : false;
                    boolean isLocalgames = GameModel.getNowSpeedGame() != null ? true : false;
                    // Server considers the game connection on only when its status is 1.
                    boolean isWebGameStatus =body.getSpeedGameInfo().getStatus()==1?true:false;

                    EventBusGameBean eventBusGameBean=null;
                    GameListitemBean nowGameListitemBean=null;
                    GameListitemBean webGameListitemBean=null;
                    com.game.acceleration.WyBean.HeartBeat.NodeInfo nodeInfo=null;

                    // The local game and its connection bean come from GameModel's saved current
                    // game.
                    if (isLocalgames){
                        eventBusGameBean= GameModel.getNowSpeedGame();
                        nowGameListitemBean=eventBusGameBean.getGameListitemBean();
                    }
                    //如果是有服务器游戏
                    if(isweblocalgames&&isWebGameStatus) {
                         webGameListitemBean =body.getSpeedGameInfo().getGameInfo();
                         nodeInfo=body.getSpeedGameInfo().getNodeInfo();
                     }
                    // unSame turns false only when the game ids match, the local address and port
                    // are set and the local port equals the server node port.
                    if (isWebGameStatus && webGameListitemBean != null) {//当游戏状态是开的时候
                        boolean unSame = true;
                        if (nowGameListitemBean != null && nowGameListitemBean.getGameId() == webGameListitemBean.getGameId() && !StringUtil.isEmpty(eventBusGameBean.getIpstr())) {//判断服务端和链接端的是否一致，并且链接状态是开的
                            if (!StringUtil.isEmpty(eventBusGameBean.getIpstr())&&!StringUtil.isEmpty(eventBusGameBean.getPort())&&eventBusGameBean.getPort().equals(nodeInfo.getPort())) {//一致
                                unSame = false;
                            } else {//不一致，判断通道是否一致
                            }
                        }

                        // The existing connection is kept only when a local game exists, game time
                        // is counting, the node matches, a VPN interface is up and
                        // TabMyGameList.iswhileping is set; failing any one replaces the game.
                        if (isLocalgames && sigTimeMoudle.getInstance().isGameTime() && !unSame && VpnServiceImpl.mVpnInterface != null && TabMyGameList.iswhileping) {
                            GLog.w("游戏一致不同步", 3);
                        } else {
                            // Stop the current connection before switching to the server's game
                            // and node; infoHead only gathers the compared values for the log
                            // below.
                            ConnectionHolder.getInstance().stop();
                            String infoHead = "";
                            infoHead += "(gameListitemBean.getGameId() != webGameListitemBean.getGameId())=[" + (nowGameListitemBean != null ? nowGameListitemBean.getGameId() : null) + "," + webGameListitemBean.getGameId() + "]";
                            if (eventBusGameBean != null) {
                            infoHead += " StringUtil.isEmpty(eventBusGameBean.getIpstr()) =[" + StringUtil.isEmpty(eventBusGameBean.getIpstr()) + "]";
                            infoHead += "(!StringUtil.isEmpty(eventBusGameBean.getIpstr()) && eventBusGameBean.getPort().equals(nodeInfo.getPort())=[" + !StringUtil.isEmpty(eventBusGameBean.getIpstr()) + "&eventBusGameBean.getPort()="+eventBusGameBean.getPort()+"&"+nodeInfo.getPort()+ "]";
                            }
                            infoHead += "!isLocalgames(web  有游戏  true) || !sigTimeMoudle.getInstance().isGameTime() || unSame || (VpnServiceImpl.mVpnInterface == null)=[" + !isLocalgames +"||"+sigTimeMoudle.getInstance().isGameTime()+"||"+unSame+"||"+VpnServiceImpl.mVpnInterface + " ]";
                           // The server's game and node become the saved current game, marked on,
                           // and the new address and ports are posted so listeners on gameping can
                           // reconnect.
                           eventBusGameBean=new EventBusGameBean(true,webGameListitemBean);
                            eventBusGameBean.setPort(nodeInfo.getPort());
                            eventBusGameBean.setPort1(nodeInfo.getPort1());
                            eventBusGameBean.setIpstr(nodeInfo.getServerIp());
                            GameModel.saveNowSpeedGame(eventBusGameBean);
                            GameModel.setNowSpeedGame(true,"0");
                            LiveEventBus
                                    .get(LiveEventBusKey.gameping, PortBean.class)
                                    .post(new PortBean(nodeInfo.getServerIp(),nodeInfo.getPort(), nodeInfo.getPort1()));

                            GLog.w("本地有游戏，但是和服务端游戏Id不一致 或 本地服务节点为“”  或  本地服务节点与服务的不相同   " + infoHead,  3);
                        }


                    }

                    //当本地游戏状态和webGameStatus不一致
                    if (!isWebGameStatus  &&isLocalgames&&eventBusGameBean.isIs()) {
                        LiveEventBus
                                .get(LiveEventBusKey.gameping, PortBean.class)
                                .post(null);
                        GLog.w("当且游戏状态不一致:GameStatus=" +body.getSpeedGameInfo().getStatus()+ "-nowGameStatus="+sigTimeMoudle.getInstance().isGameTime() ,  3);
                            GameModel.setNowSpeedGame(false,"0");
                    }

                }
            }

            @Override
            public void onCancel(int id) {

            }

            @Override
            public void onStart(int id) {

            }

            @Override
            public void onError(String errCode, String errMessage) {
                // Only this error code has its message shown as a notification; other errors are
                // ignored.
                if (errCode.equals("700014")) {
                    NotificationModel.msg(getApplicationContext(), errMessage);
                }
            }

            @Override
            public void onFailure(int id) {

            }
        });
    }
}
