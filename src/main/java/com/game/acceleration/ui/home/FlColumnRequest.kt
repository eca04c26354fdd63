/*
 * Calls getColumn on the shared home game service, adding columnType to the parameter map only
 * when it is given.
 */
package com.game.acceleration.ui.home

import com.game.acceleration.app.RetrofitApi

suspend fun flColumnRequest(columnType: String?) =
    RetrofitApi.instance.homeGameService.getColumn(mutableMapOf<String,Any>().apply {
        // A null type leaves the map empty instead of storing a null value.
        if (columnType != null) {
            put("columnType",columnType)
        }
    })
