package com.callevel.tv11x5;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * Login screen whose methods are all native; class initialization runs the static binding before
 * onCreate can be called.
 */
public class LoginActivity extends FragmentActivity {

    private ProgressDialog mDialog;
    private AlertDialog.Builder mBuilder;
    private LinearLayout mViewLayout;

    private EditText mUserName;
    private EditText mPassword;
    private Button mSure;
    private Button mSignup;
    private String mPhoneString;
    private String mPasswordString;

    private boolean mMainActivityLoaded;
    private boolean mFirstLoad;
    private String[] mItem;
    private Context mContext;

    /**
     * Left package-private, like screenHeight and screenWidth, so the helper classes in this
     * package can read them through their outer reference.
     */
    Handler mHandler;

    int screenHeight;
    int screenWidth;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{4406, 4407, 4408, 4409, 4410, 4411, 4412, 4413, 4414, 4415});
    }

    public native void login(String name, String psw, String url);

    @SuppressLint("NewApi")
    public native void setRotation();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onDestroy();

    private native void showListDialog();

    private native void startLogin(String phone, String password);

}
