package com.game.acceleration.WyBean;

/**
 * Request body carrying a single image path.
 */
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
