/*
 * Submits a new password. It checks the fields, marks the activity busy, shows a progress dialog
 * and asks BmobSMS to verify the SMS code. A match calls ForgetActivity.requestReset. A mismatch
 * sends -1 to the handler, which clears busy and dismisses the dialog.
 */
package com.callevel.tv11x5;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import cn.bmob.sms.BmobSMS;
import cn.bmob.sms.exception.BmobException;
import cn.bmob.sms.listener.VerifySMSCodeListener;

/**
 * 提交新密码：检查输入，验证短信验证码，通过后请求 tv_forget.php
 */
class ForgetSubmitClickListener implements View.OnClickListener {
    private final ForgetActivity activity;

    ForgetSubmitClickListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ignores taps while a submit is in flight; ForgetHandler clears the flag when a reply
        // arrives.
        if (activity.busy) {
            return;
        }
        final String phone = activity.usernameInput.getText().toString().trim();
        String code = activity.codeInput.getText().toString().trim();
        // Unlike phone and code, the password is not trimmed, so surrounding spaces count and must
        // match the confirmation field.
        final String password = activity.passwordInput.getText().toString();
        if (phone.isEmpty() || code.isEmpty() || password.isEmpty()) {
            Toast.makeText(activity, "请填写手机号、验证码和新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(activity.confirmPasswordInput.getText().toString())) {
            Toast.makeText(activity, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the asynchronous verify call, so a second tap in the meantime returns early.
        activity.busy = true;
        activity.progressDialog = ProgressDialog.show(activity, null, "正在提交...");
        BmobSMS.verifySmsCode(activity, phone, code, new VerifySMSCodeListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    ForgetActivity.requestReset(activity, phone, password);
                } else {
                    activity.handler.obtainMessage(-1, "验证码错误").sendToTarget();
                }
            }
        });
    }
}
