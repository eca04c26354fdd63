/*
 * Loads a page into the X5 web view: an absolute http or https address is used as given, and any
 * other value becomes an app-host path that may carry a URL-encoded header parameter. init reads
 * the "url" argument and wires the title bar so that back finishes the activity and refresh
 * reloads. It then configures the settings, starts the load and installs WebClient, which loads
 * followed links in this same view. onDestroy tears the web view down before the superclass runs.
 */
package com.game.acceleration.web

import android.os.Bundle
import android.view.View
import com.jalvirio.common.base.mvvm.BaseVmFragment
import com.jalvirio.common.base.mvvm.EmptyViewModel
import com.game.acceleration.bean.BaseParamsUtils
import com.game.acceleration.databinding.WywebviewBinding
import com.game.acceleration.moudle.AppBaseMoudle
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.DoubleClickListener
import com.game.baseutilslib.SDKTools
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.net.URLEncoder

/**
 * 网页
 */
class WYWebFragment : BaseVmFragment<WywebviewBinding, EmptyViewModel>() {
    override fun getViewBinding(): WywebviewBinding {
        return WywebviewBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    var url:String? = null
    override fun init(view: View, savedInstanceState: Bundle?) {
        url = arguments?.getString("url")
        //初始化标题
        TitleAction(binding.main)
            .setLlback(object : DoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // Back closes the activity directly; unlike NewWYWebFragment, this handler
                    // does not walk web history.
                    requireActivity().finish()
                }
            })
            .setLlhome(View.GONE)
            .setTvtitle("")
            .setLlshar(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    binding.webview.reload()
                }

            })
        val webview = binding.webview
        val setting = webview.settings
        //设置支持javascript脚本
        setting.javaScriptEnabled = true
        //允许js弹出窗口（不然在页面中超链接无法打开）
        setting.javaScriptCanOpenWindowsAutomatically = true
        //设置字符编码
        setting.defaultTextEncodingName = "UTF-8"
        //优先加载可视页面
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL;
        //禁止保存表单
        setting.savePassword = false
        setting.saveFormData = false
        //不支持多窗口，新窗口链接在当前页面打开
        setting.setSupportMultipleWindows(false)
        setting.pluginState = WebSettings.PluginState.ON_DEMAND

        //设置自适应屏幕，两者合用
        setting.useWideViewPort = true //将图片调整到适合webview的大小
        setting.loadWithOverviewMode = true // 缩放至屏幕的大小
        //缩放操作
        setting.builtInZoomControls = false //设置内置的缩放控件
        setting.setSupportZoom(false) //支持缩放。若为false，则该WebView不可缩放
        setting.displayZoomControls = false //隐藏原生的缩放控件
        //DOM storage
        setting.domStorageEnabled = true

        //缓存
        setting.setAppCacheEnabled(false)
        // App cache and database storage are off here, and with LOAD_NO_CACHE pages are fetched
        // from the network each time.
        setting.setDatabaseEnabled(false)
        //缓存模式
        setting.cacheMode = WebSettings.LOAD_NO_CACHE

        //缓存最大值
        setting.setAppCacheMaxSize(Long.MAX_VALUE)
        setting.pluginState = WebSettings.PluginState.ON_DEMAND
        // Only addresses starting with "http:" or "https:" are loaded unchanged. A null url fails
        // both checks and takes the host-relative branch.
        if (url?.startsWith("http:") == true || url?.startsWith("https:") == true) {
            binding.webview.loadUrl(url)
        } else {
            // Once the agreement is accepted, the path gets a header query parameter built from
            // BaseParamsUtils. URL-encoding keeps characters such as & or = inside that single
            // parameter value. Without consent, only the host plus the path is loaded.
            val target: String = if(AppBaseMoudle.isConsentAgreement()) {
                SDKTools.getHostUrl()+ url + "?header=" + URLEncoder.encode(BaseParamsUtils.getInstance().getwebUrlhader(), "UTF-8")
            }else{
                SDKTools.getHostUrl()+url
            }
            binding.webview.loadUrl(target)
        }
        binding.webview.webViewClient = WebClient()
    }

    inner class WebClient : WebViewClient() {
        /**
         * Each followed link is loaded in this same view, and returning true tells the engine the
         * navigation has been handled here.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view,url)
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }
    /**
     * Destroys the web view before the superclass onDestroy runs, in the same order as
     * NewWYWebFragment.
     */
    override fun onDestroy() {
        binding.webview.removeAllViews()
        binding.webview.destroy()
        super.onDestroy()
    }
}
