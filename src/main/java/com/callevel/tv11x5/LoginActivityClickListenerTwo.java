package com.callevel.tv11x5;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Sign-up button click handler for LoginActivity; onClick reaches the activity through outer.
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
    public void onClick(View v) {
        outer.startActivity(new Intent(outer, SignupActivity.class));
    }

}
