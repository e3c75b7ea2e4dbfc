/*
 * Shows a web page in an embedded WebView, titled from the launching intent. initIntent reads the
 * title and url extras, then initData sets the bar title, wires the bar's back control, configures
 * the WebView and loads the url. Both the bar's back control and the hardware back key step back
 * through the WebView history first, and close the screen only when there is no history left.
 */
package com.tt.travel_and.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.databinding.ActivityAgreementWebBinding;

public class AgreementWebActivity extends BaseNetPresenterActivity<ActivityAgreementWebBinding>{
    public String url;
    public String title;

    /**
     * 网页能后退时返回上一页，否则关闭页面
     */
    private void goBackOrFinish(View v) {
        if (binding.wbAgreement.canGoBack()) {
            binding.wbAgreement.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Blanking the page and clearing history stops the current content; the view is then
        // detached from its parent before destroy(), and the base class runs last.
        binding.wbAgreement.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.wbAgreement.clearHistory();
        ViewGroup parent = (ViewGroup) binding.wbAgreement.getParent();
        parent.removeView(binding.wbAgreement);
        binding.wbAgreement.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the activity stays open; any other key, or back
        // with no history, falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.wbAgreement.canGoBack()) {
            binding.wbAgreement.goBack();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initIntent(Intent intent) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing or empty title extra falls back to the fixed label.
        setBarTitle(TextUtils.isEmpty(title)?"协议":title);

        // The bar's back control uses the same rule as the hardware back key: go back in the page
        // history if possible, otherwise finish.
        initGoBack(this::goBackOrFinish);

        WebSettings settings = binding.wbAgreement.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Local file access is switched off for the page, for scripts on file URLs and for
        // cross-origin access from file URLs.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.wbAgreement.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String httpUrl) {
                //使用WebView加载显示url
                view.loadUrl(httpUrl);
                // Links the page follows are loaded into this same WebView.
                return super.shouldOverrideUrlLoading(view, httpUrl);
            }
        });
        binding.wbAgreement.loadUrl(url);
    }

    @Override
    public ActivityAgreementWebBinding attachBinding() {
        return ActivityAgreementWebBinding.inflate(getLayoutInflater());
    }
}
