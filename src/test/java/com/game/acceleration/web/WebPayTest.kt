/*
 * Reaches the recharge web page the way a user does: it signs in a new account, taps a row on the
 * my page and builds the NavHostActivity that tap started. It then checks the page's WebView and
 * its WyJSInterface bridge. The WebView is the com.tencent.smtt class, and system reaches the
 * platform WebView inside it so that Robolectric's ShadowWebView can report the loaded URL and the
 * registered JS interfaces. post replays the page's own backend calls with the token openRecharge
 * stores, so openRecharge comes first in each test that posts.
 */
package com.game.acceleration.web

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.widget.LinearLayout
import com.game.acceleration.R
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.bean.PayOrder
import com.game.acceleration.pay.MenuItemWebFm
import com.game.acceleration.ui.user.MyFragment
import com.game.baseutilslib.TokenDataUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalvirio.common.base.mvvm.NavHostActivity
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * The recharge page opened from MyFragment in NavHostActivity, and its JS bridge: dopay reaches the
 * pay dialog with the order the backend replacement made; doclose closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class WebPayTest {
    private val backend = TestApp.backend
    private lateinit var mobile: String
    /**
     * Both are set by openRecharge, and post sends this token in its header.
     */
    private lateinit var token: String

    /** One {header, body} call to the backend, as its web pages make them; the answer must succeed. */
    private fun post(path: String, body: Map<String, Any>): JsonObject {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        val request = JsonObject().apply {
            // The request is {"header":{"token":…},"body":{…}}, with the body being the map as
            // Gson turns it into JSON.
            add("header", JsonObject().apply { addProperty("token", token) }); add("body", Gson().toJsonTree(body))
        }
        connection.outputStream.use { it.write(request.toString().toByteArray()) }
        val answer = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        // A resultCode other than "0" fails here with the path and the whole answer, so callers
        // only see successful answers.
        check(answer["header"].asJsonObject["resultCode"].asString == "0") { "$path: $answer" }
        return answer
    }

    /**
     * Only the platform WebView has a shadow, so the inner view is cast to it, and the cast throws
     * if that view is anything else.
     */
    private fun system(webView: com.tencent.smtt.sdk.WebView): ShadowWebView =
        shadowOf(webView.view as android.webkit.WebView)

    private fun openRecharge(): NavHostActivity {
        val main = TestApp.start().get()
        mobile = TestApp.signInNewAccount()
        token = TokenDataUtils.getInstance().get()
        main.binding.mineLayout.performClick()
        val mine = waitFor("my page") {
            main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().firstOrNull { it.view != null }
        }
        mine.binding.rl1.performClick()
        // started gives the intent the row's tap launched, so NavHostActivity is built with the
        // same extras.
        return Robolectric.buildActivity(NavHostActivity::class.java, TestApp.started(NavHostActivity::class.java)).setup().get()
    }

    /**
     * The page is ready once the current fragment is a WYBuyWebFragment whose WebView has loaded a
     * URL; until then the fragment may be null or not yet loaded.
     */
    private fun NavHostActivity.page(): WYBuyWebFragment = waitFor("the recharge page") {
        (getCurrentFragment() as WYBuyWebFragment?)?.takeIf { system(it.binding.webview).lastLoadedUrl != null }
    }

    @Test
    fun opensTheRechargePageWithTheHeaderQuery() {
        val url = system(openRecharge().page().binding.webview).lastLoadedUrl
        val prefix = backend.baseUrl() + "jiasu/#/recharge?header="
        assertTrue(url, url.startsWith(prefix))
        val header = JsonParser.parseString(URLDecoder.decode(url.substring(prefix.length), "UTF-8")).asJsonObject
        assertEquals(token, header["token"].asString)
        assertEquals(backend.account(mobile)!!.account, header["account"].asString)
    }

    @Test
    fun dopayOpensThePayDialogForTheOrdersWay() {
        val host = openRecharge()
        val bridge = system(host.page().binding.webview).getJavascriptInterface("WyJSInterface") as WyJSInterface
        val packages = shadowOf(host.packageManager)
        for (app in listOf("com.eg.android.AlipayGphone", "com.tencent.mm")) {
            // Both packages are installed, each with an ApplicationInfo, before the first dopay
            // call.
            packages.installPackage(PackageInfo().apply { packageName = app; applicationInfo = ApplicationInfo().apply { packageName = app } })
        }

        // Each rtype gets its own order. The dialog is picked by the rtype in its PayOrder
        // argument, so a dialog left over from rtype 1 is not taken for rtype 2's.
        for (rtype in listOf(1, 2)) {
            // What the page does: it orders through the backend, then hands the answer to the app.
            val order = post("web/order", mapOf("productId" to 1, "rtype" to rtype))
            // The whole {header, body} answer goes in as one string, as the page hands it over.
            bridge.dopay(order.toString())
            val dialog = waitFor("the pay dialog") {
                host.supportFragmentManager.fragments.filterIsInstance<MenuItemWebFm>()
                    .lastOrNull { it.view != null && (it.arguments!!.getSerializable("PayOrder") as PayOrder).body.rtype == rtype }
            }
            val web = dialog.requireView().findViewById<LinearLayout>(R.id.ll).getChildAt(0) as com.tencent.smtt.sdk.WebView
            val redirect = order["body"].asJsonObject["redirectUrl"].asString
            assertEquals(redirect, system(web).lastLoadedUrl)
        }
    }

    @Test
    fun cancellingTheImageChooserAnswersTheFileInput() {
        val page = openRecharge().page()
        val web = page.binding.webview
        val answers = mutableListOf<Array<Uri>?>()
        // Calls the chrome client's file chooser as an image input on the page would, with a
        // callback that records every answer it gets.
        web.webChromeClient.onShowFileChooser(web, ValueCallback { answers.add(it) }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent(): Intent? = null
        })
        // A cancelled result with no data must reach that callback exactly once, as null rather
        // than an empty array.
        page.onActivityResult(13, Activity.RESULT_CANCELED, null)
        assertEquals(listOf<Array<Uri>?>(null), answers)
    }

    @Test
    fun docloseClosesThePage() {
        val host = openRecharge()
        (system(host.page().binding.webview).getJavascriptInterface("WyJSInterface") as WyJSInterface).doclose()
        // doclose finishes the host activity, not just the page's fragment.
        assertTrue(host.isFinishing)
    }
}
