/*
 * An empty suspend function, so calling it does nothing.
 */
package com.game.acceleration.ui.home

suspend fun speederRankDone(){

}
