package com.callevel.tv11x5;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * Launch screen whose behavior is all in native bodies bound by the static block; only mContext
 * and mDialog are exposed to helper classes.
 */
public class SplashActivity extends FragmentActivity {
   private ProgressDialog mDialog;
    private Context mContext;
    private String mUmengValue;
    private LinearLayout mViewLayout;
    private Intent mHttpService;
    private Receiver mReceiver;
    int screenWidth;
    int screenHeight;

    // Registers the natively supplied method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{3984, 3985, 3986, 3987, 3988, 3989, 3990, 3991, 3992, 3993, 3994, 3995});
    }

    // Accessors used by the helper classes; their names are resolved at runtime.
    static Context access$1(SplashActivity activity) {
        return activity.mContext;
    }

    static ProgressDialog access$0(SplashActivity activity) {
        return activity.mDialog;
    }

    public SplashActivity() {
    }

    private native void startLogin(String userName, String password);

    public native void getJiangChi();

    public native void init();

    public native void login(String userName, String password);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @SuppressLint("NewApi")
    public native void setRotation();

    public native void showAgreement();

    private class Receiver extends BroadcastReceiver {

        static {
            fixHelper.fixfunc(new int[]{1720, 1721, 1722});
        }

        private Receiver() {
        }

        /**
         * The argument is unused; this constructor lets code outside Receiver create one while the
         * no-arg constructor stays private.
         */
        Receiver(Receiver other) {
            this();
        }

        @Override
        public native void onReceive(Context context, Intent intent);

    }

    /**
     * Field initializers run in the constructor wherever they appear, so this Handler exists
     * before onCreate and binds to the constructing thread's Looper.
     */
    Handler mHandler = new SplashActivity$1(this);
    
}
