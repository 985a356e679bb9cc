package com.callevel.tv11x5;

import android.content.DialogInterface;

import com.ali.fixHelper;

class SignupActivity$6
  implements DialogInterface.OnClickListener
{
  SignupActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3497, 3498 });
  }

  SignupActivity$6(SignupActivity activity)
  {
    this.activity = activity;
  }

  /**
   * which is the tapped item's position for list dialogs, or a negative BUTTON_ constant for
   * dialog buttons.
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
