package com.callevel.tv11x5;

import android.content.DialogInterface;

import com.ali.fixHelper;

class SplashActivity$4
  implements DialogInterface.OnClickListener
{
  SplashActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[] { 2341, 2342 });
  }

  SplashActivity$4(SplashActivity paramSplashActivity)
  {
    this.this$0 = paramSplashActivity;
  }

  /**
   * Which button or list item was tapped arrives in paramInt, negative for buttons.
   */
  @Override
  public native void onClick(DialogInterface paramDialogInterface, int paramInt);
}
