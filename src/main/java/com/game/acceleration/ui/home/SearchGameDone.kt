package com.game.acceleration.ui.home

/** 游戏详情分页列表搜索完成 */
suspend fun searchGameDone(){

}
