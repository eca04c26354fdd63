/*
 * Requests advertList from the home game service, passing the page string unchanged under the key
 * page.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

suspend fun gameLibAdvertListRequest(page :String) =
    RetrofitApi.instance.homeGameService.advertList(mutableMapOf<String,Any>().apply {
        put("page",page)
    })
