/*
 * Requests one page of gameRepertory results from the home game service for a parent column and a
 * column inside it.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi
import com.game.acceleration.constant.WyParamsKey

suspend fun gameRepertoryRequest(
    parentColumnId: String,
    columnId: String,
    pageNum: Int,
    pageSize: Int,
) =
    RetrofitApi.instance.homeGameService.gameRepertory(
        mutableMapOf<String,Any>().apply { 
           this["parentColumnId"] = parentColumnId
            this["columnId"] = columnId
            // columnType is fixed to the library constant's string form, while pageNum and
            // pageSize stay Ints, so the map mixes String and Int values.
            this["columnType"] = WyParamsKey.GAME_LIB_TYPE.toString()
            this["pageNum"] = pageNum
            this["pageSize"] = pageSize
        }
    )
