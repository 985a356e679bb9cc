package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;

/**
 * Second button click handler for LoginActivity; onClick is native and reaches the activity
 * through outer.
 */
class LoginActivityClickListenerTwo implements View.OnClickListener {
    LoginActivity outer;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{3315, 3316});
    }

    LoginActivityClickListenerTwo(LoginActivity a) {
        outer = a;
    }

    @Override
    public native void onClick(View v);

}
