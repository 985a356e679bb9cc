package com.callevel.tv11x5;

import cn.bmob.sms.exception.BmobException;
import cn.bmob.sms.listener.RequestSMSCodeListener;

import com.ali.fixHelper;

/**
 * Result callback of an SMS code request; it reaches the activity only through this$1.
 */
class SignupActivity$2$1 extends RequestSMSCodeListener
{
  SignupActivity$2 this$1;

  static
  {
    fixHelper.fixfunc(new int[] { 2396, 2397 });
  }

  SignupActivity$2$1(SignupActivity$2 param2)
  {
    this.this$1 = param2;
  }

  @Override
  public native void done(Integer paramInteger, BmobException paramBmobException);
}
