/*
 * Callback that receives the ColumnBody.AdListBean that was clicked.
 */
package com.game.acceleration.impl;

import com.game.acceleration.bean.ColumnBody;

public interface IClickImgCallBack {
    void click(ColumnBody.AdListBean adModel);
}
