/*
 * Request body with one path string, extending the imported BaseParams.body, not this package's.
 */
package com.game.acceleration.WyBean;

import com.jalvirio.common.http.bean.BaseParams;

public class Image extends BaseParams.body{
    //图片的路径
    String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
