package com.callevel.tv11x5;

import android.content.DialogInterface;

import com.ali.fixHelper;

class SplashActivity$3
  implements DialogInterface.OnClickListener
{
  SplashActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 2338, 2339 });
  }

  SplashActivity$3(SplashActivity activity)
  {
    this.activity = activity;
  }

  /**
   * which is a negative BUTTON_ constant for button taps, or the item position for list
   * dialogs.
   */
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    if (Orientation.save(activity, which)) {
      activity.setRotation();
    } else {
      Orientation.reset(activity.findViewById(R.id.login));
    }
  }
}
