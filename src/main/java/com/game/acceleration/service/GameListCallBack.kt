/*
 * Callback contract for reporting a server-list request's result or its error code and message.
 */
package com.game.acceleration.service

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.acceleration.bean.ServerListBody

interface GameListCallBack {
    fun onListSucc(info: HttpResultEntity<ServerListBody>)
    fun onListError(code: String, msg: String)
}
