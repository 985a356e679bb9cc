/*
 * Lets the back key walk back through WebActivity's page history before the activity sees the key.
 */
package com.callevel.tv11x5;

import android.view.KeyEvent;
import android.view.View;

/**
 * 返回键：网页有历史记录时后退，否则交给界面处理
 */
class WebKeyListener implements View.OnKeyListener {
    private final WebActivity activity;

    WebKeyListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN goes back, so the matching key-up does not step back a second page.
        // With no history, false passes the key on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.webView.canGoBack()) {
            activity.webView.goBack();
            return true;
        }
        return false;
    }
}
