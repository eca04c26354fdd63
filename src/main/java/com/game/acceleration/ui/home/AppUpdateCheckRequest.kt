/*
 * Sends an update-check request to homeGameService with an empty parameter map.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

suspend fun HomeViewModel.appUpdateCheckRequest() = RetrofitApi.instance.homeGameService.appUpdateCheck(
    mutableMapOf<String, Any>()
)
