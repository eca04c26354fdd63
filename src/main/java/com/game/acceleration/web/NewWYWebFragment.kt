/*
 * Shows a host-relative page in an X5 web view under a title bar whose back button walks web
 * history and whose refresh button reloads. init reads the "url" argument and may request storage
 * permission. It then configures the web settings and a chrome client that drives the top progress
 * bar, and loads SDKTools.getHostUrl() joined with that argument. onDestroy tears the web view
 * down before the superclass runs.
 */
package com.game.acceleration.web

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.base.mvvm.EmptyViewModel
import com.game.acceleration.R
import com.game.acceleration.databinding.WywebviewBinding
import com.game.acceleration.moudle.AppBaseMoudle
import com.game.basehttplib.HttpAddress
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.DoubleClickListener
import com.game.baseutilslib.SDKTools
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject

class NewWYWebFragment : BaseVmFragment<WywebviewBinding, EmptyViewModel>() {


    /**
     * Holds the relative path from the "url" argument; it is set in init and appended to the host
     * when the page loads.
     */
    var url: String? =null
    private var mWebChromeClient: WebChromeClient? = null
    private val TAG = ""
    var jsonObject=JSONObject()
    override fun getViewBinding(): WywebviewBinding {
        return WywebviewBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }


    override fun init(view: View, savedInstanceState: Bundle?) {
        url=  arguments?.getString("url")
        // The comparison with true is needed because url is nullable. A null argument, or an
        // agreement that has not been accepted, skips the permission request.
        if(url?.contains(HttpAddress.wy_web_help)==true&&AppBaseMoudle.isConsentAgreement()){
            // Both callbacks are empty, so granting or denying storage access does not change what
            // the page loads.
            XXPermissions.with(this)
                .permission(*Permission.Group.STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {

                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        never: Boolean
                    ) {

                    }
                })
        }

        //初始化标题
        TitleAction(binding.main)
            .setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Goes back while the web view has history, except when the current address
                    // contains HttpAddress.removeUserOK. In that case, or when there is no
                    // history, the hosting activity is finished.
                    if (binding.webview.canGoBack() && !binding.webview.url.contains(HttpAddress.removeUserOK)) {
                        binding.webview.goBack()
                    } else {
                        requireActivity().finish()
                    }


                }
            })
            .setLlhome(View.GONE)
            .setTvtitle(TAG)
            .setLlshar(object : View.OnClickListener{
                override fun onClick(view: View) {
                    // Refresh reloads the current page in place, keeping the same address.
                    binding.webview.reload()
                }
            })
        binding.webview.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.sdk_bg_color))
        val webSettings = binding.webview.getSettings()

        //禁用HorizontalScrollBar
        binding.webview.setHorizontalScrollBarEnabled(false)
        binding.webview.setVerticalScrollBarEnabled(false)
        binding.webview.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_111016))
        // The X5 extension may be null, and the safe call then skips the scrollbar-fading setting.
        var extension = binding.webview.getX5WebViewExtension()
        extension?.setScrollBarFadingEnabled(false)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings.setSupportZoom(false)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setSupportMultipleWindows(false)
        webSettings.setAppCacheEnabled(true)
        webSettings.setDatabaseEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setGeolocationEnabled(true)
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE)
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        // LOAD_NO_CACHE makes each load fetch from the network rather than from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // Kept in a field and installed on the web view after its callbacks are defined.
        mWebChromeClient = object : WebChromeClient() {
            override fun openFileChooser(
                uploadFile: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
            }


            override fun onProgressChanged(view: com.tencent.smtt.sdk.WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the progress bar is hidden; any lower value shows it and sets it to that
                // percentage. For example, 40 shows the bar at 40.
                if (newProgress == 100) {
                    binding.topProgress.setVisibility(View.GONE)
                } else {
                    binding.topProgress.setVisibility(View.VISIBLE)
                    binding.topProgress.setProgress(newProgress)
                }
            }

            override fun onJsAlert(
                webView: com.tencent.smtt.sdk.WebView,
                url: String,
                message: String,
                jsResult: JsResult
            ): Boolean {
                return super.onJsAlert(webView, url, message, jsResult)
            }

            override fun onShowFileChooser(
                webView: com.tencent.smtt.sdk.WebView,
                valueCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                return true
            }


            override fun onReceivedTitle(webView: com.tencent.smtt.sdk.WebView, title: String) {
                super.onReceivedTitle(webView, title)
            }
        }
        binding.webview.setWebChromeClient(mWebChromeClient)

        //加上setWebViewClient
        binding.webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(webview: com.tencent.smtt.sdk.WebView, s: String) {
                super.onPageFinished(webview, s)
            }
        })
        // The local url shadows the field, so the loaded address is SDKTools.getHostUrl() followed
        // by the path from the arguments.
        val url = SDKTools.getHostUrl()+this.url
        binding.webview.loadUrl(url)
    }

    override fun onDestroy() {
        // Child views are removed and the web view is destroyed before the superclass onDestroy
        // runs, while binding is still used here.
        binding.webview.removeAllViews()
        binding.webview.destroy()
        super.onDestroy()
    }


}
