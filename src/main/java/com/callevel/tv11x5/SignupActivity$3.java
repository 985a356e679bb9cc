/*
 * Click handler of the sign-up button: it validates the form, opens a progress dialog and starts
 * SMS code verification. It passes the phone and password on to SignupActivity$3$1 for the next
 * step.
 */
package com.callevel.tv11x5;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

import cn.bmob.sms.BmobSMS;

class SignupActivity$3
  implements View.OnClickListener
{
  SignupActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3379, 3380 });
  }

  /**
   * Static accessor so SignupActivity$3$1 can reach the activity through this listener.
   */
  static SignupActivity activity(SignupActivity$3 listener)
  {
    return listener.activity;
  }

  SignupActivity$3(SignupActivity activity)
  {
    this.activity = activity;
  }

  // 检查输入，先验证短信验证码
  @Override
  public void onClick(View v)
  {
    // Phone and code are trimmed but the password is not, so spaces count as part of it, and the
    // confirmation is compared untrimmed as well.
    String phone = SignupActivity.phoneInput(activity).getText().toString().trim();
    String code = SignupActivity.codeInput(activity).getText().toString().trim();
    String password = SignupActivity.passwordInput(activity).getText().toString();
    String tip = null;
    // The checks run in order and only the first failing one is shown. For example, an empty code
    // together with mismatched passwords reports only the empty field.
    if (phone.isEmpty() || code.isEmpty() || password.isEmpty()) {
      tip = "请填写手机号、验证码和密码";
    } else if (!password.equals(SignupActivity.confirmPasswordInput(activity).getText().toString())) {
      tip = "两次输入的密码不一致";
    } else if (!SignupActivity.codeSent(activity)) {
      tip = "请先获取验证码";
    }
    if (tip != null) {
      Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
      return;
    }
    // The dialog is stored on the activity so that SignupActivity$3$1 or SignupActivity$1 can
    // dismiss it later.
    SignupActivity.setProgressDialog(activity, ProgressDialog.show(activity, null, "正在注册..."));
    BmobSMS.verifySmsCode(activity, phone, code, new SignupActivity$3$1(this, phone, password));
  }
}
