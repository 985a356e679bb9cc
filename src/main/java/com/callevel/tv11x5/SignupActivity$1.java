package com.callevel.tv11x5;

import android.os.Handler;
import android.os.Message;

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

  @Override
  public native void handleMessage(Message paramMessage);
}
