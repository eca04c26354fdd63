/*
 * Click handler that closes the speeding dialog stored in GameHelper, when one exists.
 */
package com.game.acceleration.service

import android.view.View

/**
 * 停止加速时判断加速中时关闭弹窗的点击事件.
 */
internal object SpeedingDialogDismissListener : View.OnClickListener {
    override fun onClick(v: View?) {
        GameHelper.speedingDialog?.dismiss()
    }
}
