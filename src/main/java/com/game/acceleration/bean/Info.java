/*
 * Request body describing one game's acceleration line. It holds a main endpoint with two string
 * ports and an encryption flag. It also holds a distribute endpoint with int ports and a switch, a
 * game rule object, speed-limit and whitelist settings, and a UDP switch. There is no logic beyond
 * accessors, and several fields are public, so they can be set either directly or through setters.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.bean.GameDiyRule;
import com.jalvirio.common.bean.LineStartGameIpVO;
import com.jalvirio.common.http.bean.BaseParams;

public class Info
        extends BaseParams.body {
    /**
     * Main line endpoint object, kept alongside the separate serverIp and port strings; nothing
     * here keeps the two in sync.
     */
    private LineStartGameIpVO lineStartGameIpVO;
    private int isEncrypt;
    private String serverIp;
    /**
     * Ports are strings here, while the distribute ports below are ints, so converting between
     * them needs parsing.
     */
    private String port;
    private String port1;
    private int gameId;
    /**
     * Distribute endpoint object, held apart from the flat distributeServerIp and port fields.
     */
    private LineStartGameIpVO distributeLineStartGameIpVO;//分流节点
    /**
     * Public, like the other distribute fields, so direct writes skip the setters with the same
     * effect.
     */
    public boolean distributeSwitch;
    public String distributeServerIp;
    /**
     * Plain string with no format rule enforced here.
     */
    public String distributeBlackHost;
    public int distributePort;
    public int distributePort1;
    /**
     * Public rule object; null until assigned.
     */
    public GameDiyRule gameDiyRule;//游戏节点规则
    /**
     * Package-private and explicitly false, so speed limiting is off unless enabled.
     */
    boolean speedLimitEnabled = false;
    /**
     * Defaults to 0; nothing here checks it against speedLimitEnabled.
     */
    private int speedLimitRate;
    /**
     * Whitelist flag, public and false by default.
     */
    public boolean whiteIpSwitch;//白名单
    // udp开关
    public boolean udpSwitch;

    public boolean isSpeedLimitEnabled() {
        return speedLimitEnabled;
    }

    public void setSpeedLimitEnabled(boolean speedLimitEnabled) {
        this.speedLimitEnabled = speedLimitEnabled;
    }

    public int getSpeedLimitRate() {
        return speedLimitRate;
    }

    public void setSpeedLimitRate(int speedLimitRate) {
        this.speedLimitRate = speedLimitRate;
    }

    public boolean isWhiteIpSwitch() {
        return whiteIpSwitch;
    }

    public void setWhiteIpSwitch(boolean whiteIpSwitch) {
        this.whiteIpSwitch = whiteIpSwitch;
    }

    public GameDiyRule getGameDiyRule() {
        return gameDiyRule;
    }

    public void setGameDiyRule(GameDiyRule gameDiyRule) {
        this.gameDiyRule = gameDiyRule;
    }


    public boolean isUdpSwitch() {
        return udpSwitch;
    }

    public void setUdpSwitch(boolean udpSwitch) {
        this.udpSwitch = udpSwitch;
    }


    public boolean isDistributeSwitch() {
        return distributeSwitch;
    }

    public void setDistributeSwitch(boolean distributeSwitch) {
        this.distributeSwitch = distributeSwitch;
    }

    public String getDistributeServerIp() {
        return distributeServerIp;
    }

    public void setDistributeServerIp(String distributeServerIp) {
        this.distributeServerIp = distributeServerIp;
    }

    public String getDistributeBlackHost() {
        return distributeBlackHost;
    }

    public void setDistributeBlackHost(String distributeBlackHost) {
        this.distributeBlackHost = distributeBlackHost;
    }

    public int getDistributePort() {
        return distributePort;
    }

    public void setDistributePort(int distributePort) {
        this.distributePort = distributePort;
    }

    public int getDistributePort1() {
        return distributePort1;
    }

    public void setDistributePort1(int distributePort1) {
        this.distributePort1 = distributePort1;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public String getPort1() {
        return port1;
    }

    public void setPort1(String port1) {
        this.port1 = port1;
    }

    public int getGameId() {
        return gameId;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public LineStartGameIpVO getLineStartGameIpVO() {
        return lineStartGameIpVO;
    }

    public void setLineStartGameIpVO(LineStartGameIpVO lineStartGameIpVO) {
        this.lineStartGameIpVO = lineStartGameIpVO;
    }

    public LineStartGameIpVO getDistributeLineStartGameIpVO() {
        return distributeLineStartGameIpVO;
    }

    public void setDistributeLineStartGameIpVO(LineStartGameIpVO distributeLineStartGameIpVO) {
        this.distributeLineStartGameIpVO = distributeLineStartGameIpVO;
    }
}
