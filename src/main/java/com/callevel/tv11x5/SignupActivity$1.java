/*
 * Receives the sign-up result that SignupActivity$5 forwards through mHandler. A msg.what of 0
 * means success, and any other value is a failure whose reason is in msg.obj.
 */
package com.callevel.tv11x5;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;

class SignupActivity$1 extends Handler
{
  SignupActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3557, 3558 });
  }

  SignupActivity$1(SignupActivity activity)
  {
    this.activity = activity;
  }

  // 注册成功回到登录界面并填好手机号，失败提示原因
  @Override
  public void handleMessage(Message msg)
  {
    // SignupActivity$3 opened this dialog before verification began, and it is closed on success
    // and failure alike.
    SignupActivity.progressDialog(activity).dismiss();
    if (msg.what == 0) {
      Toast.makeText(activity, "注册成功", Toast.LENGTH_SHORT).show();
      // The phone extra comes from mPhoneString, which startSignup stored, not from the input box.
      activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("phone", SignupActivity.phone(activity)));
      activity.finish();
    } else {
      Toast.makeText(activity, "注册失败：" + msg.obj, Toast.LENGTH_SHORT).show();
    }
  }
}
