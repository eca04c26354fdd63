package com.game.acceleration.ui.home

/** 游戏栏目列表搜索完成 */
suspend fun searchColumnDone(){

}
