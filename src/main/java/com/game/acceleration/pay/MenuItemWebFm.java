package com.game.acceleration.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.game.acceleration.R;
import com.game.acceleration.bean.PayOrder;
import com.game.acceleration.constant.WyParamsKey;
import com.game.acceleration.util.WyUtils;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;
import com.game.baseutilslib.IntentUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付网页弹窗
 */
public class MenuItemWebFm extends BaseDialog {
    private String type;
    private String title;
    private View mMainView;
    private PayOrder payOrder;
    private WebView webview;
    private WebSettings settings;
    private String weburl;

    /**
     * The page address is read later from the PayOrder stored in bundle under the key "PayOrder".
     */
    public static MenuItemWebFm newInstance(String url, Bundle bundle) {
        MenuItemWebFm fragment = new MenuItemWebFm();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause closes the dialog, including the one caused by opening the WeChat pay link
        // in another app.
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        Bundle mBundle = getArguments();
        // Without arguments no WebView is built and the dialog stays empty.
        if (mBundle == null) {
            return;
        }
        type = mBundle.getString("type");
        if (mBundle != null) {
            // The order and its body are read unguarded, so the bundle must hold a PayOrder with a
            // body.
            payOrder = (PayOrder) mBundle.getSerializable("PayOrder");
            weburl = payOrder.getBody().getRedirectUrl();
        }
        mMainView = holder.getConvertView();
        initVeiw();
    }

    public void initVeiw() {
        LinearLayout myLayout = (LinearLayout) mMainView.findViewById(R.id.ll);
        // A new WebView is made each time and replaces whatever R.id.ll held; context comes from
        // BaseDialog.
        webview = new WebView(context);
        myLayout.removeAllViews();
        myLayout.addView(webview);

        //该对象提供了可以被用于自定义WebView的方法，以及可以设置WebView的视图。
        WebSettings settings = webview.getSettings();//获取设置
        settings.setJavaScriptEnabled(true);// 支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 是否允许Js打开新窗口
        CookieManager.getInstance().setAcceptCookie(true);

        // setAcceptThirdPartyCookies exists only from API 21, so older devices accept only
        // first-party cookies.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        }

        // 开启 DOM 存储
        settings.setDomStorageEnabled(true);
        webview.setVerticalScrollbarOverlay(true);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    dismiss();

                } else {
                    Map<String, String> extraHeaders = new HashMap<>();
                    // Any other URL is loaded in this same WebView with a Referer header taken
                    // from WyUtils.getWxNameSpace.
                    extraHeaders.put("Referer", WyUtils.getWxNameSpace(getActivity()));
                    view.loadUrl(url.replaceAll("=", "="), extraHeaders);
                }


                // Returning true stops the WebView from loading the URL on its own, so every
                // navigation goes through the branches above.
                return true;
            }
        };

        if (payOrder != null) {
            // The order type decides the client: reype_alipay_1 gets the Alipay interceptor, and
            // any other type gets the WeChat-aware client above.
            if (payOrder.getBody().getRtype() == WyParamsKey.reype_alipay_1) {
                MyWebViewClient myWebViewClient = new MyWebViewClient();
                webview.setWebViewClient(myWebViewClient);
                webview.loadUrl(weburl);
            } else {
                webview.setWebViewClient(webViewClient);
                // The first URL is passed to shouldOverrideUrlLoading by hand, because an initial
                // load does not pass through it; this gives the first page the same weixin handoff
                // or Referer header.
                webViewClient.shouldOverrideUrlLoading(webview, weburl);
            }


        }
    }

    /**
     *  支付宝 H5 支付拦截
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // A new PayTask is made for each URL the page tries to open.
            PayTask task = new PayTask(getActivity());
            // payInterceptorWithUrl returns whether the Alipay SDK took the URL; the callback
            // reports its result later.
            boolean isIntercept = task.payInterceptorWithUrl(url, true,
                    new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            // 支付结果返回
                            final String url = result.getReturnUrl();
                            // An empty return URL, or an activity that is already gone, leaves the
                            // WebView where it is.
                            if (!TextUtils.isEmpty(url) && getActivity() != null) {
                                // loadUrl is posted to the UI thread because the result callback
                                // is not relied on to arrive there.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });
                            }
                        }
                    });
            // 判断是否成功拦截
            if (!isIntercept) {

                // When the SDK does not take the URL, the WebView loads it itself.
                view.loadUrl(url);
            }
            // The method returns true even after loading the URL itself, so the WebView never
            // starts a load of its own.
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webview is null when convertView returned early; any error thrown by destroy is caught
        // and ignored.
        if (webview != null) {
            try {
                webview.destroy();
            } catch (Throwable w) {

            }
        }
    }

    @Override
    public int intLayoutId() {
        // This layout must contain the LinearLayout R.id.ll that initVeiw fills.
        return R.layout.lq_web;
    }
}
