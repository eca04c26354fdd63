package com.game.acceleration.service

internal object StatusReceiverNoOp2 : () -> Unit {
    override fun invoke() {}
}
