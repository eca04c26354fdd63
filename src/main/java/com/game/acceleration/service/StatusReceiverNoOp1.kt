package com.game.acceleration.service

private object StatusReceiverNoOp1 : () -> Unit {
    override fun invoke() {}
}
