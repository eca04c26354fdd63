/*
 * Shows a server page in a WebView. onCreate reads the relative "url" extra, sets up the title
 * bar, and configures the WebView. It also registers a JavaScript bridge whose pay callback sends
 * orders to PayModel by payment type. After a 300 ms delay it loads the host, then the url, then
 * an encoded header parameter. File inputs in the page open choosePicture, and the pick comes back
 * in onActivityResult, which hands it to whichever stored callback is set. onDestroy detaches and
 * destroys the WebView.
 */
package com.game.acceleration.web;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.bean.BaseParamsUtils;
import com.game.acceleration.bean.PayOrder;
import com.game.acceleration.bean.TipBody;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.impl.IWebPay;
import com.game.acceleration.moudle.AppBaseMoudle;
import com.game.acceleration.moudle.PayModel;
import com.game.acceleration.moudle.UserModel;
import com.game.basehttplib.HttpAddress;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.title.TitleAction;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.IntentUtil;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.SDKTools;
import com.game.baseutilslib.app.AppInfoUtil;
import com.google.gson.JsonObject;
import com.jalvirio.common.http.bean.BaseParams;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WYBuyWeb_aty extends BaseActivity {

    /**进度条*/
    @BindView(R.id.top_progress)
    ProgressBar topProgress;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_shar)
    LinearLayout llShar;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Path from the "url" extra. It is appended to the SDKTools host and compared with
     * HttpAddress.wy_web_notice to choose the title-bar buttons.
     */
    String url;
    private String TAG = "";
    private WebChromeClient mWebChromeClient;
    /**
     * Pending callback for the single-file openFileChooser path. It is set before the picker opens
     * and cleared once the result is delivered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser. onActivityResult checks this one first, so it wins
     * if both are set.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Tags the picker started by choosePicture so that onActivityResult can recognise its result.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 13;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_web_view);
        // Binding must come after setContentView so that the ids resolve in the inflated layout.
        ButterKnife.bind(this);
        // Storage permission is requested only after the agreement has been accepted. Both
        // callbacks are empty, so the page loads whether or not permission is granted.
        if (AppBaseMoudle.isConsentAgreement()){
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                        }
                    });
        }
        // The launching intent must carry this extra, because url is dereferenced below without a
        // check.
        url = super.getIntent().getStringExtra("url");
        /**设置标题**/
        TitleAction titleAction = new TitleAction(main).setLlback(new DoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Back walks the WebView history first and closes the activity only when there is
                // no page to return to.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        }).setLlhome(View.GONE).setTvtitle(TAG).setLlshar(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The llshar button reloads the current page; the logged-in notice page hides it.
                webview.reload();
            }
        });

        // Only the notice page with a logged-in user gets the mark-all-read text button, in place
        // of refresh. Every other case hides tvRight and shows refresh.
        if (url.equals(HttpAddress.wy_web_notice)) {
            if (UserModel.getInstance().islogin()) {
                titleAction.setTvright("全部已读", new DoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        UserModel.getInstance().readAll(new BaseParams.body(), new IBack<TipBody>() {
                            @Override
                            public void onResponse(int code, ResultDate.HeaderBean headerBean, TipBody tipBody, JsonObject result) {
                                // The request can finish after onDestroy has set webview to null,
                                // hence the check.
                                if (webview != null) {
                                    webview.reload();
                                }
                            }

                            @Override
                            public void onCancel(int code) {
                            }

                            @Override
                            public void onError(String code, String msg) {
                            }

                            @Override
                            public void onFailure(int code) {
                            }

                            @Override
                            public void onStart(int code) {
                            }
                        });
                    }
                });
                titleAction.setLlshar(View.GONE);
            } else {
                tvRight.setVisibility(View.GONE);
                titleAction.setLlshar(View.VISIBLE);
            }
        } else {
            tvRight.setVisibility(View.GONE);
            titleAction.setLlshar(View.VISIBLE);
        }

        /**初始化**/
        WebSettings settings = webview.getSettings();

        // JavaScript must be on for the page to reach the WyJSInterface bridge registered below.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.setBackgroundColor(Color.parseColor("#171531"));
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setSupportMultipleWindows(false);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        // DOM storage is on, while the app cache, databases and the HTTP cache are off, so each
        // load fetches the page from the network.
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Exposes the bridge to the page as "WyJSInterface". The IWebPay callback picks the
        // channel from the order's rtype: 1 needs Alipay, 2 needs the app with package
        // com.tencent.mm, and any other value only shows an unsupported-type toast.
        webview.addJavascriptInterface(new WyJSInterface(this, webview, new IWebPay() {
            @Override
            public void pay(PayOrder payOrder) {
                /*** 支付方式: 1支付宝 2微信 */
                switch (payOrder.getBody().getRtype()) {
                    case 1:
                        /**支付宝支付**/
                        if (!AppInfoUtil.isAliPayInstalled(context)) {
                            ToastUtils.getInstance(context).showToast("请安装支付宝后再支付");
                            GLog.w("未安装支付宝" , 3);
                            IntentUtil.browser(context, "https://mobile.alipay.com/index.htm");
                            return;
                        }
                        PayModel.Pay(context, payOrder);
                        break;
                    case 2:
                        /**微信*/
                        if (!AppInfoUtil.isApplicationAvilible(context, "com.tencent.mm")) {
                            ToastUtils.getInstance(context).showToast("请安装微信后再支付");
                            GLog.w("未安装微信" , 3);
                            IntentUtil.browser(context, "https://weixin.qq.com/");
                            return;
                        }
                        PayModel.Pay(context, payOrder);
                        break;
                    default:
                        ToastUtils.getInstance(context).showToast("不支持支付类型");
                        break;
                }
            }
        }), "WyJSInterface");
        webview.setWebChromeClient(mWebChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value shows it at that value, so 40 leaves
                // the bar visible at 40.
                if (newProgress == 100) {
                    topProgress.setVisibility(View.GONE);
                } else {
                    topProgress.setVisibility(View.VISIBLE);
                    topProgress.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Null titles and titles containing "/" are skipped, so a path-like title never
                // replaces the header text.
                if (s != null && !s.contains("/")) {
                    tvTitle.setText(s);
                    GLog.w("onReceivedTitle-(WYBuyWeb_aty:186=" + s, 3);

                }
            }

            @Override
            public void openFileChooser(
                    ValueCallback<Uri> valueCallback,
                    String acceptType,
                    String capture) {
                // Older single-file path: the callback is stored and answered later from
                // onActivityResult.
                uploadMessage = valueCallback;
                choosePicture();

            }

              /*<input type="file" accept="image/*"/>*/

            /* Android 5.0+ */

            @Override
            public boolean onShowFileChooser(
                    WebView webView,
                    ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the chooser is handled here. filePathCallback
                // then gets its value later through onActivityResultAboveL.
                uploadMessageAboveL = filePathCallback;
                choosePicture();
                return true;

            }

            @Override
            public boolean onJsAlert(WebView webview, String url, String message, JsResult result) {
                return super.onJsAlert(webview, url, message, result);
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });
        // Logs the same address that the timer below loads; an encoding failure here is only
        // printed.
        try {
            GLog.w("onCreate-(WYBuyWeb_aty:128="+ SDKTools.getHostUrl(context)+url+"?header="+ URLEncoder.encode(BaseParamsUtils.getInstance().getwebUrlhader(), "UTF-8") , 3);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Waits 300 ms and then loads on the main thread. bindToLifecycle ties the subscription to
        // the activity, so the load is dropped if the activity ends first.
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // The BaseParamsUtils header is URL-encoded as UTF-8 into one "header"
                        // query parameter, after host + url.
                        String weburl = SDKTools.getHostUrl(context) + url + "?header=" + URLEncoder.encode(BaseParamsUtils.getInstance().getwebUrlhader(), "UTF-8");
                        GLog.w("weburl="+weburl, 3);
                        webview.loadUrl(weburl);
                    }
                });

    }


    private void choosePicture() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);


    }

    // process data after user choose file

    private void onActivityResultAboveL(Intent intent) {
        // results stays null when no intent comes back, and null is what the callback then
        // receives.
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // A multi-select result fills one entry per clip item. If a data string is also
            // present, it then replaces that array with a single Uri.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {

                results = new Uri[]{Uri.parse(dataString)};

            }
        }
        // The callback is answered once and then cleared, so a later result cannot reach it.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // For the older path, a missing intent or a result other than RESULT_OK gives null.
            Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();

            //choose file callback

            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(intent);

            } else if (uploadMessage != null) {

                uploadMessage.onReceiveValue(result);

                uploadMessage = null;

            }

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy(). The field is then nulled, so
        // late callbacks such as the readAll response skip their reload.
        if (webview != null) {
            if (webview.getParent() instanceof ViewGroup) {
                ((ViewGroup) webview.getParent()).removeView(webview);
            }
            webview.destroy();
            webview = null;
        }
    }

}
