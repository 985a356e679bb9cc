/*
 * Loads every followed link in the same WebView and, once a page finishes, shows its title in
 * WebActivity's title view.
 */
package com.callevel.tv11x5;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 链接在本 WebView 中打开，不交给浏览器
 */
class PageViewClient extends WebViewClient {
    private final WebActivity activity;

    PageViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl stops the WebView from also handling the URL itself.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.titleView.setText(view.getTitle());
    }
}
