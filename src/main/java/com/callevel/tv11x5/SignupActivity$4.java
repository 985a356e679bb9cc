/*
 * Runnable that SignupActivity.onCreate posts through mHandler to run after 50 ms; it applies the
 * rotated layout only when Orientation.isPortrait reports true.
 */
package com.callevel.tv11x5;

import com.ali.fixHelper;

class SignupActivity$4
  implements Runnable
{
  SignupActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3427, 3428 });
  }

  SignupActivity$4(SignupActivity activity)
  {
    this.activity = activity;
  }

  // 保存了竖屏时旋转界面
  @Override
  public void run()
  {
    if (Orientation.isPortrait(activity)) {
      activity.setRotation();
    }
  }
}
