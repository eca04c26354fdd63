/*
 * Runs network calls in coroutines on one shared scope and sorts each response by its header
 * resultCode into caller callbacks. Each launcher passes requestBlock to requestApi and stops when
 * that hands back null. Code "0" means success, 400001 and 600001 call outLoginMsg, and 100026
 * saves the token from a LoginBody body. After the callbacks, a second set of codes also calls
 * outLoginMsg. requestConfirmed sets BaseApplication.confirm around a single request.
 */
package com.game.acceleration.http

import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.http.bean.HttpResultEntity
import com.jalvirio.common.http.bean.HttpResultHeader
import com.jalvirio.common.http.requestApi
import com.game.acceleration.bean.LoginBody
import com.game.acceleration.moudle.UserModel
import com.game.baseutilslib.TokenDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Created lazily on the first launch and shared by all three launchers. Nothing in this file
 * cancels its Job, so a request runs until it ends or the caller cancels the Job it got back.
 */
private val mScope by lazy { CoroutineScope(Dispatchers.Main + Job()) }

/**
 * 自动 try catch 避免崩溃，直接调用协程 封装网络请求结果
 * 1.Coroutine内判断网络返回code
 * 2.处理各种异常
 */
fun <T> launchRequest(
    requestBlock: suspend CoroutineScope.() -> HttpResultEntity<T>,
    successBlock: suspend CoroutineScope.(data: T?) -> Unit,
    failBlock: suspend CoroutineScope.(head: HttpResultHeader?) -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit
): Job {
    // The returned Job is the caller's only handle for cancelling this request.
    return mScope.launch {
        requestApi(requestBlock) {
            // 没有结果时直接返回，不调用任何回调
            if (it == null) return@requestApi
            try {
                var code = it?.header?.resultCode
                // If the header is null, code is null and falls to the last else, where
                // header?.run skips failBlock. In that case only finallyBlock runs.
                if (code == "0") {
                    successBlock(it.body)
                } else if (code == "400001" || code == "600001") {
                    UserModel.getInstance().outLoginMsg()
                    // failBlock runs after outLoginMsg, and only when the header is non-null.
                    it?.header?.run { failBlock(it?.header) }
                } else if (code == "100026") {
                    // If the body is not a LoginBody, the cast throws. The catch then calls
                    // failBlock(null), and successBlock is never reached.
                    it.body?.apply { TokenDataUtils.getInstance().save((it.body as LoginBody).token) }
                    successBlock(it.body)
                } else {
                    it?.header?.run { failBlock(it?.header) }
                }
                // This check runs after the branches above. For example, code "200002" has already
                // gone to failBlock through the else branch before outLoginMsg is called here.
                if ("100003".equals(code) || "100007".equals(code) ||
                    "200022".equals(code) ||
                    "100010".equals(code) || "200002".equals(code) ||
                    "200003".equals(code) || "200004".equals(code) ||
                    "200005".equals(code) || "200006".equals(code)
                ) UserModel.getInstance().outLoginMsg()

            } catch (e: Exception) {
                // Catches exceptions from the callbacks too, so failBlock(null) can follow a
                // successBlock that threw partway through.
                failBlock(null)
            } finally {
                // Runs once for every non-null response, whether it succeeded or failed.
                finallyBlock()
            }
        }
    }
}

/**
 * 自动 try catch 避免崩溃，直接调用协程 封装网络请求结果
 * 1.Coroutine内判断网络返回code
 * 2.处理各种异常
 * 全部的body都传出去
 */
fun <T> launchRequestBackAll(
    requestBlock: suspend CoroutineScope.() -> HttpResultEntity<T>,
    successBlock: suspend CoroutineScope.(data: HttpResultEntity<T>) -> Unit,
    failBlock: suspend CoroutineScope.(head: HttpResultHeader?) -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit
): Job {
    return mScope.launch {
        requestApi(requestBlock) {
            // 没有结果时直接返回，不调用任何回调
            if (it == null) return@requestApi
            try {
                var code = it?.header?.resultCode
                if (code == "0") successBlock(it)
                else if (code == "400001" || code == "600001") {
                    // Unlike launchRequest, failBlock runs before outLoginMsg here.
                    failBlock(it?.header)
                    UserModel.getInstance().outLoginMsg()
                } else if (code == "100026") {
                    it.body?.apply { TokenDataUtils.getInstance().save((it.body as LoginBody).token) }
                    // After saving the token, code 100026 is reported through failBlock here, not
                    // successBlock.
                    failBlock(it?.header)
                } else it?.header?.run { failBlock(it.header) }

                if ("100003".equals(code) || "100007".equals(code) ||
                    "200022".equals(code) ||
                    "100010".equals(code) || "200002".equals(code) ||
                    "200003".equals(code) || "200004".equals(code) ||
                    "200005".equals(code) || "200006".equals(code)
                ) UserModel.getInstance().outLoginMsg()

            } catch (e: Exception) {
                failBlock(null)
            } finally {
                finallyBlock()
            }
        }
    }
}

/**
 * 自动 try catch 避免崩溃，直接调用协程 封装网络请求结果
 * 1.Coroutine内判断网络返回code
 * 2.异常时仍把结果交给 successBlock
 * 全部的body都传出去
 */
fun <T> launchRequestOnce(
    requestBlock: suspend CoroutineScope.() -> HttpResultEntity<T>,
    successBlock: suspend CoroutineScope.(data: HttpResultEntity<T>) -> Unit
): Job {
    return mScope.launch {
        requestApi(requestBlock) {
            // 没有结果时直接返回，不调用任何回调
            if (it == null) return@requestApi
            try {
                var code = it?.header?.resultCode
                // Every branch hands the whole entity to successBlock, and there are no fail or
                // finally callbacks.
                if (code == "0") successBlock(it)
                else if (code == "400001" || code == "600001") {
                    successBlock(it)
                    UserModel.getInstance().outLoginMsg()
                } else successBlock(it)

                if ("100003".equals(code) || "100007".equals(code) ||
                    "200022".equals(code) ||
                    "100010".equals(code) || "200002".equals(code) ||
                    "200003".equals(code) || "200004".equals(code) ||
                    "200005".equals(code) || "200006".equals(code)
                ) UserModel.getInstance().outLoginMsg()

            } catch (e: Exception) {
                // If successBlock throws, it is called a second time with the same entity.
                successBlock(it)
                HttpResultEntity<T>().header = HttpResultHeader("-1", "网络请求异常,请检查网络!")
            }
        }
    }
}

/**
 * requestBlock sent with the confirm flag as isConfirm says (an old screen's resend after code
 * 100026, which takes the account over), the flag cleared again once the request is answered.
 */
suspend fun <T> requestConfirmed(isConfirm: Boolean, requestBlock: suspend () -> HttpResultEntity<T>): HttpResultEntity<T> {
    // Set before requestBlock starts, so the request sees the flag while it is built.
    BaseApplication.confirm = isConfirm
    try {
        return requestBlock()
    } finally {
        // Resets to false rather than to any earlier value, including when requestBlock throws.
        BaseApplication.confirm = false
    }
}
