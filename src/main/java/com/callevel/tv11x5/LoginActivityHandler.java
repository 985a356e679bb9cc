/*
 * Handles login replies on the thread that created it, turning each Message from
 * LoginActivity.reply or fail into a failure Toast or a completed sign-in.
 */
package com.callevel.tv11x5;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.callevel.util.AppUtil;

import org.json.JSONObject;

import com.ali.fixHelper;

class LoginActivityHandler extends Handler {
    LoginActivity outer;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{3187, 3188});
    }

    LoginActivityHandler(LoginActivity a) {
        outer = a;
    }

    // 登录成功：保存账号，有彩种就直接打开走势图（开奖数据由 HttpService 取）
    @Override
    public void handleMessage(Message msg) {
        // Dismissed before the code is checked, so both failures and successes clear the progress
        // dialog.
        LoginActivity.progressDialog(outer).dismiss();
        if (msg.what != 0) {
            Toast.makeText(outer, "登录失败：" + msg.obj, Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved before logged runs, so the account is kept even when the province dialog opens
        // instead of the chart.
        AppUtil.setPreference(outer, "user", "phone", LoginActivity.phone(outer));
        AppUtil.setPreference(outer, "user", "password", LoginActivity.password(outer));
        if (LoginActivity.logged(outer, (JSONObject) msg.obj)) {
            SplashActivity.startChart(outer);
        }
    }

}
