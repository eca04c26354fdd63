/*
 * Shows a web page in a com.tencent.smtt WebView inside a fragment, building the address from the
 * "url" argument plus URL-encoded header and optional body parameters. init sets up the title bar,
 * the WebView settings, a JavaScript bridge and the page clients, then calls loadUrl. loadUrl
 * builds the address on an IO coroutine and loads it on the main thread. Payment requests from the
 * page come in through the bridge's IWebPay callback and go to PayModel according to rtype.
 * File-chooser requests park the page's ValueCallback in a field and launch an image picker;
 * onActivityResult hands the picked Uri back and clears that field.
 */
package com.game.acceleration.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.game.acceleration.R
import com.game.acceleration.bean.BaseParamsUtils
import com.game.acceleration.bean.PayOrder
import com.game.acceleration.databinding.LqWebViewBinding
import com.game.acceleration.impl.IWebPay
import com.game.acceleration.moudle.AppBaseMoudle
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.moudle.PayModel
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.service.GameHelper
import com.game.acceleration.ui.user.UserViewModel
import com.game.basehttplib.HttpAddress
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.DoubleClickListener
import com.game.baseutilslib.GLog
import com.game.baseutilslib.IntentUtil
import com.game.baseutilslib.SDKTools
import com.game.baseutilslib.app.AppInfoUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class WYBuyWebFragment : BaseVmFragment<LqWebViewBinding, UserViewModel>() {
    /**
     * Assigned in init and installed on the WebView; it is not read anywhere else here.
     */
    private var mWebChromeClient: WebChromeClient? = null


    /**
     * Pending chooser callbacks, one per chooser entry point. onActivityResult checks
     * uploadMessageAboveL first, so only one of them is answered per result.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    override fun getViewBinding(): LqWebViewBinding = LqWebViewBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun init(view: View, savedInstanceState: Bundle?) {
        val url = arguments?.getString("url")
        // Stored in the property because getUrl reads the property, not this local.
        this.url = url

        // The storage permission is asked for only on help pages and only once the agreement has
        // been accepted. Both callbacks are empty, so the page loads whatever the user answers.
        if (url != null && url.contains(HttpAddress.wy_web_help) && AppBaseMoudle.isConsentAgreement()) {
            XXPermissions.with(this).permission(*Permission.Group.STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    }
                })
        }
        val action = TitleAction(binding.main)
            .setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Normally steps back through the page history. Once the current address
                    // contains removeUserOK, the back button finishes the activity instead of
                    // returning to earlier pages.
                    if (binding.webview.canGoBack() && !binding.webview.url.contains(HttpAddress.removeUserOK)) {
                        binding.webview.goBack()
                    } else {
                        requireActivity().finish()
                    }
                }
            })
            .setLlhome(View.GONE)
            .setTvtitle(TAG)
            .setLlshar {
                binding.webview.reload()
            }

        // This is an exact match on the notice address, unlike the contains checks elsewhere. The
        // mark-all-read button appears only for logged-in users, and the refresh button is hidden
        // because the readAll observer reloads the page itself.
        if (url == HttpAddress.wy_web_notice && UserModel.islogin()) {
            action.setTvright("全部已读", object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    mViewModel.readAll()
                }
            })
            action.setLlshar(View.GONE)
        } else {
            binding.titleLayout.tvRight.visibility = View.GONE
            action.setLlshar(View.VISIBLE)
        }
        binding.webview.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.sdk_bg_color
            )
        )
        val webSettings: WebSettings = binding.webview.settings
        binding.webview.isHorizontalScrollBarEnabled = false
        binding.webview.isVerticalScrollBarEnabled = false
        // This second call replaces the colour set just above, so color_111016 is the background
        // that remains.
        binding.webview.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_111016
            )
        )
        binding.webview.x5WebViewExtension?.setScrollBarFadingEnabled(false)

        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        //允许WebView使用File协议
        webSettings.allowFileAccess = true

        //设置布局形式，单列显示
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS


        webSettings.setSupportZoom(false)

        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(false)
        webSettings.setAppCacheEnabled(true)
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND

        // With LOAD_NO_CACHE each load is fetched from the network rather than served from cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE


        // Page scripts reach WyJSInterface under the JavaScript name "WyJSInterface"; payment
        // requests from it arrive in pay below.
        binding.webview.addJavascriptInterface(
            WyJSInterface(requireActivity(), binding.webview, object : IWebPay {
                override fun pay(paramPayParams: PayOrder) {
                    // body!! throws if the PayOrder has no body. rtype 1 and 2 each check that
                    // their payment app is installed before calling PayModel.Pay; otherwise they
                    // show a toast and open a download page in the browser. Any other rtype only
                    // shows the unsupported-type toast.
                    when(paramPayParams.body!!.rtype){
                        1->{
                            //支付宝
                            if (AppInfoUtil.isAliPayInstalled(requireActivity()))
                                PayModel.Pay(requireActivity(), paramPayParams)
                            else{
                                ToastUtils.show("请安装支付宝后再支付")
                                GLog.w("未安装支付宝", 3)
                                IntentUtil.browser(requireActivity(),"https://mobile.alipay.com/index.htm")
                            }
                        }
                        2->{
                            //微信
                            if (AppInfoUtil.isApplicationAvilible(requireActivity(), "com.tencent.mm"))
                                PayModel.Pay(requireActivity(), paramPayParams)
                            else{
                                ToastUtils.show("请安装微信后再支付")
                                GLog.w("未安装微信", 3)
                                IntentUtil.browser(requireActivity(),"https://weixin.qq.com/")
                            }
                        }
                        else->{
                            ToastUtils.show("不支持支付类型")
                        }
                    }
                }

            }), "WyJSInterface"
        )

        mWebChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The top bar is hidden at 100 and otherwise shown with the current value, e.g. 40
                // sets it to 40.
                if (newProgress == 100) {
                    binding.topProgress.visibility = View.GONE
                } else {
                    binding.topProgress.setVisibility(View.VISIBLE)
                    binding.topProgress.setProgress(newProgress)
                }
            }

            // Older file-chooser entry point: it keeps the single-Uri callback until
            // onActivityResult answers it.
            override fun openFileChooser(valueCallback: ValueCallback<Uri>, s: String, s1: String) {
                uploadMessage = valueCallback
                choosePicture()
            }

            override fun onShowFileChooser(
                webView: WebView,
                valueCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                uploadMessageAboveL = valueCallback
                choosePicture()
                // Returning true tells the WebView this fragment will answer valueCallback later,
                // from onActivityResultAboveL.
                return true
            }

            override fun onJsAlert(
                webView: WebView,
                s: String,
                s1: String,
                jsResult: JsResult
            ): Boolean {
                return super.onJsAlert(webView, s, s1, jsResult)
            }

            override fun onReceivedTitle(webView: WebView, s: String) {
                super.onReceivedTitle(webView, s)
                // Titles containing a slash, such as an address shown before the page sets its own
                // title, leave the current title text unchanged.
                if (!s.contains("/")) binding.titleLayout.tvTitle.text = s
            }
        }
        binding.webview.webChromeClient = mWebChromeClient
        binding.webview.webViewClient =  object : WebViewClient() {
            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)
                // Ends the loading indicator that init shows right after starting loadUrl.
                hideLoading()
            }
        }
        // Only help addresses carry the body parameter; a null url also loads without one.
        if (url != null) {
            if (url.contains(HttpAddress.wy_web_help))
                loadUrl(true)
            else
                loadUrl(false)
        } else {
            loadUrl(false)
        }
        // loadUrl only starts a coroutine, so this runs before the page loads, and onPageFinished
        // hides it later.
        showLoading()
    }

    var url: String? = null
    private val TAG = ""
    var jsonObject:JSONObject= JSONObject()
    /**
     * On IO, when hasBody is true, jsonObject is rebuilt from the current speed game's ipstr if
     * that is non-empty; otherwise it keeps its earlier value, which starts as an empty
     * JSONObject. The address is then built and loaded on Main, because the WebView must be
     * touched from the main thread.
     */
    fun loadUrl(hasBody:Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            if (hasBody)
            {
                GameModel.getNowSpeedGame()?.run {
                    if (!TextUtils.isEmpty(ipstr))
                        jsonObject= GameHelper.getJson(ipstr?:"")
                }
            }
            val weburl = getUrl(hasBody)
            withContext(Dispatchers.Main) {
                GLog.w("weburl=${weburl}", 3)
                binding.webview.loadUrl(weburl)
            }
        }
    }

    /**
     * Joins host, url and "?header=" plus the encoded header. With hasBody it also appends
     * "&body=" plus the encoded jsonObject, e.g. host "H" and url "/p" give "H/p?header=…&body=…".
     */
    fun getUrl(hasBody:Boolean):String{
        var weburl:String?=null
        if (hasBody)
            weburl = SDKTools.getHostUrl()+ url  + "?header=" + URLEncoder.encode(
                BaseParamsUtils.getInstance().getwebUrlhader(),"UTF-8"
            ) + "&body=" + URLEncoder.encode(
                BaseParamsUtils.getInstance().getwebUrlbody(jsonObject)
            )
        else
            weburl = SDKTools.getHostUrl() + url  + "?header=" + URLEncoder.encode(
                BaseParamsUtils.getInstance().getwebUrlhader(),"UTF-8"
            )
        return weburl!!
    }
    companion object {
        /**
         * Request code that onActivityResult matches to route picker results back to the page.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 13
    }

    private fun choosePicture() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"),
            FILE_CHOOSER_REQUEST_CODE
        )
    }

    private fun onActivityResultAboveL(intent: Intent?) {
        // Stays null when no intent comes back, which passes null to the page as a cancelled
        // choice.
        var results: Array<Uri>? = null
        if (intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i ->
                    clipData.getItemAt(i).uri
                }
            }
            // A non-null dataString replaces any array built from clipData with that single Uri.
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL?.onReceiveValue(results)
        }
        // Cleared after answering, so the next chooser request starts with no pending callback.
        uploadMessageAboveL = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Null when the picker was cancelled or returned no data, and that null is passed to
            // the page as is.
            var result =
                if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            // The array-based callback takes precedence; resultCode is not checked on that path.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(data)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    override fun observe() {
        super.observe()
        // Each value emitted after mViewModel.readAll() reloads the page so it shows the new read
        // state.
        mViewModel.readAll.observe(this, Observer {
            binding.webview.reload()
        })
    }

    override fun onDestroy() {
        // The WebView is emptied and destroyed before super.onDestroy, while the binding is still
        // available.
        binding.webview.removeAllViews()
        binding.webview.destroy()
        super.onDestroy()
    }
}
