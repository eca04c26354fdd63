/*
 * Declares a suspending HomeViewModel extension with an empty body, so it performs no work.
 */
package com.game.acceleration.ui.home

suspend fun HomeViewModel.advertListDone(){

}
