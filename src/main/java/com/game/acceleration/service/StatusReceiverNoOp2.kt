package com.game.acceleration.service

private object StatusReceiverNoOp2 : () -> Unit {
    override fun invoke() {}
}
