/*
 * Asks homeGameService for the advert list, sending the given page as the only map entry.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

suspend fun HomeViewModel.advertListRequest(page: String) = RetrofitApi.instance.homeGameService.advertList(mutableMapOf<String, Any>(
    Pair("page", page)
))
