package com.game.acceleration.ui.home

/** 游戏栏目服务器搜索完成 */
suspend fun serveGameDone(){

}
