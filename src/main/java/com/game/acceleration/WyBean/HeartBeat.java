/*
 * Holds a heartbeat's content as a plain object tree: a game-info part, a time part and a
 * notification message. SpeedGameInfoBean carries a status, a rate, a game item and a NodeInfo
 * with a server IP and two ports. SpeedTimeInfoBean carries a status, a time difference and a game
 * item. Nothing here parses data, and unlike the game items it holds, none of these classes is
 * Parcelable.
 */
package com.game.acceleration.WyBean;

public class HeartBeat {

    private SpeedGameInfoBean speedGameInfo;
    private SpeedTimeInfoBean speedTimeInfo;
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

    public static class SpeedGameInfoBean {

        private int status;
        private GameListitemBean gameInfo;

        public long getRate() {
            return rate;
        }

        public void setRate(long rate) {
            this.rate = rate;
        }

        private long rate;
        private NodeInfo nodeInfo;

        public NodeInfo getNodeInfo() {
            return nodeInfo;
        }

        public void setNodeInfo(NodeInfo nodeInfo) {
            this.nodeInfo = nodeInfo;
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
    }

    public static class SpeedTimeInfoBean {

        private int status;

        public long getDiffTime() {
            return diffTime;
        }

        /**
         * Takes a boxed Long but stores a primitive long, so passing null throws
         * NullPointerException on unboxing; the getter returns 0 if this was never set.
         */
        public void setDiffTime(Long diffTime) {
            this.diffTime = diffTime;
        }

        private long diffTime;

        public GameListitemBean getGameInfo() {
            return gameInfo;
        }

        public void setGameInfo(GameListitemBean gameInfo) {
            this.gameInfo = gameInfo;
        }

        private GameListitemBean gameInfo;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Ports are strings, the same type EventBusGameBean uses for port and port1, so they can be
     * copied across without conversion.
     */
    public static class NodeInfo {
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

        private String port;
        private String port1;


        public String getServerIp() {
            return serverIp;
        }

        public void setServerIp(String serverIp) {
            this.serverIp = serverIp;
        }

        private String serverIp;
    }



}
