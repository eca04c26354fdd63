/*
 * Runs the caller's alternative action, then closes the speed dialog.
 */
package com.game.acceleration.service

import android.view.View

internal class SpeedDialogOtherClickListener(private val other: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View?) {
        other.invoke()
        GameHelper.hasSpeedDialog?.dismiss()
    }
}
