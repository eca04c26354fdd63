package com.game.acceleration.http

import com.jalvirio.common.http.bean.HttpResultEntity
import com.game.basehttplib.utils.IBack
import com.google.gson.Gson
import kotlinx.coroutines.Job

/**
 * The old screens' IBack calls on the current request code: onStart, then the answer as IBack
 * itself reads it (onResponse with the header and the body in the IBack's own type) or onError
 * with the refusing header's code and message, and last onFailure, the end of the call. Java
 * callers pass the endpoint's call with its continuation (RequestReadAllKt::requestReadAll).
 */
fun <T> backRequest(iBack: IBack<*>, requestBlock: suspend () -> HttpResultEntity<T>): Job {
    iBack.onStart(0)
    return launchRequestBackAll({ requestBlock() }, { iBack.onSuccess(0, Gson().toJson(it), "") },
        { iBack.onError(it?.resultCode ?: "-1", it?.resultMsg ?: "") }) { iBack.onFailure(0) }
}
