/*
 * Calls succ with "0", then calls other, in that order.
 */
package com.game.acceleration.service

suspend fun startSpeedTimeSuccess(succ:(String) -> Unit,other:() -> Unit){
    succ("0")
    other()
}
