/*
 * Acts on the stop-speeding result header: any message is toasted, 700003 refreshes game time and
 * calls succ with an empty id, and 700004 shows a tip dialog asking to confirm stopping the game
 * being sped up. Confirming sets the confirm flag, calls GameHelper.stopSpeedTime again with the
 * same arguments and closes the dialog; cancelling only closes it. The dialog is kept in the
 * shared GameHelper.speedingDialog field, which the cancel listener also reads.
 */
package com.game.acceleration.service

import android.view.View
import com.jalvirio.common.base.app.AppLifecycleCallbacks
import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.base.mvvm.BaseVmActivity
import com.jalvirio.common.http.bean.HttpResultHeader
import com.game.acceleration.R
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.GameModel
import com.hjq.toast.ToastUtils

/**
 *  处理停止加速时判断逻辑
 */
suspend fun handleStopSpeedTimeResult(
    header: HttpResultHeader?,
    succ: (pid: String) -> Unit,
    other: () -> Unit,
    isRequestStopSpeedingApi: Boolean?,
) {
    header?.resultMsg?.let { ToastUtils.show(it) }
    when (header?.resultCode) {
        "700003" ->  {
            GameHelper.updateGameTimeDone()
            succ("")
        }
        "700004" -> {
            // 显示弹框
            val nowSpeedGame = GameModel.getNowSpeedGame() ?: return runOtherCallback(other)
            // Any earlier dialog is closed and dropped before the new one is stored, so at most
            // one is held.
            GameHelper.speedingDialog?.dismiss()
            GameHelper.speedingDialog = null
            GameHelper.speedingDialog = TipDialog.newInstance("")
            GameHelper.speedingDialog?.initview(
                "${nowSpeedGame.gameListitemBean?.gname}正在加速中,停止加速会导致当前游戏掉线,是否继续？",
                BaseApplication.instance.getString(R.string.lq_dialog_btn_cancel),
                SpeedingDialogDismissListener,
                BaseApplication.instance.getString(R.string.lq_dialog_btn_confirm), View.OnClickListener {
                    // 设置是否确认
                    BaseApplication.setConfirm(true)
                    GameHelper.stopSpeedTime(
                        isRequestStopSpeedingApi,
                        succ,
                        other
                    )
                    GameHelper.speedingDialog?.dismiss()
                }, false, null
            )
            val activity = AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>
            GameHelper.speedingDialog?.show(activity.supportFragmentManager)
        }
    }
}
