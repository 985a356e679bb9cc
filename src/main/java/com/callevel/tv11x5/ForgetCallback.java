package com.callevel.tv11x5;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * tv_forget.php 的结果，在 OkHttp 的线程上收到，交给界面的 handler：what 为 code，obj 为提示
 */
class ForgetCallback implements Callback {
    private final ForgetActivity activity;

    ForgetCallback(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        activity.handler.obtainMessage(-1, "网络连接失败").sendToTarget();
    }

    @Override
    public void onResponse(Response response) throws IOException {
        try {
            JSONObject json = new JSONObject(response.body().string());
            activity.handler.obtainMessage(json.getInt("code"), json.optString("msg")).sendToTarget();
        } catch (JSONException e) {
            activity.handler.obtainMessage(-1, "服务器数据错误").sendToTarget();
        }
    }
}
