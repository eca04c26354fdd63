/*
 * Declares five profile-change callbacks (name, sex, birthday, city, face), each taking a single
 * BaseParams.body argument.
 */
package com.game.acceleration.impl;

import com.jalvirio.common.http.bean.BaseParams;

public interface IChangeUserInfo {
    void onChangeNameHTTP(BaseParams.body body);
    void onChangeSexHTTP(BaseParams.body body);
    void onChangeBirthdayHTTP(BaseParams.body body);
    void onChangeCityHTTP(BaseParams.body body);
    void onChangeFaceHTTP(BaseParams.body body);

}
