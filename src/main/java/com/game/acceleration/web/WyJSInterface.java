/*
 * Bridges JavaScript in a WebView page to app actions: the page calls the annotated methods by
 * name, and each one either acts directly or posts its work to the main looper. Payment goes
 * through the injected IWebPay handler. Other calls open external apps, in-app navigation,
 * sharing, login and analytics. Several methods cast the stored Context to an Activity, so the
 * object must be built with an Activity context. getKey is the one path that answers the page, by
 * loading a javascript: URL into the held WebView.
 */
package com.game.acceleration.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.jalvirio.common.base.mvvm.BaseVmActivity;
import com.jalvirio.common.model.NavAttr;
import com.jalvirio.common.utils.NavigationUtils;
import com.game.acceleration.R;
import com.game.acceleration.bean.PayOrder;
import com.game.acceleration.impl.IWebPay;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.statistics.DataStatisticsManager;
import com.game.acceleration.ui.MainActivity;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.IntentUtil;
import com.game.baseutilslib.JsonUtils;
import com.game.baseutilslib.app.AppInfoUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class WyJSInterface {

    public static final String JS_INTERFACE_NAME = "WyJSInterface";

    /**
     * Payment handler; when it is null, dopay does nothing.
     */
    private IWebPay iWebPay;
    private Context mContext;
    private WebView webView;

    public WyJSInterface(Context context, WebView webView, IWebPay iWebPay) {
        super();
        this.mContext = context;
        this.webView = webView;
        this.iWebPay = iWebPay;
    }

    /**
     * 充值
     * @param json
     */
    @JavascriptInterface
    public void dopay(String json) {
        GLog.w("dopay-(WyJSInterface:38",3);
        if (iWebPay != null) {
            // The JSON is converted to a PayOrder and handed over on the calling thread, unlike
            // most methods here, which post to the main looper.
            iWebPay.pay(JsonUtils.strTobean(json, PayOrder.class));
        }
    }

    /**
     * @param qq 发起QQ延伸链接
     */
    @JavascriptInterface
    public void toqq(String qq) {
        try {
            // The page's argument is appended as raw query text after the fixed chat prefix; any
            // failure to launch is caught and reported with a toast.
            IntentUtil.jumpQQ(mContext, "mqqwpa://im/chat?chat_type=wpa&" + qq);
        } catch (Exception e) {
            ToastUtils.show("QQ启动异常,请联系客服");
            e.printStackTrace();
        }
    }

    /**
     * @param weburl 发起微信协议链接
     */
    @JavascriptInterface
    public void tosmallwx(String weburl) {
        // Only URLs with this scheme prefix are handled; null or other URLs are silently ignored.
        if (weburl != null && weburl.startsWith("weixin://dl/business")) {
            // When the target app is not installed, the user is told to install it and sent to its
            // download site in a browser instead.
            if (AppInfoUtil.isApplicationAvilible(mContext,"com.tencent.mm")){
                Intent intent = new Intent(Intent.ACTION_VIEW,            Uri.parse(weburl));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Pinning the package stops the system from offering a chooser or another handler
                // for the link.
                intent.setPackage("com.tencent.mm");
                mContext.startActivity(intent);
            }else {
                ToastUtils.show("请安装微信");
                IntentUtil.browser(mContext,"https://weixin.qq.com/");
            }
        }
    }

    /**
     * 关闭地址栏页面
     */
    @JavascriptInterface
    public void doclose() {
        // If the context is not an Activity, the cast failure is caught and printed, so the call
        // becomes a no-op.
        try {
            ((Activity) mContext).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void dooutuser() {
        // Posted to the main looper because bridge calls may arrive on a background thread; login
        // state is cleared before MainActivity is opened and this Activity is finished.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UserModel.getInstance().outLoginMsg();
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("fmposition", "0");
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }
        });
    }

    /**
     * @param url 跳转到内嵌页面
     */
    @JavascriptInterface
    public void toappweb(String url) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The URL travels under the "url" key of the in-app destination's arguments
                // bundle.
                Bundle bundle = new Bundle();
                bundle.putString("url",url);
                NavAttr navAttr = new NavAttr.Builder()
                        .graphRes(R.navigation.mobile_navigation)
                        .navId(R.id.navigation_wybuyweb)
                        .build();
                navAttr.setBundle(bundle);
                NavigationUtils.toNavigation(mContext, navAttr);
            }
        });
    }
    @JavascriptInterface
    public void getKey(String msg) {
        new Handler(Looper.getMainLooper()).post(()->
                Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show());
        // Example: at time 42 this builds javascript:appcalljs(42), calling the page's appcalljs
        // function with the current epoch milliseconds; javacalljs is an instance field, so it is
        // already set here even though it is declared below.
        String jsCall = javacalljs + "(" + System.currentTimeMillis() + ")";
        new Handler(Looper.getMainLooper()).post(()->webView.loadUrl(jsCall));
    }
    String javacalljs="javascript:appcalljs";
    /**
     * @param key  埋点key
     * @param value 埋点携带的数据
     */
    @JavascriptInterface
    public void dotrack(final String key,final String value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                try {
                    GLog.w("js_call_java:" + key + "_value:" + value,3);
                    // value must be the text of a JSON object; anything else throws JSONException,
                    // which is caught, so that event is dropped.
                    DataStatisticsManager.trackEvent(key ,new JSONObject(value));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param toURL 跳转外部浏览器
     */
    @JavascriptInterface
    public void tobrowser(String toURL) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The URL is forwarded as given, posted to the main thread like the other
                // navigation calls.
                IntentUtil.browser(mContext, toURL);
            }
        });
    }


    /**
     * @param share_Url 发起分享
     */
    @JavascriptInterface
    public void doshare(String share_Url) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        shareIntent.putExtra(Intent.EXTRA_TEXT, share_Url);
        // Wrapping the text intent in a chooser makes the user pick the target app each time; this
        // runs on the calling thread.
        shareIntent = Intent.createChooser(shareIntent, "分享");
        mContext.startActivity(shareIntent);
    }


    /**
     * 跳转登录
     */
    @JavascriptInterface
    public void toapplogin() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Requires the context to be a BaseVmActivity; otherwise the cast throws inside
                // the posted Runnable.
                UserModel.jumpLogin((BaseVmActivity) mContext);
            }
        });
    }
}
