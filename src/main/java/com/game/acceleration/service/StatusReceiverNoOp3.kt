package com.game.acceleration.service

internal object StatusReceiverNoOp3 : () -> Unit {
    override fun invoke() {}
}
