package com.callevel.tv11x5;

import cn.bmob.sms.exception.BmobException;
import cn.bmob.sms.listener.VerifySMSCodeListener;

import android.widget.Toast;

import com.ali.fixHelper;

class SignupActivity$3$1 extends VerifySMSCodeListener
{
  SignupActivity$3 this$1;
  private String val$password;
  private String val$phone;

  static
  {
    fixHelper.fixfunc(new int[] { 2497, 2498 });
  }

  /**
   * Phone and password are fixed here, so later edits to the input fields do not change what done
   * works with.
   */
  SignupActivity$3$1(SignupActivity$3 paramOuter, String paramPhone, String paramPassword)
  {
    this.this$1 = paramOuter;
    this.val$phone = paramPhone;
    this.val$password = paramPassword;
  }

  @Override
  public void done(BmobException paramBmobException)
  {
    SignupActivity activity = SignupActivity$3.access$0(this$1);
    if (paramBmobException == null) {
      SignupActivity.access$12(activity, val$phone, val$password, 0);
    } else {
      SignupActivity.access$0(activity).dismiss();
      Toast.makeText(activity, "验证码错误", Toast.LENGTH_SHORT).show();
    }
  }
}
