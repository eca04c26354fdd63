/*
 * Handles a successful member-info response by storing the member, copying its two time values
 * into NowGamingUtil, announcing the new login state and starting the heartbeat service.
 */
package com.game.acceleration.service

import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.game.acceleration.bean.LoginBody
import com.game.acceleration.moudle.NowGamingUtil
import com.game.acceleration.moudle.UserModel

internal fun memberInfoLoginHandler(body: LoginBody?) {
    if (body != null) {
        // The member is saved before the UPDATE_LOGIN_STATE event is posted, so listeners of that
        // event see the new user. A null body skips every step.
        UserModel.getInstance().saveUserInfo(body.member)
        NowGamingUtil.instance.availableTime = body.member.diffTime
        NowGamingUtil.instance.unavailableTime = body.member.notStopDiffTime
        EventUtils.post(EventMessage(EventTypeEnum.UPDATE_LOGIN_STATE))
        GameHelper.startHeartBeatService(HeartBeatService.start)
    }
}
