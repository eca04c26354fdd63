/*
 * Runs a JDK HttpServer on a free local port and points SDKTools.HostUrl at it, so calls made
 * through HttpApi.retrofit land there. Service declares form fields, yet the handler reads a JSON
 * envelope with those fields under body. It records each request's method and JSON in received and
 * answers with the envelope for the flag it found. The first test reads what the client put in the
 * header and what it kept from the reply. The second puts ParamInterceptor alone on a fresh client
 * to see what it does with a reply that is not JSON.
 */
package com.jalvirio.common.http

import com.game.baseutilslib.SDKTools
import com.game.baseutilslib.TokenDataUtils
import com.game.baseutilslib.db.PlgCache
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.http.bean.HttpResultEntity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** A request through HttpApi to a server on this machine, as the app's services send them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HttpApiTest {

    /**
     * Field names match the keys of the reply's body.
     */
    class StartInitBody(val channelName: String? = null, val trafficLogCollectPort: Int = 0)

    interface Service {
        @FormUrlEncoded
        @POST("sys/startInit")
        fun startInit(@FieldMap params: Map<String, String>): Call<HttpResultEntity<StartInitBody>>
    }

    private lateinit var server: HttpServer
    private val received = mutableListOf<Pair<String, JsonObject>>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back later from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val request = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
            received.add(exchange.requestMethod to request)
            val flag = request["body"].asJsonObject["channelFlag"].asString
            // A known channel starts; any other one is refused with a result code and a body.
            val code = if (flag == "chl_gf") "0" else "100002"
            // For example, chl_gf gets resultCode "0" and resultMsg "m0", while chl_other gets
            // "100002" and "m100002"; both replies carry the same body.
            val reply = """{"header":{"resultCode":"$code","resultMsg":"m$code"},"body":{"channelName":"gf","trafficLogCollectPort":9100}}"""
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        SDKTools.init(app)
        TokenDataUtils.init(app)
        PlgCache.init(app)
        // Set after the helpers are initialised; the trailing slash is needed because Retrofit
        // accepts only base URLs ending in one.
        SDKTools.HostUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() {
        server.stop(0)
        // confirm is static and the first test sets it, so it is reset for whatever runs next.
        BaseApplication.confirm = false
    }

    @Test
    fun sendsTheEnvelopeAndReadsTheBodyOnlyForResultCodeZero() {
        val service = HttpApi.retrofit.create(Service::class.java)

        val ok = service.startInit(mapOf("channelFlag" to "chl_gf")).execute().body()!!
        assertEquals("0", ok.header!!.resultCode)
        assertEquals("gf", ok.body!!.channelName)
        assertEquals(9100, ok.body!!.trafficLogCollectPort)

        // Set between the two calls, so received[0] carries isConfirm 0 and received[1] carries 1.
        BaseApplication.setConfirm(true)
        val refused = service.startInit(mapOf("channelFlag" to "chl_other")).execute().body()!!
        assertEquals("100002", refused.header!!.resultCode)
        assertEquals("m100002", refused.header!!.resultMsg)
        // A non-zero result code leaves the body null even though the server sent one.
        assertNull(refused.body)

        val (method, first) = received[0]
        assertEquals("POST", method)
        val header = first["header"].asJsonObject
        assertEquals(20230515, header["versionCode"].asInt)
        assertEquals("2.1.6", header["versionName"].asString)
        assertEquals("1", header["apiVersion"].asString)
        assertEquals(0, header["isConfirm"].asInt)
        assertEquals(1, received[1].second["header"].asJsonObject["isConfirm"].asInt)
    }

    @Test
    fun aStatus200ReplyThatIsNotJsonGivesAnEmptyBody() {
        // A proxy's busy page instead of the envelope.
        server.createContext("/busy") { exchange ->
            val bytes = "<html>busy</html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // A fresh client holding only ParamInterceptor, so the outcome comes from that interceptor
        // alone.
        val client = OkHttpClient.Builder().addInterceptor(ParamInterceptor()).build()
        val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/busy")
            .post(FormBody.Builder().add("channelFlag", "chl_gf").build()).build()

        client.newCall(request).execute().use { response ->
            assertEquals(200, response.code())
            // Status 200 is kept, while the HTML body reaches the caller as an empty string.
            assertEquals("", response.body()!!.string())
        }
    }
}
