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
 * Sign-up screen whose lifecycle and action methods are all native, bound by the static block when
 * the class is initialized.
 */
public class SignupActivity extends FragmentActivity {
    
    private ProgressDialog mDialog;
    private Context mContext;
    private EditText mPhone;
    private EditText mPassword;
    private Button mSignup;
    private String mPhoneString;
    private String mPasswordString;
    private LinearLayout mViewLayout;
    private AlertDialog.Builder mBuilder;
    private EditText mCode;
    private Button mSendCode;
    private EditText mPassword2;
    private String mSource;
    private String[] mItem;
    private boolean mCheck;
    int screenWidth;
    int screenHeight;
    
    /**
     * Built during construction, so it binds to the Looper of the thread that creates the activity
     * and handles its messages there.
     */
    Handler mHandler = new SignupActivity$1(this);

    // Registers the natively supplied method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{1848, 1849, 1850, 1851, 1852, 1853, 1854, 1855, 1856});
    }

    // Accessors used by the helper classes; their names are resolved at runtime.
    static Context access$1(SignupActivity activity) {
        return activity.mContext;
    }

    static EditText access$10(SignupActivity activity) {
        return activity.mPassword2;
    }

    static EditText access$5(SignupActivity activity) {
        return activity.mPhone;
    }

    static EditText access$8(SignupActivity activity) {
        return activity.mCode;
    }

    static EditText access$9(SignupActivity activity) {
        return activity.mPassword;
    }

    static ProgressDialog access$0(SignupActivity activity) {
        return activity.mDialog;
    }

    /**
     * Lets helper classes replace the progress dialog, not only read it.
     */
    static void access$11(SignupActivity activity, ProgressDialog dialog) {
        activity.mDialog = dialog;
    }

    static Button access$7(SignupActivity activity) {
        return activity.mSendCode;
    }

    static String access$3(SignupActivity activity) {
        return activity.mPasswordString;
    }

    static String access$2(SignupActivity activity) {
        return activity.mPhoneString;
    }

    static boolean access$4(SignupActivity activity) {
        return activity.mCheck;
    }

    /**
     * mCheck is both read and written from helper classes, so its value can change outside this
     * class.
     */
    static void access$6(SignupActivity activity, boolean check) {
        activity.mCheck = check;
    }

    /**
     * Forwards to the private startSignup so listener classes can start sign-up with a phone,
     * password and type.
     */
    static void access$12(SignupActivity activity, String phone, String password, int type) {
        activity.startSignup(phone, password, type);
    }

    public SignupActivity() {
    }

    private native void showListDialog();

    private native void startSignup(String phone, String password, int type);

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
}
