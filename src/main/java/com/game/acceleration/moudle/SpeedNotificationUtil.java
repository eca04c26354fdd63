/*
 * Builds a ServerConfig from an EventBusGameBean and broadcasts it inside the app as a start or
 * stop request for the acceleration service. startLqSpeedService fills in the full config: node,
 * ports, rates, token, package names, and both the main and the optional distribute line
 * endpoints. stopLqSpeedService sends only the node, game id, session, token and package names.
 * Both go through notifyAction, which picks the intent action from the start flag. It also stores
 * the config's own JSON, split in two halves, on the config before attaching it as the "lq_msg"
 * extra.
 */
package com.game.acceleration.moudle;

import android.content.Context;
import android.content.Intent;

import com.elnenix.accelerator.ServerConfig;
import com.elnenix.accelerator.VpnServiceImpl;
import com.jalvirio.common.base.mvvm.BaseVmActivity;
import com.jalvirio.common.bean.EventBusGameBean;
import com.jalvirio.common.bean.LineStartGameIpVO;
import com.game.acceleration.R;
import com.game.acceleration.util.WyUtils;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.JsonUtils;
import com.game.baseutilslib.SDKTools;
import com.game.baseutilslib.TokenDataUtils;

/**
 * Desc:  加速服务广播
 */
public class SpeedNotificationUtil {

    /**
     * 开启服务
     */
    public static void startLqSpeedService(BaseVmActivity ac, EventBusGameBean eventBusGameBean) {
        // When VpnServiceImpl is not running, only a warning is logged, and the start broadcast
        // below is sent either way.
        if (!WyUtils.isServiceRunning(ac, VpnServiceImpl.class.getName())) {
            GLog.w("startLqSpeedService-(SpeedMoudle:42", 3);
        }
        // LimitSpeedTool's vpn-init flag is set back to false on every start request, before the
        // config is built.
        LimitSpeedTool.INSTANCE.setVpnInit(false);
        GLog.w("startLqSpeedService-(SpeedMoudle:41", 3);
        // The main line info and getGameListitemBean() are read without a null check, so the bean
        // must carry both or this method throws before anything is broadcast.
        LineStartGameIpVO lineStartGameIpVO = eventBusGameBean.getLineStartGameIpVO();
        // 分流游戏信息
        LineStartGameIpVO distributeLineStartGameIpVO = eventBusGameBean.getDistributeLineStartGameIpVO();
        // Port values are turned into text with + "", so a port1 of 8080 is sent as "8080". When
        // the bean has no distribute line, every distribute numeric field is sent as 0 and every
        // distribute string (down ip, top ip, union id) as null.
        notifyAction(ac,
                true,
                ServerConfig.ServerConfigBuilder.aServerConfig().withNodeId(eventBusGameBean.getIpstr())
                        .withGameName(eventBusGameBean.getGameListitemBean().getGname())
                        .withPort1(eventBusGameBean.getPort1() + "")
                        .withisEncrypt(eventBusGameBean.getIsEncrypt())
                        .withWhiteIpSwitch(eventBusGameBean.isWhiteIpSwitch()) // 白名单
                        .withGameId(eventBusGameBean.getGameListitemBean().getGameId() + "")
                        .withSpeedLimitRate(eventBusGameBean.getSpeedLimitRate())
                        .withSpeedLimitEnabled(eventBusGameBean.isSpeedLimitEnabled())
                        .withDedicatedLineDownRate(eventBusGameBean.getDedicatedLineDownRate())
                        .withGeneralLineDownRate(eventBusGameBean.getGeneralLineDownRate())
                        .withLineDownRateEnabled(eventBusGameBean.isLineDownRateEnabled())
                        .withSession(ac.getString(R.string.app_name))
                        .withUserToken(TokenDataUtils.getInstance().get())
                        .withPort(eventBusGameBean.getPort())
                        .withPackageName(eventBusGameBean.getGameListitemBean().getPackageName(),
                                eventBusGameBean.androidCommonPackage)
                        .withUser(eventBusGameBean.getGameListitemBean().getPackageName())
                        .withDistributeSwitch(eventBusGameBean.getDistributeSwitch())
                        .withDistributeServerIp(eventBusGameBean.getDistributeServerIp())
                        .withDistributeServerPort(eventBusGameBean.getDistributeServerPort())
                        .withGameDistributePorts(eventBusGameBean.getGameDistributePorts())
                        .withDistributeBlackHosts(eventBusGameBean.getDistributeBlackHosts())
                        .withUdpSwitch(eventBusGameBean.getUdpSwitch())
                        .withDistributeDelaySurvey(eventBusGameBean.getDistributeDelaySurvey())
                        .withLineStartGameIpVO(
                                lineStartGameIpVO.getAccToken(),
                                lineStartGameIpVO.getUserId(),
                                lineStartGameIpVO.getTopProxyPort(),
                                lineStartGameIpVO.getDownIsEncrypt(),
                                lineStartGameIpVO.getDownIp(),
                                lineStartGameIpVO.getDownLongPort(),
                                lineStartGameIpVO.getDownId(),
                                lineStartGameIpVO.getTopId(),
                                lineStartGameIpVO.getTopIsEncrypt(),
                                lineStartGameIpVO.getLogicServerId(),
                                lineStartGameIpVO.getDownProxyPort(),
                                lineStartGameIpVO.getTopIp(),
                                lineStartGameIpVO.getTopLongPort(),
                                lineStartGameIpVO.getServerIpUnionId(),
                                distributeLineStartGameIpVO == null ? 0 : distributeLineStartGameIpVO.getTopProxyPort(),
                                distributeLineStartGameIpVO == null ? 0 : distributeLineStartGameIpVO.getDownIsEncrypt(), // 分流出口队列 下载加密开关
                                distributeLineStartGameIpVO == null ? null : distributeLineStartGameIpVO.getDownIp(), // 分流出口队列 下载服务ip
                                distributeLineStartGameIpVO == null ? 0 : distributeLineStartGameIpVO.getDownLongPort(), // 分流出口队列 下载长链接端口
                                distributeLineStartGameIpVO == null ? 0 : distributeLineStartGameIpVO.getDownId(), // 分流出口队列 下载id
                                distributeLineStartGameIpVO == null ? 0 : distributeLineStartGameIpVO.getTopId(), // 分流出口队列 上传id
                                distributeLineStartGameIpVO == null ? 0 : distributeLineStartGameIpVO.getTopIsEncrypt(), // 分流出口队列 上传加密开关
                                distributeLineStartGameIpVO == null ? 0 : distributeLineStartGameIpVO.getLogicServerId(),
                                distributeLineStartGameIpVO == null ? 0 : distributeLineStartGameIpVO.getDownProxyPort(),
                                distributeLineStartGameIpVO == null ? null : distributeLineStartGameIpVO.getTopIp(), // 分流出口队列 上传服务ip
                                distributeLineStartGameIpVO == null ? 0 : distributeLineStartGameIpVO.getTopLongPort(), // 分流出口队列 上传服务长链接端口
                                distributeLineStartGameIpVO == null ? null : distributeLineStartGameIpVO.getServerIpUnionId() // 分流出口队列 服务unionID
                        )
                        .withSoketIp(SDKTools.getLogSocketIp())
                        .withSocketPort(SDKTools.getLogSocketPort())
                        .build());
    }

    /**
     * 关闭服务
     */
    public static void stopLqSpeedService(Context ac, EventBusGameBean eventBusGameBean) {
        // The log runs before the null check, so every stop call is recorded, even one that then
        // sends nothing.
        GLog.w("stopLqSpeedService-(SpeedMoudle:46", 3);
        // A null bean sends no broadcast, so the service is not asked to stop.
        if (eventBusGameBean == null) {
            return;
        }
        // The stop config carries only what identifies the session; rates, ports and line
        // endpoints are left unset.
        notifyAction(
                ac,
                false,
                ServerConfig.ServerConfigBuilder.aServerConfig()
                        .withNodeId(eventBusGameBean.getIpstr())
                        .withGameId(eventBusGameBean.getGameListitemBean().getGameId() + "")
                        .withSession(ac.getString(R.string.app_name))
                        .withUserToken(TokenDataUtils.getInstance().get())
                        .withPackageName(eventBusGameBean.getGameListitemBean().getPackageName(),
                                eventBusGameBean.androidCommonPackage)
                        .build());
    }

    /**
     * 开关综合
     */
    public static void notifyAction(Context ac, boolean start, ServerConfig vpnServerConfig) {
        // The start flag alone chooses the action: true gives "start_vpn_service", false gives
        // "stop_vpn_service".
        String str = start ? "start_vpn_service" : "stop_vpn_service";
        Intent intent = new Intent(str);
        // Setting the package limits delivery to receivers inside this same app.
        intent.setPackage(ac.getPackageName());
        // Earlier halves are cleared before the JSON is made, so the halves carry only the rest of
        // the config.
        vpnServerConfig.value0 = null;
        vpnServerConfig.value1 = null;
        // The JSON is taken after value0 and value1 are nulled, so it carries the rest of the
        // config and not an older pair of halves.
        String msg = JsonUtils.beanTostr(vpnServerConfig);
        int len = msg.length();
        // Example: an 11-character JSON gives msgLenHalf 5, so value0 holds characters 0–4 and
        // value1 holds 5–10. On odd lengths the extra character goes to the second half. At 2
        // characters or fewer, both halves stay null.
        if (len > 2) { // 将配置的 JSON 拆成两半分别存放
            int msgLenHalf = len / 2;
            vpnServerConfig.value0 = msg.substring(0, msgLenHalf);
            vpnServerConfig.value1 = msg.substring(msgLenHalf, len);
        }
        // The config object itself is the extra, now holding its two JSON halves next to its
        // normal fields.
        intent.putExtra("lq_msg", vpnServerConfig);
        // The broadcast is sent and the method returns at once, without waiting for any receiver.
        ac.sendBroadcast(intent);
    }
}
