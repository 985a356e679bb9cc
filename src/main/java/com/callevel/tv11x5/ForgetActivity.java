/*
 * Password-reset screen: it reads a username, a verification code and a new password entered
 * twice, and gives its two buttons to GetCodeClickListener and ForgetSubmitClickListener.
 * requestReset sends the reset as an asynchronous form post and passes the response, together with
 * this activity, to ForgetCallback. The layout is built for portrait and is turned by
 * applyLayoutRotation, which runs shortly after onCreate so that a landscape display shows it
 * upright.
 */
package com.callevel.tv11x5;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.callevel.util.AppUtil;
import com.callevel.util.EncodeUtil;
import com.callevel.util.StringInfo;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

public class ForgetActivity extends Activity {
    boolean busy = false;

    ProgressDialog progressDialog;

    /**
     * Copied from requestReset's arguments before the request is queued, so they already hold the
     * submitted values when the response comes back.
     */
    String username;
    String password;

    int screenWidth;
    int screenHeight;

    private LinearLayout rootLayout;
    private AlertDialog.Builder menuBuilder;
    /**
     * The three choices shown by the menu-key dialog are landscape, portrait turned 90 and
     * portrait turned 270. The chosen index goes to ForgetOrientationListener.
     */
    private String[] orientationOptions = new String[]{
            "切换横屏",
            "切换竖屏（90）",
            "切换竖屏（270）",
    };

    EditText usernameInput;
    EditText passwordInput;
    EditText confirmPasswordInput;

    EditText codeInput;
    Button getCodeButton;
    private Button submitButton;

    Handler handler = new ForgetHandler(this);

    Context context;

    // 提交找回密码请求，结果由回调处理
    static void requestReset(ForgetActivity activity, String username, String password) {
        // Any exception while building the form or queuing the call is only printed, so the call
        // is never queued and ForgetCallback is never invoked.
        try {
            FormEncodingBuilder builder = new FormEncodingBuilder();
            builder.add("username", EncodeUtil.encode(username));
            builder.add("password", EncodeUtil.encode(password));
            // Seconds since the epoch as decimal text; the same string goes into the form and into
            // the key digest.
            String time = "" + System.currentTimeMillis() / 1000L;
            builder.add("time", time);
            // The key digests the time followed by the raw username and password, not their
            // encoded forms; for time "123", user "a" and password "b" the digested text is
            // "123ab".
            builder.add("key",
                    AppUtil.digest(time + username + password));
            activity.password = password;
            activity.username = username;
            // enqueue returns at once, and OkHttp runs the call and then ForgetCallback on its own
            // background thread, not on the UI thread.
            new OkHttpClient()
                    .newCall(new Request.Builder().url(StringInfo.SERVICE_IP + "tv_forget.php")
                    .post(builder.build()).build()).enqueue(new ForgetCallback(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget);

        context = this;

        // 加载布局
        rootLayout = (LinearLayout) findViewById(R.id.login);
        usernameInput = (EditText) findViewById(R.id.et_uname);
        codeInput = (EditText) findViewById(R.id.code_input);
        passwordInput = (EditText) findViewById(R.id.et_psw);
        confirmPasswordInput = (EditText) findViewById(R.id.et_psw2);
        getCodeButton = (Button) findViewById(R.id.get_code);
        getCodeButton.setOnClickListener(new GetCodeClickListener(this));
        submitButton = (Button) findViewById(R.id.bt_signup);
        submitButton.setOnClickListener(new ForgetSubmitClickListener(this));

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // Runs applyLayoutRotation through ForgetRotationRunnable 50 ms later; screenWidth and
        // screenHeight are read just above so the rotation can use them.
        new Handler().postDelayed(new ForgetRotationRunnable(this), 50);
    }

    /**
     * Turns the root by 90 degrees when the "landscape" value under "config" is exactly "90", and
     * by 270 for any other value or none. Width and height are swapped so the turned view covers
     * the screen; on a 1920x1080 screen the layout is 1080 wide and 1920 tall, and the shift
     * (1080-1920)/2 = -420 raises its centre, about which it turns, to y = 540.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                menuBuilder = new AlertDialog.Builder(this);
                menuBuilder.setTitle("请选择");
                menuBuilder.setNegativeButton("取消", null);
                menuBuilder.setItems(orientationOptions, new ForgetOrientationListener(this));
                menuBuilder.create().show();
                break;
        }
        // The result of super.onKeyDown is returned for every key, the menu key included, so
        // opening the dialog does not mark the key as consumed here.
        return super.onKeyDown(keyCode, event);
    }

}
