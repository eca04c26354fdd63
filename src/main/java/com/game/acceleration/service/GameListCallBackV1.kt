/*
 * Same callback shape as GameListCallBack, but the success result carries a ServerListBodyV1 body.
 */
package com.game.acceleration.service

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.ServerListBodyV1

interface GameListCallBackV1 {
    fun onListSucc(info: HttpResultEntity<ServerListBodyV1>)
    fun onListError(code: String, msg: String)
}
