/*
 * Forwards the outcome of the password-reset request to ForgetActivity's handler through
 * LoginActivity's fail and reply helpers. It holds only the activity, and its methods run on
 * OkHttp's thread.
 */
package com.callevel.tv11x5;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * tv_forget.php 的结果，在 OkHttp 的线程上收到，交给界面的 handler：what 为 code，失败时 obj 为提示
 */
class ForgetCallback implements Callback {
    private final ForgetActivity activity;

    ForgetCallback(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        LoginActivity.fail(activity.handler);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        LoginActivity.reply(activity.handler, response);
    }
}
