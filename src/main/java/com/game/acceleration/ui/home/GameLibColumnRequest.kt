/*
 * Calls getColumn on the shared home game service, including columnType only when it is non-null,
 * the same map flColumnRequest builds.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

suspend fun gameLibColumnRequest(columnType: String?) =
    RetrofitApi.instance.homeGameService.getColumn(mutableMapOf<String,Any>().apply {
        if (columnType != null) {
            put("columnType",columnType)
        }
    })
