package com.game.acceleration.WyBean;

/**
 * Request body carrying a uuid string, which is null until setUuid is called.
 */
public class UUidParams extends BaseParams.body {


    /**
     * uuid : 11
     */

    String uuid;

    public String getUuid() {
        return uuid;


    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
