/*
 * Click handler that clears the bean's isIs flag and calls GameHelper.changeGameSpeed with false
 * for this game. It closes the optional tip dialog from every one of the three callbacks, and the
 * second callback also resets GameModel's current speed game and posts GAME_PING.
 */
package com.game.acceleration.ui.home

import android.view.View
import com.jalvirio.common.bean.EventBusGameBean
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.service.GameHelper

class GameSpeedClickListener(
    private val mEventBusGameBean: EventBusGameBean,
    private val tipDialog: TipDialog?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The flag is cleared on the shared bean before changeGameSpeed receives it.
        mEventBusGameBean.isIs = false
        GameHelper.changeGameSpeed(
            false,
            mEventBusGameBean,
            { tipDialog?.dismiss() },
            {
                tipDialog?.dismiss()
                // The second callback is the only one that resets the current speed game to false
                // with "0" and posts a GAME_PING event.
                GameModel.setNowSpeedGame(false, "0")
                EventUtils.post(EventMessage(EventTypeEnum.GAME_PING))
            },
            { tipDialog?.dismiss() }
        )
    }
}
