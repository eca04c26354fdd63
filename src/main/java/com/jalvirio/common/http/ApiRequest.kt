package com.jalvirio.common.http

import com.jalvirio.common.http.bean.HttpResultEntity
import com.jalvirio.common.http.bean.HttpResultHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One shared IO scope for every call; each request is its own child coroutine and nothing here
 * cancels the scope. The result is handed back on the Main dispatcher.
 */
private val mScope: CoroutineScope by lazy {
    CoroutineScope(Dispatchers.IO + Job())
}

fun <T> requestApi(
    requestBlock: suspend CoroutineScope.() -> HttpResultEntity<T>,
    resultBlock: suspend CoroutineScope.(HttpResultEntity<T>) -> Unit
): Job {
    return mScope.launch {
        var handled = false
        try {
            val result = requestBlock()
            handled = true
            withContext(Dispatchers.Main) { resultBlock(result) }
        } catch (e: Exception) {
            e.printStackTrace()
            if (handled) return@launch
            val bean = HttpResultEntity<T>()
            bean.header = HttpResultHeader("-1", "网络请求异常,请检查网络!")
            withContext(Dispatchers.Main) { resultBlock(bean) }
        }
    }
}
