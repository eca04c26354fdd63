/*
 * Click handler that logs a warning and then closes the TipDialog it was built with.
 */
package com.game.acceleration.ui.home

import android.view.View
import com.game.acceleration.dialog.TipDialog
import com.game.baseutilslib.GLog

class CancelTipClickListener(private val tipDialog: TipDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        GLog.w("取消:onClick-(TabMyGameList:219", 3)
        tipDialog.dismiss()
    }
}
