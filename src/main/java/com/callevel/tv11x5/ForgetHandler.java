/*
 * Ends one password submit. It dismisses the progress dialog, then for code 0 opens LoginActivity
 * with the entered phone in the phone extra and closes this screen; any other code shows the
 * message from obj.
 */
package com.callevel.tv11x5;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 找回密码的结果：成功回到登录界面并填好手机号，失败提示原因
 */
class ForgetHandler extends Handler {
    private final ForgetActivity activity;

    ForgetHandler(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Cleared before the code is checked, so any reply, including -1 from a wrong SMS code,
        // lets the user submit again.
        activity.busy = false;
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (msg.what == 0) {
            Toast.makeText(activity, "密码修改成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("phone", activity.username);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toast.makeText(activity, "密码修改失败：" + msg.obj, Toast.LENGTH_SHORT).show();
        }
    }
}
