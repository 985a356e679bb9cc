package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;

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
  public native void onClick(View paramView);
}
