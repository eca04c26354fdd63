/*
 * Closes the countdown dialog and brings the user to MainActivity's mine tab.
 */
package com.game.acceleration.service

import android.content.Intent
import android.view.View

import com.jalvirio.common.base.app.AppLifecycleCallbacks
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.event.EventMessage
import com.jalvirio.common.event.EventTypeEnum
import com.jalvirio.common.event.EventUtils
import com.jalvirio.common.helper.ActivityHelper
import com.game.acceleration.ui.MainActivity

internal object OpenMainClickListener : View.OnClickListener {

    override fun onClick(view: View?) {
        GameHelper.unCountDownDialog?.dismiss()
        // This cast requires the top activity to be a non-null BaseVmActivity, and it throws
        // otherwise.
        val topActivity = AppLifecycleCallbacks.topActivity as BaseVmActivity<*, *>
        // MainActivity is only started when it is not already on top.
        if (topActivity !is MainActivity) ActivityHelper.startActivity(
            topActivity,
            Intent(topActivity, MainActivity::class.java),
            true
        )
        // Posted in both cases, so an existing MainActivity also switches tabs.
        EventUtils.post(EventMessage(EventTypeEnum.SWITCH_TAB_MINE))
    }
}
