/*
 * Handles the outcome of an SMS code request started by SignupActivity$2. On success it starts a
 * countdown on the send-code button and records that a code was sent, which SignupActivity$3
 * requires before it will verify anything. On failure it shows the error message.
 */
package com.callevel.tv11x5;

import cn.bmob.sms.exception.BmobException;
import cn.bmob.sms.listener.RequestSMSCodeListener;

import android.widget.Toast;

import com.ali.fixHelper;
import com.callevel.util.TimeCountUtil;

/**
 * Result callback of an SMS code request; it reaches the activity only through listener.
 */
class SignupActivity$2$1 extends RequestSMSCodeListener
{
  SignupActivity$2 listener;

  static
  {
    fixHelper.fixfunc(new int[] { 2396, 2397 });
  }

  SignupActivity$2$1(SignupActivity$2 listener)
  {
    this.listener = listener;
  }

  // 短信已发出：按钮倒计时 60 秒
  @Override
  public void done(Integer smsId, BmobException e)
  {
    SignupActivity activity = SignupActivity$2.activity(listener);
    if (e == null) {
      // 60000 ms in 1000 ms steps gives sixty one-second ticks on the button.
      new TimeCountUtil(activity, 60000, 1000, SignupActivity.sendCodeButton(activity)).start();
      // Nothing resets this flag, so one successful send satisfies the sign-up check for the rest
      // of this activity.
      SignupActivity.setCodeSent(activity, true);
    } else {
      Toast.makeText(activity, "验证码发送失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }
}
