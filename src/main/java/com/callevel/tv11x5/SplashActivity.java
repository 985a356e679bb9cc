/*
 * Drives app launch. onCreate starts the version check at once, then either continues or first
 * shows an agreement dialog whose acceptance is saved in preferences. init starts HttpService,
 * loads the lottery type settings, and either sends the user to the login screen or logs in with
 * the saved phone and password. The login reply comes back on mHandler. After a successful login,
 * the screen registers a receiver, opens a chart activity on the first HTTP_ACTION broadcast and
 * finishes.
 */
package com.callevel.tv11x5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.callevel.util.AppUtil;
import com.callevel.util.StringInfo;

/**
 * Launch screen: agreement, version check, auto-login and the first chart; only mContext
 * and mDialog are exposed to helper classes.
 */
public class SplashActivity extends FragmentActivity {
   /**
    * Opened by login and dismissed by SplashActivity$1 when any login result arrives.
    */
   private ProgressDialog mDialog;
    private Context mContext;
    private String mUmengValue;
    private LinearLayout mViewLayout;
    private Intent mHttpService;
    /**
     * Stays null unless a login succeeded and waitForList ran.
     */
    private Receiver mReceiver;
    int screenWidth;
    int screenHeight;

    // Registers the natively supplied method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{3984, 3985, 3986, 3987, 3988, 3989, 3990, 3991, 3992, 3993, 3994, 3995});
    }

    // Accessors used by the helper classes.
    static Context context(SplashActivity activity) {
        return activity.mContext;
    }

    static ProgressDialog progressDialog(SplashActivity activity) {
        return activity.mDialog;
    }

    public SplashActivity() {
    }

    /**
     * 打开第一个走势图：保存了横屏（"0"）时 ChartH2，否则 ChartV1；然后关掉当前界面
     */
    static void startChart(Activity activity) {
        // Comparing from the literal side means any other value, null included, picks
        // ChartV1Activity.
        activity.startActivity(new Intent(activity, "0".equals(AppUtil.getPreference(activity, "config", "landscape"))
                ? ChartH2Activity.class : ChartV1Activity.class));
        activity.finish();
    }

    private void startLogin(String userName, String password) {
        LoginActivity.post(StringInfo.SERVICE_IP + StringInfo.TV_LOGIN, userName, password, new SplashActivity$5(this));
    }

    // 取跑马灯文字和最新版本
    public void getJiangChi() {
        // Started before the agreement decision, so an UPDATE message may arrive after the
        // activity has finished; SplashActivity$1 checks for that.
        new SplashActivity$2(this).start();
    }

    public void init() {
        mHttpService = new Intent(this, HttpService.class);
        startService(mHttpService);
        StringInfo.mLotteryType = StringInfo.getLotteryType(this);
        StringInfo.setLotteryTypeSettings();
        String phone = AppUtil.getPreference(this, "user", "phone");
        // isEmpty is called on the preference directly, so it must come back non-null; an empty
        // phone means no saved account.
        if (phone.isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            login(phone, AppUtil.getPreference(this, "user", "password"));
        }
    }

    void waitForList() {
        // The argument is ignored by the Receiver constructor.
        mReceiver = new Receiver(null);
        registerReceiver(mReceiver, new IntentFilter(StringInfo.HTTP_ACTION));
    }

    public void login(String userName, String password) {
        // The dialog must exist before the request starts, because every login result dismisses
        // it.
        mDialog = ProgressDialog.show(this, null, "正在登录...");
        startLogin(userName, password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext = this;
        mViewLayout = (LinearLayout) findViewById(R.id.login);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Rotation is deferred by 50 ms and delivered to the handler as a ROTATE message.
        if (Orientation.isPortrait(this)) {
            mHandler.sendEmptyMessageDelayed(SplashActivity$1.ROTATE, 50);
        }
        getJiangChi();
        // Only the stored value "1" counts as accepted, and SplashActivity$4 writes it.
        if ("1".equals(AppUtil.getPreference(this, "config", "agreement"))) {
            init();
        } else {
            showAgreement();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This guard is needed because unregistering a receiver that was never registered throws.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Same orientation list as the login screen: SplashActivity$3 saves the choice and
            // then rotates or resets the layout.
            new AlertDialog.Builder(this).setTitle("请选择").setItems(LoginActivity.ITEMS, new SplashActivity$3(this)).show();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("NewApi")
    public void setRotation() {
        Orientation.rotate(mViewLayout, screenWidth, screenHeight);
    }

    public void showAgreement() {
        // The dialog cannot be cancelled, so the user must pick a button; both buttons use
        // SplashActivity$4, which tells them apart by which.
        new AlertDialog.Builder(this).setTitle("软件许可使用协议").setMessage(StringInfo.AGREEMENT).setCancelable(false)
                .setPositiveButton("同意", new SplashActivity$4(this)).setNegativeButton("不同意", new SplashActivity$4(this)).show();
    }

    private class Receiver extends BroadcastReceiver {

        static {
            fixHelper.fixfunc(new int[]{1720, 1721, 1722});
        }

        private Receiver() {
        }

        /**
         * The argument is ignored, and waitForList passes null.
         */
        Receiver(Receiver other) {
            this();
        }

        // 第一次收到开奖数据后打开走势图，只打开一次
        @Override
        public void onReceive(Context context, Intent intent) {
            // startChart calls finish, so any later broadcast sees isFinishing as true and is
            // ignored.
            if (!isFinishing()) {
                startChart(SplashActivity.this);
            }
        }

    }

    /**
     * Declared last but initialized at construction, before onCreate uses it, and bound to the
     * main thread's looper.
     */
    Handler mHandler = new SplashActivity$1(this);
    
}
