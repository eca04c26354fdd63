package com.game.acceleration.service

private object StatusReceiverNoOp3 : () -> Unit {
    override fun invoke() {}
}
