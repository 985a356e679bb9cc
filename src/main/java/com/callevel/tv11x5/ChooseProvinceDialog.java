package com.callevel.tv11x5;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

/**
 * Dialog fragment whose methods are all native; only the constructor runs in Java.
 */
public class ChooseProvinceDialog extends DialogFragment {

    private static final int BUTTON_COUNT = 23;

    private Button[] mButtons;
    private View.OnClickListener mClickListener;
    private int mCurrentButtonId;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{2094, 2095, 2096, 2097, 2098, 2099});
    }

    /**
     * Buttons and listener stay null until native code sets them, while the selected id starts at
     * province_button_zero so a current choice always exists.
     */
    public ChooseProvinceDialog() {
        mButtons = null;
        mClickListener = null;
        mCurrentButtonId = R.id.province_button_zero;
    }

    private native void setButtonStyle(Button button, Boolean flag);

    private native void clickButton(int buttonId);

    private native void setType(String type);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public native Dialog onCreateDialog(Bundle savedInstanceState);

}
