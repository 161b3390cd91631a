package com.app.yuanzhen.fslpqj.ui.activities.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.yuanzhen.fslpqj.core.base.BaseActivity;

/**
 * Shows the page of the extra "url" under the extra "title". With "canGoBack", back steps back
 * through the page's history before it closes the screen.
 */
public class WebviewActivity extends BaseActivity {
    private WebView mWebView;
    private boolean mCanGoBack;

    @Override
    protected void iniView() {
        super.iniView();
        mCanGoBack = getIntent().getBooleanExtra("canGoBack", false);
        setTitle(getIntent().getStringExtra("title"));
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (mCanGoBack && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
