/*
 * Builds SearchGameParams from fixed WyParamsKey values plus the supplied app list, and sends it
 * to homeGameService.checkGame2.
 */
package com.game.acceleration.ui.home

import com.jalvirio.common.http.bean.SearchGameParams
import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.constant.WyParamsKey
import com.game.baseutilslib.app.AppInfo

suspend fun HomeViewModel.checkGameRequest(appInfoList: MutableList<*>) = RetrofitApi.instance.homeGameService.checkGame2(SearchGameParams().apply {
    prodId = WyParamsKey.OS_ANDROID
    parentColumnId = WyParamsKey.GAME_MYGAME
    columnType = WyParamsKey.GAME_MYGAME_type
    // Callers must pass AppInfo elements, because this generic cast is unchecked and a wrong
    // element type only fails when an element is read.
    checkGameSet = appInfoList as MutableList<AppInfo>?
})
