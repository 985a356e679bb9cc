/*
 * Mirrors WebView loading into WebActivity: the progress goes to its bar and the page title to its
 * title view.
 */
package com.callevel.tv11x5;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 加载进度显示在进度条上，网页标题显示在标题栏
 */
class PageChromeClient extends WebChromeClient {
    private final WebActivity activity;

    PageChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // The bar hides at 100 and shows again when a new load reports a lower value.
        activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.titleView.setText(title);
    }
}
