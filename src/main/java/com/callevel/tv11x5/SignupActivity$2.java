/*
 * Click handler of the send-code button: it asks the Bmob SMS service to text a code to the
 * trimmed phone number and hands the outcome to SignupActivity$2$1.
 */
package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;

import cn.bmob.sms.BmobSMS;

class SignupActivity$2
  implements View.OnClickListener
{
  SignupActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3576, 3577 });
  }

  /**
   * Static accessor so SignupActivity$2$1 can reach the activity through this listener.
   */
  static SignupActivity activity(SignupActivity$2 listener)
  {
    return listener.activity;
  }

  SignupActivity$2(SignupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    BmobSMS.requestSMSCode(SignupActivity.context(activity), SignupActivity.phoneInput(activity).getText().toString().trim(),
      "注册", new SignupActivity$2$1(this));
  }
}
