package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;

import cn.bmob.sms.BmobSMS;

class SignupActivity$2
  implements View.OnClickListener
{
  SignupActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[] { 3576, 3577 });
  }

  /**
   * Gives SignupActivity$2$1, which holds only this listener, a path back to the activity.
   */
  static SignupActivity access$0(SignupActivity$2 listener)
  {
    return listener.this$0;
  }

  SignupActivity$2(SignupActivity paramSignupActivity)
  {
    this.this$0 = paramSignupActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    BmobSMS.requestSMSCode(SignupActivity.access$1(this$0), SignupActivity.access$5(this$0).getText().toString().trim(),
      "注册", new SignupActivity$2$1(this));
  }
}
