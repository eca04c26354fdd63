/*
 * Closes the no-time dialog held by GameHelper, if one is showing.
 */
package com.game.acceleration.service

import android.view.View

internal object NoTimeDialogDismissListener : View.OnClickListener {

    override fun onClick(view: View?) {
        GameHelper.noTimeDialog?.dismiss()
    }
}
