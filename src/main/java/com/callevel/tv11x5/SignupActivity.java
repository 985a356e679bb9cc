/*
 * Runs the sign-up screen as two network steps. The send-code button requests an SMS code. After
 * validation, the sign-up button verifies that code and then posts the phone and password to the
 * sign-up endpoint. Helper classes hold the activity and reach its private fields through the
 * static accessors below, so the form fields, progress dialog and code-sent flag are state they
 * share. The server result comes back on mHandler, which opens the login screen on success. The
 * menu key offers orientation choices that rotate mViewLayout using the screen size read in
 * onCreate.
 */
package com.callevel.tv11x5;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.callevel.util.StringInfo;

/**
 * Sign-up screen: phone, SMS code and password twice.
 */
public class SignupActivity extends FragmentActivity {
    
    /**
     * Opened by SignupActivity$3 and dismissed by SignupActivity$1 or SignupActivity$3$1; it is
     * null until the first sign-up attempt.
     */
    private ProgressDialog mDialog;
    private Context mContext;
    private EditText mPhone;
    private EditText mPassword;
    private Button mSignup;
    /**
     * Set only by startSignup, and read back by SignupActivity$1 as the phone extra for the login
     * screen.
     */
    private String mPhoneString;
    private String mPasswordString;
    private LinearLayout mViewLayout;
    private AlertDialog.Builder mBuilder;
    private EditText mCode;
    private Button mSendCode;
    private EditText mPassword2;
    private String mSource;
    private String[] mItem;
    /**
     * Code-sent flag: false until SignupActivity$2$1 records a successful SMS request, and sign-up
     * refuses to proceed while it is false.
     */
    private boolean mCheck;
    /**
     * Pixel size read once in onCreate and passed to Orientation.rotate by setRotation.
     */
    int screenWidth;
    int screenHeight;
    
    /**
     * Created when the activity is constructed on the main thread, so it is bound to the main
     * looper and already exists when onCreate posts to it.
     */
    Handler mHandler = new SignupActivity$1(this);

    // Registers the natively supplied method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{1848, 1849, 1850, 1851, 1852, 1853, 1854, 1855, 1856});
    }

    // Accessors used by the helper classes.
    static Context context(SignupActivity activity) {
        return activity.mContext;
    }

    static EditText confirmPasswordInput(SignupActivity activity) {
        return activity.mPassword2;
    }

    static EditText phoneInput(SignupActivity activity) {
        return activity.mPhone;
    }

    static EditText codeInput(SignupActivity activity) {
        return activity.mCode;
    }

    static EditText passwordInput(SignupActivity activity) {
        return activity.mPassword;
    }

    static ProgressDialog progressDialog(SignupActivity activity) {
        return activity.mDialog;
    }

    static void setProgressDialog(SignupActivity activity, ProgressDialog dialog) {
        activity.mDialog = dialog;
    }

    static Button sendCodeButton(SignupActivity activity) {
        return activity.mSendCode;
    }

    static String password(SignupActivity activity) {
        return activity.mPasswordString;
    }

    static String phone(SignupActivity activity) {
        return activity.mPhoneString;
    }

    static boolean codeSent(SignupActivity activity) {
        return activity.mCheck;
    }

    static void setCodeSent(SignupActivity activity, boolean check) {
        activity.mCheck = check;
    }

    static void startSignup(SignupActivity activity, String phone, String password, int type) {
        activity.startSignup(phone, password, type);
    }

    public SignupActivity() {
    }

    private void showListDialog() {
        mBuilder = new AlertDialog.Builder(mContext);
        mBuilder.setTitle("请选择");
        // The tapped item index goes to SignupActivity$6, which saves it and then either rotates
        // or resets the login layout.
        mBuilder.setItems(mItem, new SignupActivity$6(this));
        mBuilder.create().show();
    }

    // 验证码已通过：提交注册，结果交给 mHandler
    private void startSignup(String phone, String password, int type) {
        // Stored before the request is sent so that SignupActivity$1 can read the phone number
        // once the reply arrives.
        mPhoneString = phone;
        mPasswordString = password;
        LoginActivity.post(StringInfo.SERVICE_IP + StringInfo.TV_SIGNUP, phone, password, new SignupActivity$5(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        mContext = this;
        mItem = LoginActivity.ITEMS;
        mViewLayout = (LinearLayout) findViewById(R.id.login);
        mPhone = (EditText) findViewById(R.id.et_uname);
        mCode = (EditText) findViewById(R.id.code_input);
        mPassword = (EditText) findViewById(R.id.et_psw);
        mPassword2 = (EditText) findViewById(R.id.et_psw2);
        mSendCode = (Button) findViewById(R.id.get_code);
        mSendCode.setOnClickListener(new SignupActivity$2(this));
        mSignup = (Button) findViewById(R.id.bt_signup);
        mSignup.setOnClickListener(new SignupActivity$3(this));
        // Captured before the delayed rotation check runs, so setRotation already has the size
        // when it is called.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        mHandler.postDelayed(new SignupActivity$4(this), 50);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the menu key opens the orientation list; the event still goes to the superclass, so
        // its default key handling is kept.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showListDialog();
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
}
