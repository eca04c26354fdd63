/*
 * Closes the ID-card tip dialog held by GameHelper, if one is showing.
 */
package com.game.acceleration.service

import android.view.View

internal object IdcardDialogDismissListener : View.OnClickListener {

    override fun onClick(view: View?) {
        GameHelper.tipIdcardDialog?.dismiss()
    }
}
