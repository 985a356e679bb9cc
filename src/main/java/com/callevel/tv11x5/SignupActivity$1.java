package com.callevel.tv11x5;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;

/**
 * Handles messages on the thread that built the activity, so handleMessage may touch its views.
 */
class SignupActivity$1 extends Handler
{
  SignupActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[] { 3557, 3558 });
  }

  SignupActivity$1(SignupActivity paramSignupActivity)
  {
    this.this$0 = paramSignupActivity;
  }

  // 注册成功回到登录界面并填好手机号，失败提示原因
  @Override
  public void handleMessage(Message paramMessage)
  {
    SignupActivity.access$0(this$0).dismiss();
    if (paramMessage.what == 0) {
      Toast.makeText(this$0, "注册成功", Toast.LENGTH_SHORT).show();
      this$0.startActivity(new Intent(this$0, LoginActivity.class).putExtra("phone", SignupActivity.access$2(this$0)));
      this$0.finish();
    } else {
      Toast.makeText(this$0, "注册失败：" + paramMessage.obj, Toast.LENGTH_SHORT).show();
    }
  }
}
