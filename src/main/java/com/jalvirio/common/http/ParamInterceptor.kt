/*
 * OkHttp interceptor that rewrites every outgoing request into the header/body JSON envelope and
 * normalizes every response. intercept first collects the original parameters into a map, either
 * from a form body or, for three specific paths, from a JSON body parsed into a bean. It then
 * attaches HttpHelper.getCommonHeader plus distinctId and isConfirm and sends the result in place
 * of the original body. The response body is read once by dealResponse, passed through
 * HttpResultEntity and put back as a new body with the original content type.
 */
package com.jalvirio.common.http

import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.http.bean.HttpResultEntity
import com.jalvirio.common.http.bean.SearchGameParams
import com.jalvirio.common.http.bean.ServerListV2Bean
import com.jalvirio.common.utils.JsonUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.util.HashMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class ParamInterceptor : Interceptor {
    @Throws(IOException::class)
    fun requestBodyToString(requestBody: RequestBody): String {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url()
        val bodyOri = request.body()
        val params: HashMap<String, Any?> = HashMap()
        if (bodyOri is FormBody) {
            val formBody: FormBody = bodyOri
            for (i in 0 until formBody.size()) {
                // Keys stay URL-encoded while values are decoded, e.g. the form field
                // "a%20b=c%20d" gives key "a%20b" and value "c d".
                params[formBody.encodedName(i)] = formBody.value(i)
            }
        } else if (bodyOri is RequestBody) {

            // Any other non-form body contributes no parameters, so its original content is not
            // carried into the new envelope.
            if (url.encodedPath().equals("/game/checkGame")) {
                val body = requestBodyToString(bodyOri)
                val bean = if (null != body) JsonUtils.gson.fromJson(
                    body,
                    SearchGameParams::class.java
                ) else null
                bean?.let {
                    params["parentColumnId"] = it.parentColumnId
                    params["columnType"] = it.columnType
                    params["checkGameSet"] = it.checkGameSet
                }
            } else if (url.encodedPath().equals("/server/list/v2") || url.encodedPath().equals("/line/server/list/v1")) {
                val body = requestBodyToString(bodyOri)
                val bean = if (null != body) JsonUtils.gson.fromJson(
                    body,
                    ServerListV2Bean::class.java
                ) else null

                bean?.let {
                    params["district"] = it.district
                    params["gameId"] = it.gameId
                    params["isPing"] = it.isPing
                    params["serverListPing"] = it.serverListPing
                    params["serverListPacketLoss"] = it.serverListPacketLoss
                }
            }
        }

        val header: HashMap<String, Any?> = HttpHelper.getCommonHeader()
        BaseApplication.distinctId?.let {
            header.put("distinctId", it)
        }
        header["isConfirm"] = if (BaseApplication.isConfirm == true) 1 else 0


        val requestMap: HashMap<String, Any?> = HashMap()
        requestMap["header"] = header
        requestMap["body"] = params

        val newRequestBody =  RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(requestMap)
        )

        // The request is always sent as POST with the rebuilt body, whatever its original method
        // was.
        val bodyOption = request.newBuilder().post(newRequestBody).build()


        val response = chain.proceed(bodyOption)
        val newResponse = dealResponse(response)

        // The original body was consumed by string() in dealResponse, so a new ResponseBody has to
        // be attached before returning.
        return response.newBuilder()
            .body(ResponseBody.create(response.body()?.contentType(), newResponse)).build()
    }


    private var mTimes = 0

    /**
     * 处理返回值
     */
    @Throws(IOException::class)
    private fun dealResponse(response: Response): String {
        var dataString = ""
        val body = response.body()?.string()

        // A non-200 status, a null body or unparseable JSON all yield an empty string; a parsed
        // result is re-serialized, so only fields that HttpResultEntity declares are kept.
        if (response.code() == 200) {
            val result = try {
                if (null != body) JsonUtils.gson.fromJson(body, HttpResultEntity::class.java) else null
            } catch (e: JsonParseException) {
                null
            }
            if (null != result) {
                dataString = JsonUtils.gson.toJson(result)
            }
        }
        return dataString
    }
}
