/*
 * Relays the login response from OkHttp's thread to LoginActivity's mHandler through the static
 * fail and reply helpers, which turn it into a Message carrying the server code or -1.
 */
package com.callevel.tv11x5;

import com.ali.fixHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class LoginActivityCallback implements Callback {
    LoginActivity outer;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{3306, 3307, 3308});
    }

    LoginActivityCallback(LoginActivity a) {
        outer = a;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        LoginActivity.fail(outer.mHandler);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        LoginActivity.reply(outer.mHandler, response);
    }

}
