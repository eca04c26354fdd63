/*
 * Starts speeding up the chosen game from the speed dialog with the caller's callbacks, then
 * closes that dialog.
 */
package com.game.acceleration.service

import android.view.View

import com.jalvirio.common.bean.EventBusGameBean
import com.game.acceleration.bean.StartgameParams
import com.game.acceleration.moudle.NowGamingUtil

internal class StartSpeedClickListener(private val body: StartgameParams, private val eventBusGameBean: EventBusGameBean,
private val succ: () -> Unit,
private val fail: () -> Unit,
private val other: () -> Unit) : View.OnClickListener
{

    override fun onClick(view: View?) {

        // The game time counter is reset to 0 before the new speed-up starts.
        NowGamingUtil.instance.nowGameTime = 0
        GameHelper.startSpeedGame(body, true, eventBusGameBean, succ, fail, other)
        GameHelper.hasSpeedDialog?.dismiss()
    }
}
