package com.callevel.tv11x5;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

import cn.bmob.sms.BmobSMS;

class SignupActivity$3
  implements View.OnClickListener
{
  SignupActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[] { 3379, 3380 });
  }

  /**
   * Gives SignupActivity$3$1, which holds only this listener, a path back to the activity.
   */
  static SignupActivity access$0(SignupActivity$3 listener)
  {
    return listener.this$0;
  }

  SignupActivity$3(SignupActivity paramSignupActivity)
  {
    this.this$0 = paramSignupActivity;
  }

  // 检查输入，先验证短信验证码
  @Override
  public void onClick(View paramView)
  {
    String phone = SignupActivity.access$5(this$0).getText().toString().trim();
    String code = SignupActivity.access$8(this$0).getText().toString().trim();
    String password = SignupActivity.access$9(this$0).getText().toString();
    String tip = null;
    if (phone.isEmpty() || code.isEmpty() || password.isEmpty()) {
      tip = "请填写手机号、验证码和密码";
    } else if (!password.equals(SignupActivity.access$10(this$0).getText().toString())) {
      tip = "两次输入的密码不一致";
    } else if (!SignupActivity.access$4(this$0)) {
      tip = "请先获取验证码";
    }
    if (tip != null) {
      Toast.makeText(this$0, tip, Toast.LENGTH_SHORT).show();
      return;
    }
    SignupActivity.access$11(this$0, ProgressDialog.show(this$0, null, "正在注册..."));
    BmobSMS.verifySmsCode(this$0, phone, code, new SignupActivity$3$1(this, phone, password));
  }
}
