/*
 * Sends the given game name to the home game service's gameCommit call under the key gameName.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

suspend fun gameCommitRequest(gameName: String) =
    RetrofitApi.instance.homeGameService.gameCommit(mutableMapOf<String,Any>().apply {
        put("gameName",gameName)
    })
