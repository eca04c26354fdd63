/*
 * Hands loading-indicator dismissal to GameHelper and adds no logic or state of its own.
 */
package com.game.acceleration.service

internal class ChangeGameSpeedDismissLoading {
    fun dismissLoading() {
        GameHelper.dismissLoading()
    }
}
