package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;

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

  @Override
  public native void onClick(View paramView);
}
