/*
 * Runs the login screen. The login button sends phone and password through post, whose OkHttp
 * callback hands the reply to LoginActivityHandler through reply or fail. On success the handler
 * saves the account and calls logged, which either opens the province dialog or starts HttpService
 * so the chart can open. Helper listener, handler and runnable classes reach private fields
 * through the static accessors. The menu key shows the orientation choices, and a delayed runnable
 * rotates the layout at start when a portrait setting is saved.
 */
package com.callevel.tv11x5;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.callevel.util.AppUtil;
import com.callevel.util.EncodeUtil;
import com.callevel.util.StringInfo;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Login screen: phone and password, then the province choice or the first chart.
 */
public class LoginActivity extends FragmentActivity {

    /**
     * Shown by startLogin and dismissed by LoginActivityHandler on every reply, success or
     * failure.
     */
    private ProgressDialog mDialog;
    private AlertDialog.Builder mBuilder;
    private LinearLayout mViewLayout;

    private EditText mUserName;
    private EditText mPassword;
    private Button mSure;
    private Button mSignup;
    /**
     * Set in startLogin so the handler can save them to preferences after a successful login.
     */
    private String mPhoneString;
    private String mPasswordString;

    private boolean mMainActivityLoaded;
    private boolean mFirstLoad;
    private String[] mItem;
    private Context mContext;

    Handler mHandler;

    /**
     * Display size captured in onCreate; setRotation passes both values to Orientation.rotate.
     */
    int screenHeight;
    int screenWidth;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{4406, 4407, 4408, 4409, 4410, 4411, 4412, 4413, 4414, 4415});
    }

    // 菜单：切换横屏或竖屏（Splash、Signup 同用）
    static final String[] ITEMS = {"切换横屏", "切换竖屏（90）", "切换竖屏（270）"};

    /**
     * 提交手机号和密码（登录、注册），签名同 ForgetActivity.requestReset
     */
    static void post(String url, String phone, String password, Callback callback) {
        try {
            FormEncodingBuilder builder = new FormEncodingBuilder();
            // Current milliseconds divided by 1000, so 12345678 ms becomes "12345". The same
            // string goes into the form and into the digest.
            String time = "" + System.currentTimeMillis() / 1000L;
            builder.add("username", EncodeUtil.encode(phone));
            builder.add("password", EncodeUtil.encode(password));
            builder.add("time", time);
            // The digest covers the raw phone and password, not the encoded form values, appended
            // after the time string.
            builder.add("key", AppUtil.digest(time + phone + password));
            new OkHttpClient().newCall(new Request.Builder().url(url).post(builder.build()).build()).enqueue(callback);
        } catch (Exception e) {
            // If building the request throws, the exception is only printed and the callback is
            // not called, so no message reaches the handler.
            e.printStackTrace();
        }
    }

    /**
     * 服务器的回答交给界面的 handler：what 为 code，成功时 obj 为 JSON，否则为提示
     */
    static void reply(Handler handler, Response response) throws IOException {
        try {
            JSONObject json = new JSONObject(response.body().string());
            int code = json.getInt("code");
            // what carries the server code. obj is the whole JSONObject on code 0 and the msg text
            // otherwise, and LoginActivityHandler relies on that split when it casts.
            handler.obtainMessage(code, code == 0 ? json : json.optString("msg")).sendToTarget();
        } catch (JSONException e) {
            // -1 is the local failure code, shared with fail.
            handler.obtainMessage(-1, "服务器数据错误").sendToTarget();
        }
    }

    static void fail(Handler handler) {
        handler.obtainMessage(-1, "网络连接失败").sendToTarget();
    }

    /**
     * 登录成功：记下用户 id；账号已绑定彩种时保存并使用它，没绑定时用保存的彩种；都没有时选择彩种并返回 false
     */
    static boolean logged(FragmentActivity activity, JSONObject json) {
        // optInt gives 0 when id is absent.
        StringInfo.USER_ID = json.optInt("id");
        // A missing type or -1 leaves the saved type unchanged, so a type saved earlier still
        // applies.
        int type = json.optInt("type", -1);
        if (type >= 0) {
            ChooseProvinceDialog.saveType(activity, type);
        }
        // Example: the server sends type -1 and nothing was saved, so the stored type is below 0.
        // The dialog opens and false tells the caller not to open the chart; the dialog's callback
        // then stores the draw list itself.
        if (StringInfo.getLotteryType(activity) < 0) {
            new ChooseProvinceDialog().show(activity.getSupportFragmentManager(), "province");
            return false;
        }
        // 有了用户 id，马上取一次开奖数据
        activity.startService(new Intent(activity, HttpService.class));
        return true;
    }

    /**
     * Static accessors for the helper classes, which hold this activity in outer.
     */
    static EditText userNameInput(LoginActivity activity) {
        return activity.mUserName;
    }

    static EditText passwordInput(LoginActivity activity) {
        return activity.mPassword;
    }

    static void startLogin(LoginActivity activity, String phone, String password) {
        activity.startLogin(phone, password);
    }

    static ProgressDialog progressDialog(LoginActivity activity) {
        return activity.mDialog;
    }

    static String phone(LoginActivity activity) {
        return activity.mPhoneString;
    }

    static String password(LoginActivity activity) {
        return activity.mPasswordString;
    }

    public void login(String name, String psw, String url) {
        // Replies go to mHandler, which onCreate creates before any listener can call this.
        post(url, name, psw, new LoginActivityCallback(this));
    }

    @SuppressLint("NewApi")
    public void setRotation() {
        Orientation.rotate(mViewLayout, screenWidth, screenHeight);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mContext = this;
        mItem = ITEMS;
        // Created before the click listeners and the delayed task that use it.
        mHandler = new LoginActivityHandler(this);
        mViewLayout = (LinearLayout) findViewById(R.id.login);
        mUserName = (EditText) findViewById(R.id.et_uname);
        mPassword = (EditText) findViewById(R.id.et_psw);
        mSure = (Button) findViewById(R.id.bt_login);
        mSure.setOnClickListener(new LoginActivityClickListener(this));
        mSignup = (Button) findViewById(R.id.bt_signup);
        mSignup.setOnClickListener(new LoginActivityClickListenerTwo(this));
        // 注册、找回密码后带着手机号回来
        if (getIntent().hasExtra("phone")) {
            // Prefills the phone only; the password field stays empty.
            mUserName.setText(getIntent().getStringExtra("phone"));
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Posted after screenWidth and screenHeight are set, because the runnable may call
        // setRotation, which reads them.
        mHandler.postDelayed(new LoginActivityRunnable(this), 50);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The key still goes to super, and its result is returned.
            showListDialog();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showListDialog() {
        // mItem is ITEMS, so the listener's which is 0, 1 or 2.
        mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setTitle("请选择");
        mBuilder.setItems(mItem, new LoginActivityDialogClickListener(this));
        mBuilder.create().show();
    }

    private void startLogin(String phone, String password) {
        mPhoneString = phone;
        mPasswordString = password;
        // Shown before the request goes out, so the handler always has a dialog to dismiss.
        mDialog = ProgressDialog.show(mContext, null, "正在登录...");
        login(phone, password, StringInfo.SERVICE_IP + StringInfo.TV_LOGIN);
    }

}
