package com.game.acceleration.service

internal object StatusReceiverNoOp1 : () -> Unit {
    override fun invoke() {}
}
