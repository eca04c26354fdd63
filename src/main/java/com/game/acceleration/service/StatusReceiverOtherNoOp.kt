/*
 * A singleton () -> Unit whose invoke does nothing, for use as an empty callback.
 */
package com.game.acceleration.service

internal object StatusReceiverOtherNoOp : () -> Unit {
    override fun invoke() {}
}
