/*
 * Describes a server node list: a list of nodes, each holding all candidate servers plus one
 * server in the mobile slot. Each server carries an outer IP, an ID, a delay string and an integer
 * ping. Getters and setters pass references straight through, so a list that is read back is the
 * same instance that was stored.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

import java.util.List;

public class ServerListBody extends BaseParams.body {


    private List<NodeList> nodeList;

    public List<NodeList> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<NodeList> nodeList) {
        this.nodeList = nodeList;
    }

    /**
     * One node. allServer is null if never set, and mobileServer is a single item of the same type
     * rather than a list.
     */
    public static class NodeList {
        private List<AllServerItem> allServer;

        private AllServerItem mobileServer;

        public AllServerItem getMobileServer() {
            return mobileServer;
        }

        public List<AllServerItem> getAllServer() {
            return allServer;
        }

        public void setAllServer(List<AllServerItem> allServer) {
            this.allServer = allServer;
        }

        public void setMobileServer(AllServerItem mobileServer) {
            this.mobileServer = mobileServer;
        }
    }

    public static class AllServerItem {
        private String outerServerIp;
        private String serverDelay;
        private String serverId;
        /**
         * Ping is held as an int while serverDelay is held as a string, so comparing delays
         * numerically needs parsing first.
         */
        private int serverPing;

        public int getServerPing() {
            return serverPing;
        }

        public void setServerPing(int serverPing) {
            this.serverPing = serverPing;
        }

        public String getServerDelay() {
            return serverDelay;
        }

        public void setServerDelay(String serverDelay) {
            this.serverDelay = serverDelay;
        }

        public String getOuterServerIp() {
            return outerServerIp;
        }

        public void setOuterServerIp(String outerServerIp) {
            this.outerServerIp = outerServerIp;
        }

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }
    }
}
