/*
 * Shows the page named by the "url" extra, with a title chosen by "type". JavaScript and DOM
 * storage are on and file access is off. The toolbar back and the back key both step back through
 * the page history and only leave the screen when there is none. onDestroy tears the WebView down
 * before the activity finishes.
 */
package com.tt.travel_and.shuttle.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityShuttleExpressWebBinding;

/**
 * 快巴协议页：extra "url" 为页面地址，"type" 决定标题（"2" 预付款协议，"3" 乘车须知）
 */
public class ShuttleExpressWebActivity extends RootActivity<ActivityShuttleExpressWebBinding> {
    public String type;
    public String url;

    @Override
    public ActivityShuttleExpressWebBinding attachBinding() {
        return ActivityShuttleExpressWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        type = intent.getStringExtra("type");
        url = intent.getStringExtra("url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        if ("2".equals(type)) {
            setBarTitle("预付款协议");
        } else if ("3".equals(type)) {
            setBarTitle("乘车须知");
        } else {
            // Any other or missing type gets the generic title.
            setBarTitle("协议");
        }
        initGoBack(this::goBackOrFinish);

        WebView webView = binding.wbShuttleExpress;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        // A wide viewport plus overview mode fits wide pages to the screen width when they load.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String httpUrl) {
                // Loading the link here and returning true keeps every followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(httpUrl);
                return true;
            }
        });
        // With no url extra, the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private void goBackOrFinish(View v) {
        if (binding.wbShuttleExpress.canGoBack()) {
            binding.wbShuttleExpress.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back in the page history first. The default handling runs only when
        // there is no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wbShuttleExpress.canGoBack()) {
            binding.wbShuttleExpress.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        WebView webView = binding.wbShuttleExpress;
        // The page is replaced with an empty document and the history is cleared. The view is then
        // taken out of its parent, because destroy() is meant for a WebView that is no longer
        // attached. All of this runs before super.onDestroy.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
