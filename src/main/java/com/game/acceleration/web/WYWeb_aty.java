/*
 * Activity that shows one remote page in a WebView whose path comes from the launching intent.
 * onCreate binds the views, wires the title bar, configures the WebView, then waits 300 ms before
 * building the full address and loading it on the main thread. onDestroy tears the WebView down,
 * so nothing may use webview after that.
 */
package com.game.acceleration.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.bean.BaseParamsUtils;
import com.game.acceleration.base.BaseActivity;
import com.game.baseuilib.title.TitleAction;
import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.SDKTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

public class WYWeb_aty extends BaseActivity {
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

    private WebChromeClient mWebChromeClient;
    private static final int FILE_CHOOSER_REQUEST_CODE = 13;
    private String TAG = "";
    /**
     * Path part of the page address, read from the "url" intent extra; the host and a header query
     * are added only when the timer fires.
     */
    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wywebview);
        // Must follow setContentView, because the generated binding looks the views up in the
        // window and fails if any is absent.
        ButterKnife.bind(this);

        url= super.getIntent().getStringExtra("url");

        // The back button uses DoubleClickListener, so only its onNoDoubleClick handler calls
        // finish; the llShar click reloads the current page.
        final TitleAction titleAction = new TitleAction(main);
        titleAction.setLlback(new DoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        }).setLlhome(View.GONE).setTvtitle(TAG).setLlshar(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webview.reload();
            }
        });



        // JavaScript and DOM storage are on, while caches, saved passwords and form data are off
        // and LOAD_NO_CACHE is set, so each load goes to the network.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // bindToLifecycle drops the subscription if the activity ends before 300 ms pass, and
        // observeOn keeps loadUrl on the main thread as WebView requires.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // The address is host + path + "?header=" + the URL-encoded header string,
                        // e.g. host H, path P and header value "a b" give HP?header=a+b.
                        String url=SDKTools.getHostUrl(context) + WYWeb_aty.this.url + "?header="+ URLEncoder.encode(BaseParamsUtils.getInstance().getwebUrlhader(),"UTF-8");
                        GLog.w("weburl="+url, 3);
                        webview.loadUrl(url);
                    }
                });


    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopLoading runs before destroy, and the field is nulled afterwards so later code sees
        // the view is gone.
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
            webview = null;
        }
    }
}
