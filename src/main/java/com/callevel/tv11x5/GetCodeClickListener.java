/*
 * Requests an SMS code for the entered phone, passing 找回密码 as the name. On success, TimeCountUtil
 * counts the button down; on failure, a toast shows the exception's message.
 */
package com.callevel.tv11x5;

import android.view.View;
import android.widget.Toast;

import com.callevel.util.TimeCountUtil;

import cn.bmob.sms.BmobSMS;
import cn.bmob.sms.exception.BmobException;
import cn.bmob.sms.listener.RequestSMSCodeListener;

/**
 * 获取验证码：发出短信后按钮倒计时 60 秒
 */
class GetCodeClickListener implements View.OnClickListener {
    private final ForgetActivity activity;

    GetCodeClickListener(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.usernameInput.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        BmobSMS.requestSMSCode(activity, phone, "找回密码", new RequestSMSCodeListener() {
            @Override
            public void done(Integer smsId, BmobException e) {
                if (e == null) {
                    // Counts 60000 ms in all with a tick every 1000 ms, driving getCodeButton.
                    new TimeCountUtil(activity, 60000, 1000, activity.getCodeButton).start();
                } else {
                    Toast.makeText(activity, "验证码发送失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
