/*
 * Holds the data of a heartbeat, with no logic beyond accessors. The outer object nests a
 * game-state bean, a timing bean and a notice message. SpeedGameInfoBean carries a status, the
 * game, two line endpoints, a free-limit status, a rate and two switches. SpeedTimeInfoBean
 * carries a status, the game and two time differences. NodeInfo describes one server endpoint and
 * is not referenced by the outer fields.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.bean.GameListitemBean;
import com.jalvirio.common.bean.LineStartGameIpVO;

public class HeartBeat {

    /**
     * Null until set; callers must check it before reading nested fields.
     */
    private SpeedGameInfoBean speedGameInfo;
    private SpeedTimeInfoBean speedTimeInfo;
    /**
     * Free text carried alongside the two beans; nothing here requires it to be present.
     */
    private String notifyMsg;

    public SpeedGameInfoBean getSpeedGameInfo() {
        return speedGameInfo;
    }

    public void setSpeedGameInfo(SpeedGameInfoBean speedGameInfo) {
        this.speedGameInfo = speedGameInfo;
    }

    public SpeedTimeInfoBean getSpeedTimeInfo() {
        return speedTimeInfo;
    }

    public void setSpeedTimeInfo(SpeedTimeInfoBean speedTimeInfo) {
        this.speedTimeInfo = speedTimeInfo;
    }

    public String getNotifyMsg() {
        return notifyMsg;
    }

    public void setNotifyMsg(String notifyMsg) {
        this.notifyMsg = notifyMsg;
    }

    /**
     * Game-side state, with the main line endpoint and a separate distribute endpoint that sits
     * beside the distribute switch.
     */
    public static class SpeedGameInfoBean {

        private int status;
        private GameListitemBean gameInfo;
        /**
         * Primary line endpoint; null when unset.
         */
        private LineStartGameIpVO lineStartGameIpVO;
        /**
         * Second endpoint, stored independently of the primary one; nothing here forces it to be
         * set when distributeSwitch is true.
         */
        private LineStartGameIpVO distributeLineStartGameIpVO;
        /**
         * 限免状态
         */
        private int limitFreeStatus;
        /**
         * 线路限速速率
         */
        private long rate;
        // udp开关
        private boolean udpSwitch;
        //分流开关
        private boolean distributeSwitch;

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

        public int getLimitFreeStatus() {
            return limitFreeStatus;
        }

        public void setLimitFreeStatus(int limitFreeStatus) {
            this.limitFreeStatus = limitFreeStatus;
        }

        public long getRate() {
            return rate;
        }

        public void setRate(long rate) {
            this.rate = rate;
        }

        public int getStatus() {
            return status;
        }

        public GameListitemBean getGameInfo() {
            return gameInfo;
        }

        public void setGameInfo(GameListitemBean gameInfo) {
            this.gameInfo = gameInfo;
        }

        public void setStatus(int status) {
            this.status = status;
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

    /**
     * Timing state for the same game, with its own status that is separate from
     * SpeedGameInfoBean's status.
     */
    public static class SpeedTimeInfoBean {

        private int status;
        private GameListitemBean gameInfo;
        /**
         * Primitive long, so it reads 0 when never set.
         */
        private long diffTime;
        /**
         * A second time difference, kept apart from diffTime; both default to 0.
         */
        private long notStopDiffTime;

        public long getNotStopDiffTime() {
            return notStopDiffTime;
        }

        public void setNotStopDiffTime(long notStopDiffTime) {
            this.notStopDiffTime = notStopDiffTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public GameListitemBean getGameInfo() {
            return gameInfo;
        }

        public void setGameInfo(GameListitemBean gameInfo) {
            this.gameInfo = gameInfo;
        }

        public long getDiffTime() {
            return diffTime;
        }

        /**
         * Takes a boxed Long that is unboxed into the primitive field, so passing null throws
         * NullPointerException.
         */
        public void setDiffTime(Long diffTime) {
            this.diffTime = diffTime;
        }
    }

    /**
     * Endpoint shape with string ports, like PortBean, but without the whitelist or speed-limit
     * fields.
     */
    public static class NodeInfo {
        private String serverIp;
        private String port;
        private String port1;
        /**
         * Package-private, with accessors; both ints default to 0 when unset.
         */
        int isEncrypt;
        int bandWidthSpeed;

        public String getPort1() {
            return port1;
        }

        public void setPort1(String port1) {
            this.port1 = port1;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public String getServerIp() {
            return serverIp;
        }

        public int getIsEncrypt() {
            return isEncrypt;
        }

        public void setIsEncrypt(int isEncrypt) {
            this.isEncrypt = isEncrypt;
        }

        public int getBandWidthSpeed() {
            return bandWidthSpeed;
        }

        public void setBandWidthSpeed(int bandWidthSpeed) {
            this.bandWidthSpeed = bandWidthSpeed;
        }

        public void setServerIp(String serverIp) {
            this.serverIp = serverIp;
        }
    }


}
