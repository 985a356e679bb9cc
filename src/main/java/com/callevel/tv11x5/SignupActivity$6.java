package com.callevel.tv11x5;

import android.content.DialogInterface;

import com.ali.fixHelper;

class SignupActivity$6
  implements DialogInterface.OnClickListener
{
  SignupActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[] { 3497, 3498 });
  }

  SignupActivity$6(SignupActivity paramSignupActivity)
  {
    this.this$0 = paramSignupActivity;
  }

  /**
   * paramInt is the tapped item's position for list dialogs, or a negative BUTTON_ constant for
   * dialog buttons.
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
