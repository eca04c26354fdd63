/*
 * Serializable bag of settings for one accelerator session: game and user identity, the top/down
 * and distribute server endpoints, the white-IP, UDP and distribute switches, and rate limits.
 * Instances are normally assembled through ServerConfigBuilder. Its setters fill a private copy of
 * most fields, and build copies them into a new ServerConfig in one step. Fields the builder does
 * not carry, namely address, dns, value0 and value1, keep their declared values in every built
 * object.
 */
package com.elnenix.accelerator;

import java.io.Serializable;

public class ServerConfig implements Serializable {
    /**
     * Set together with userId and the top/down endpoint fields by withLineStartGameIpVO; it stays
     * zero when that method is never called.
     */
    public long accToken;

    /**
     * The top and down groups hold an id, an ip, proxy and long ports and an encrypt flag each,
     * and the builder fills all of them in one withLineStartGameIpVO call.
     */
    public int topId;
    public String serverIpUnionId;
    public int downLongPort;
    public int isEncrypt;
    public int downId;
    public String topIp;
    public String downIp;
    public int downIsEncrypt;
    public int topIsEncrypt;

    /**
     * Counterparts of the top/down fields with a distribute_ prefix, filled from the last twelve
     * parameters of withLineStartGameIpVO.
     */
    public int distribute_downId;
    public int distribute_logicServerId;
    public String distribute_topIp;
    public int distribute_downProxyPort;
    public int distribute_topProxyPort;
    public int distribute_downLongPort;
    public int distribute_topLongPort;

    public int distribute_downIsEncrypt;
    public int distribute_topIsEncrypt;
    public String distribute_downIp;
    public String distribute_serverIpUnionId;
    public int distribute_topId;

    public int logicServerId;
    public int downProxyPort;

    public int topProxyPort;

    public int topLongPort;

    public long userId;

    /**
     * Kept as strings, like port and port1; nothing here parses them or checks their range.
     */
    public String socketPort;
    public String gamename;

    /**
     * This default is overwritten by build with the builder's session, which has the same default
     * unless withSession changes it.
     */
    public String session = "accelerator";
    public String packageName;
    public String nodeId;
    public String userToken;
    public String gameId;
    public String port;
    public String port1;
    /**
     * This default never reaches a built config: build always copies the builder's user, which
     * stays null unless withUser is called.
     */
    public String user = "1";
    /**
     * Not touched by the builder, so every built config carries this default and the dns default
     * below.
     */
    public String address = "10.0.0.2";
    public String dns = "114.114.114.114";
    public String value0;
    public String value1;
    public String socketIp;
    /**
     * Each of these three switches is false in a built config unless its matching builder method
     * was called with true.
     */
    public boolean whiteIpSwitch;
    public boolean udpSwitch;
    public boolean distributeSwitch;
    public String gameDistributePorts;
    /**
     * The array reference from withDistributeBlackHosts is stored as it is, so later changes to
     * the caller's array show through here.
     */
    public String[] distributeBlackHosts;
    public String distributeServerIp;
    public int distributeServerPort;
    public int distributeDelaySurvey;

    /**
     * 游戏加速限速
     */
    public int speedLimitRate;

    /**
     * Copied by build alongside speedLimitRate; the two enabled flags below are independent
     * booleans that default to false.
     */
    public int dedicatedLineDownRate;
    public int generalLineDownRate;
    public boolean speedLimitEnabled;
    public boolean lineDownRateEnabled;

    /**
     * Set only through withPackageName, which assigns it together with packageName.
     */
    public String[] androidCommonPackage;


    /**
     * Fluent builder: each with method sets one or more fields and returns this. build may be
     * called repeatedly, each call producing a fresh ServerConfig from the current values.
     */
    public static final class ServerConfigBuilder {

        /**
         * Private endpoint fields; apart from isEncrypt, which has withisEncrypt, they are set
         * only through withLineStartGameIpVO.
         */
        private long accToken;
        private long userId;
        private int downLongPort;
        private int isEncrypt;
        private int downId;
        private String topIp;
        private String downIp;
        private int downIsEncrypt;
        private int topIsEncrypt;
        private int topId;
        private int logicServerId;
        private int downProxyPort;
        private int topProxyPort;
        private int topLongPort;
        private String serverIpUnionId;
        /**
         * Some builder fields are public, so callers can also assign them directly before build,
         * and build copies them the same way.
         */
        public String packageName;
        public String nodeId;
        public String userToken;
        public String gameId;
        public String socketIp;
        public String port;
        private String port1;
        public String user;
        public String gamename;
        public String socketPort;

        /**
         * Private distribute_ fields, set solely by withLineStartGameIpVO; distributeDelaySurvey
         * below is the exception and has its own setter.
         */
        private int distribute_downId;
        private int distribute_logicServerId;
        private String distribute_topIp;
        private int distribute_downProxyPort;
        private int distribute_topProxyPort;
        private int distribute_downLongPort;
        private int distribute_topLongPort;
        private int distribute_downIsEncrypt;
        private int distribute_topIsEncrypt;
        private String distribute_downIp;
        private String distribute_serverIpUnionId;
        private int distribute_topId;
        private int distributeDelaySurvey;
        public String session = "accelerator";

        /**
         * 游戏加速限速
         */
        private int speedLimitRate;

        /**
         * Both rates are private and set only via their with methods; build copies them even when
         * they are still zero.
         */
        private int dedicatedLineDownRate;
        private int generalLineDownRate;
        public boolean speedLimitEnabled;
        public boolean lineDownRateEnabled;

        /**
         * Private switches, set through withWhiteIpSwitch, withUdpSwitch and withDistributeSwitch
         * respectively.
         */
        private boolean whiteIpSwitch;
        private boolean udpSwitch;
        private boolean distributeSwitch;
        public String gameDistributePorts;
        public String[] distributeBlackHosts;
        public String distributeServerIp;
        public int distributeServerPort;

        public String[] androidCommonPackage;

        /**
         * Private, so construction goes through aServerConfig.
         */
        private ServerConfigBuilder() {

        }

        /**
         * Each call returns an independent builder with all fields at their defaults.
         */
        public static ServerConfigBuilder aServerConfig() {
            return new ServerConfigBuilder();
        }

        public ServerConfigBuilder withSpeedLimitRate(int speedLimitRate) {
            this.speedLimitRate = speedLimitRate;
            return this;
        }

        public ServerConfigBuilder withDedicatedLineDownRate(int dedicatedLineDownRate) {
            this.dedicatedLineDownRate = dedicatedLineDownRate;
            return this;
        }

        public ServerConfigBuilder withGeneralLineDownRate(int generalLineDownRate) {
            this.generalLineDownRate = generalLineDownRate;
            return this;
        }

        public ServerConfigBuilder withSpeedLimitEnabled(boolean speedLimitEnabled) {
            this.speedLimitEnabled = speedLimitEnabled;
            return this;
        }

        public ServerConfigBuilder withLineDownRateEnabled(boolean lineDownRateEnabled) {
            this.lineDownRateEnabled = lineDownRateEnabled;
            return this;
        }

        public ServerConfigBuilder withSession(String session) {
            this.session = session;
            return this;
        }

        /**
         * Sets the main package name and the androidCommonPackage list in one step; passing null
         * for packages leaves that list null.
         */
        public ServerConfigBuilder withPackageName(String packageName, String[] packages) {
            this.packageName = packageName;
            this.androidCommonPackage = packages;
            return this;
        }

        public ServerConfigBuilder withUser(String user) {
            this.user = user;
            return this;
        }

        public ServerConfigBuilder withisEncrypt(int isEncrypt) {
            this.isEncrypt = isEncrypt;
            return this;
        }

        public ServerConfigBuilder withGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        /**
         * Stores the port string as given; nothing checks that it is numeric, and the same holds
         * for withPort1 and withSocketPort.
         */
        public ServerConfigBuilder withPort(String port) {
            this.port = port;
            return this;
        }

        public ServerConfigBuilder withNodeId(String nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        public ServerConfigBuilder withGameName(String gameName) {
            this.gamename = gameName;
            return this;
        }

        public ServerConfigBuilder withUserToken(String userToken) {
            this.userToken = userToken;
            return this;
        }

        public ServerConfigBuilder withWhiteIpSwitch(boolean whiteIpSwitch) {
            this.whiteIpSwitch = whiteIpSwitch;
            return this;
        }

        public ServerConfigBuilder withUdpSwitch(boolean udpSwitch) {
            this.udpSwitch = udpSwitch;
            return this;
        }

        public ServerConfigBuilder withDistributeSwitch(boolean distributeSwitch) {
            this.distributeSwitch = distributeSwitch;
            return this;
        }

        /**
         * This port is an int, unlike the string ports; no range check is made.
         */
        public ServerConfigBuilder withDistributeServerPort(int port) {
            this.distributeServerPort = port;
            return this;
        }

        public ServerConfigBuilder withDistributeServerIp(String host) {
            this.distributeServerIp = host;
            return this;
        }

        public ServerConfigBuilder withGameDistributePorts(String ports) {
            this.gameDistributePorts = ports;
            return this;
        }

        public ServerConfigBuilder withDistributeBlackHosts(String[] hosts) {
            this.distributeBlackHosts = hosts;
            return this;
        }

        public ServerConfigBuilder withPort1(String port1) {
            this.port1 = port1;
            return this;
        }

        /**
         * Copied into distributeDelaySurvey; any int, including a negative one, is accepted.
         */
        public ServerConfigBuilder withDistributeDelaySurvey(int delay) {
            this.distributeDelaySurvey = delay;
            return this;
        }

        public ServerConfigBuilder withSocketPort(String port) {
            this.socketPort = port;
            return this;
        }

        public ServerConfigBuilder withSoketIp(String host) {
            this.socketIp = host;
            return this;
        }

        /**
         * Parameters are positional and many share the int type, so swapping two still compiles.
         * The first fourteen fill accToken, userId and the top/down fields, and the remaining
         * twelve fill the distribute_ fields, in an order that differs from the field
         * declarations.
         */
        public ServerConfigBuilder withLineStartGameIpVO(long accToken, long userId, int topProxyPort, int downIsEncrypt,
                                                         String downIp, int downLongPort, int downId, int topId,
                                                         int topIsEncrypt, int logicServerId, int downProxyPort, String topIp, int topLongPort, String serverIpUnionId
                ,int distribute_topProxyPort, int distribute_downIsEncrypt,
                String distribute_downIp, int distribute_downLongPort, int distribute_downId, int distribute_topId,
                int distribute_topIsEncrypt, int distribute_logicServerId, int distribute_downProxyPort, String distribute_topIp, int distribute_topLongPort, String distribute_serverIpUnionId
        ) {
            this.accToken = accToken;
            this.userId = userId;
            this.topProxyPort = topProxyPort;
            this.downIsEncrypt = downIsEncrypt;
            this.downIp = downIp;
            this.downLongPort = downLongPort;
            this.downId = downId;
            this.topId = topId;
            this.topIsEncrypt = topIsEncrypt;
            this.logicServerId = logicServerId;
            this.downProxyPort = downProxyPort;
            this.topIp = topIp;
            this.topLongPort = topLongPort;
            this.serverIpUnionId = serverIpUnionId;

            // The distribute_ parameters repeat the order of the first group without accToken and
            // userId, and each is assigned to the field of the same name.
            this.distribute_topProxyPort = distribute_topProxyPort;
            this.distribute_downIsEncrypt = distribute_downIsEncrypt;
            this.distribute_downIp = distribute_downIp;
            this.distribute_downLongPort = distribute_downLongPort;
            this.distribute_downId = distribute_downId;
            this.distribute_topId = distribute_topId;
            this.distribute_topIsEncrypt = distribute_topIsEncrypt;
            this.distribute_logicServerId = distribute_logicServerId;
            this.distribute_downProxyPort = distribute_downProxyPort;
            this.distribute_topIp = distribute_topIp;
            this.distribute_topLongPort = distribute_topLongPort;
            this.distribute_serverIpUnionId = distribute_serverIpUnionId;
            return this;
        }
        /**
         * Copies every builder field into a new object, including nulls and zeros for values never
         * set; arrays are passed on by reference, not cloned.
         */
        public ServerConfig build() {
            ServerConfig serverConfig = new ServerConfig();
            serverConfig.session = session;
            serverConfig.packageName = packageName;
            serverConfig.androidCommonPackage = androidCommonPackage;
            serverConfig.nodeId = nodeId;
            serverConfig.userToken = userToken;
            serverConfig.gameId = gameId;
            serverConfig.port = port;
            serverConfig.port1 = port1;
            serverConfig.user = user;
            serverConfig.gamename = gamename;
            serverConfig.whiteIpSwitch = whiteIpSwitch;
            serverConfig.isEncrypt = isEncrypt;
            serverConfig.speedLimitRate = speedLimitRate;
            serverConfig.speedLimitEnabled =speedLimitEnabled;
            serverConfig.dedicatedLineDownRate = dedicatedLineDownRate;
            serverConfig.generalLineDownRate = generalLineDownRate;
            serverConfig.lineDownRateEnabled = lineDownRateEnabled;

            serverConfig.udpSwitch = udpSwitch;
            serverConfig.distributeSwitch = distributeSwitch;
            serverConfig.distributeServerIp = distributeServerIp;
            serverConfig.distributeServerPort = distributeServerPort;
            serverConfig.gameDistributePorts = gameDistributePorts;
            serverConfig.distributeBlackHosts = distributeBlackHosts;
            serverConfig.accToken = accToken;
            serverConfig.userId = userId;
            serverConfig.topProxyPort = topProxyPort;
            serverConfig.downIsEncrypt = downIsEncrypt;
            serverConfig.downIp = downIp;
            serverConfig.downLongPort = downLongPort;
            serverConfig.downId = downId;
            serverConfig.topId = topId;
            serverConfig.topIsEncrypt = topIsEncrypt;
            serverConfig.logicServerId = logicServerId;
            serverConfig.downProxyPort = downProxyPort;
            serverConfig.topIp = topIp;
            serverConfig.topLongPort = topLongPort;
            serverConfig.serverIpUnionId = serverIpUnionId;
            serverConfig.distribute_topProxyPort = distribute_topProxyPort;
            serverConfig.distribute_downIsEncrypt = distribute_downIsEncrypt;
            serverConfig.distribute_downIp = distribute_downIp;
            serverConfig.distribute_downLongPort = distribute_downLongPort;
            serverConfig.distribute_downId = distribute_downId;
            serverConfig.distribute_topId = distribute_topId;
            serverConfig.distribute_topIsEncrypt = distribute_topIsEncrypt;
            serverConfig.distribute_logicServerId = distribute_logicServerId;
            serverConfig.distribute_downProxyPort = distribute_downProxyPort;
            serverConfig.distribute_topIp = distribute_topIp;
            serverConfig.distribute_topLongPort = distribute_topLongPort;
            serverConfig.distribute_serverIpUnionId = distribute_serverIpUnionId;
            serverConfig.distributeDelaySurvey = distributeDelaySurvey;

            serverConfig.socketIp = socketIp;
            serverConfig.socketPort = socketPort;
            return serverConfig;
        }
    }
}
