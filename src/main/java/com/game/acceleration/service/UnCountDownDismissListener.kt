/*
 * Closes the countdown dialog held by GameHelper, if one is showing.
 */
package com.game.acceleration.service

import android.view.View

internal object UnCountDownDismissListener : View.OnClickListener {

    override fun onClick(view: View?) {
        GameHelper.unCountDownDialog?.dismiss()
    }
}
