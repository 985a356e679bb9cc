/*
 * Shows a web page whose address comes in the "url" extra, with JavaScript on, page events handled
 * by PageChromeClient and PageViewClient, and keys by WebKeyListener, each given this activity.
 * The back key steps back through the WebView's history before the screen handles it normally, and
 * the menu key opens the orientation chooser. As on the other portrait screens, the root layout is
 * turned upright shortly after onCreate.
 */
package com.callevel.tv11x5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callevel.util.AppUtil;

public class WebActivity extends Activity {
    int screenWidth;
    int screenHeight;

    WebView webView;
    TextView titleView;
    Context context;
    ProgressBar progressBar;

    private String url;
    private LinearLayout rootLayout;
    private AlertDialog.Builder menuBuilder;
    private String[] orientationOptions = new String[]{
            "切换横屏",
            "切换竖屏（90）",
            "切换竖屏（270）",
    };

    /**
     * Turns the root by 90 degrees for a "90" setting and by 270 otherwise, with the sizes
     * swapped. On a 1280x800 screen the shift is (800-1280)/2 = -240.
     */
    public final void applyLayoutRotation() {
        // 根据竖屏方向，调整旋转角
        if ("90".equals(AppUtil.getPreference(context, "config", "landscape"))) {
            rootLayout.setRotation(90);
        } else {
            rootLayout.setRotation(270);
        }
        // 设置容器大小
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = screenHeight;
        layoutParams.height = screenWidth;
        rootLayout.setLayoutParams(layoutParams);
        // 平移到屏幕中央
        rootLayout.setTranslationY((screenHeight - screenWidth) / 2);
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web);

        context = this;
        // 初始化view
        url = this.getIntent().getExtras().getString("url");
        progressBar = ((ProgressBar) findViewById(R.id.pb));
        // 100 matches the 0 to 100 progress range that WebView reports while a page loads.
        progressBar.setMax(100);
        rootLayout = (LinearLayout) findViewById(R.id.login);
        webView = ((WebView) findViewById(R.id.webview));
        titleView = (TextView) findViewById(R.id.textview);
        // 使能JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // 加载需要显示的网页
        webView.loadUrl(url);
        // 设置应用WebChromeClient对象
        webView.setWebChromeClient(new PageChromeClient(this));
        // 设置WebViewClient
        webView.setWebViewClient(new PageViewClient(this));
        // 事件分发
        webView.setOnKeyListener(new WebKeyListener(this));

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // The screen size is read just above, before the deferred rotation uses it.
        new Handler().postDelayed(new WebRotationRunnable(this), 50);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // WebView有历史记录时后退
                if (this.webView.canGoBack()) {
                    // 使WebView返回到前一页面
                    webView.goBack();
                    // The key is consumed only when there is a page to go back to. Otherwise the
                    // break reaches super, whose default back handling applies.
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                menuBuilder = new AlertDialog.Builder(this);
                menuBuilder.setTitle("请选择");
                menuBuilder.setNegativeButton("取消", null);
                menuBuilder.setItems(orientationOptions, new WebOrientationListener(this));
                menuBuilder.create().show();
                break;
        }
        // The menu key also reaches super after the dialog is shown.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
