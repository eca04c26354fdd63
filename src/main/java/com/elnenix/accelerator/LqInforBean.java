/*
 * Plain public-field record of package name, user token, game id and node id.
 */
package com.elnenix.accelerator;

public class LqInforBean {
    public String packageName;
    public String userToken;
    public String gameId;
    public String nodeId;
}
