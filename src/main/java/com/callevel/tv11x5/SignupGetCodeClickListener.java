package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;

import cn.bmob.sms.BmobSMS;

class SignupGetCodeClickListener
  implements View.OnClickListener
{
  SignupActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3576, 3577 });
  }

  /**
   * Gives SignupCodeRequestListener, which holds only this listener, a path back to the activity.
   */
  static SignupActivity activity(SignupGetCodeClickListener listener)
  {
    return listener.activity;
  }

  SignupGetCodeClickListener(SignupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    BmobSMS.requestSMSCode(SignupActivity.context(activity), SignupActivity.phoneInput(activity).getText().toString().trim(),
      "注册", new SignupCodeRequestListener(this));
  }
}
