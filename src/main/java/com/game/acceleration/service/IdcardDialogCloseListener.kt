/*
 * Dismisses GameHelper's shared tipIdcardDialog on click, and does nothing when it is null.
 */
package com.game.acceleration.service

import android.view.View

internal object IdcardDialogCloseListener : View.OnClickListener {
    override fun onClick(v: View) {
        GameHelper.tipIdcardDialog?.dismiss()
    }
}
