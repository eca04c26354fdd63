package com.game.acceleration.ui.home

/** 游戏模块启动初始化完成 */
suspend fun startInitDone(){

}
