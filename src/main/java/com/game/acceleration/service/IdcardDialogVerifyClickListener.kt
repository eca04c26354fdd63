/*
 * Click handler that first dismisses GameHelper's tipIdcardDialog and then opens a fixed web page
 * in the browser, using the application instance as context.
 */
package com.game.acceleration.service

import android.view.View
import com.jalvirio.common.base.app.BaseApplication
import com.game.baseutilslib.IntentUtil

internal object IdcardDialogVerifyClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        GameHelper.tipIdcardDialog?.dismiss()
        IntentUtil.browser(BaseApplication.instance, "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true")
    }

}
