package com.lanrarix.guangyang.baseui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;

/**
 * The in-app web screen (route /base/web): loads the "url" extra; the toolbar is hidden when
 * "isShowToolbar" is false.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra("isShowToolbar", true)) {
            getToolbar().setVisibility(View.GONE);
        }
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_web;
    }
}
