package com.callevel.tv11x5;

import android.content.DialogInterface;

import com.ali.fixHelper;

class SplashActivity$3
  implements DialogInterface.OnClickListener
{
  SplashActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[] { 2338, 2339 });
  }

  SplashActivity$3(SplashActivity paramSplashActivity)
  {
    this.this$0 = paramSplashActivity;
  }

  /**
   * paramInt is a negative BUTTON_ constant for button taps, or the item position for list
   * dialogs.
   */
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (Orientation.save(this$0, paramInt)) {
      this$0.setRotation();
    } else {
      Orientation.reset(this$0.findViewById(R.id.login));
    }
  }
}
