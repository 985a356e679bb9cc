package com.callevel.tv11x5;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler for LoginActivity; the implicit super() binds it to the Looper of the constructing
 * thread.
 */
class LoginActivityHandler extends Handler {
    LoginActivity outer;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{3187, 3188});
    }

    LoginActivityHandler(LoginActivity a) {
        outer = a;
    }

    @Override
    public native void handleMessage(Message msg);

}
