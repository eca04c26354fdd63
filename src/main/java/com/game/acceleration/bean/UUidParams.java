/*
 * Request body holding one uuid string in a package-private field with a getter and setter. The
 * value is null until set.
 */
package com.game.acceleration.bean;

import com.jalvirio.common.http.bean.BaseParams;

public class UUidParams extends BaseParams.body {
    String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
