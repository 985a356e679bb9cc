/*
 * Continues sign-up after the SMS code check. A correct code submits the account with the phone
 * and password captured at click time. A wrong code closes the progress dialog and says so.
 */
package com.callevel.tv11x5;

import cn.bmob.sms.exception.BmobException;
import cn.bmob.sms.listener.VerifySMSCodeListener;

import android.widget.Toast;

import com.ali.fixHelper;

class SignupActivity$3$1 extends VerifySMSCodeListener
{
  SignupActivity$3 listener;
  private String password;
  private String phone;

  static
  {
    fixHelper.fixfunc(new int[] { 2497, 2498 });
  }

  SignupActivity$3$1(SignupActivity$3 listener, String phone, String password)
  {
    this.listener = listener;
    this.phone = phone;
    this.password = password;
  }

  @Override
  public void done(BmobException e)
  {
    SignupActivity activity = SignupActivity$3.activity(listener);
    if (e == null) {
      // The progress dialog stays open here, and SignupActivity$1 dismisses it when the server
      // replies.
      SignupActivity.startSignup(activity, phone, password, 0);
    } else {
      SignupActivity.progressDialog(activity).dismiss();
      Toast.makeText(activity, "验证码错误", Toast.LENGTH_SHORT).show();
    }
  }
}
