package com.callevel.tv11x5;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.callevel.util.AppUtil;

class SplashActivity$4
  implements DialogInterface.OnClickListener
{
  SplashActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 2341, 2342 });
  }

  SplashActivity$4(SplashActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Which button or list item was tapped arrives in which, negative for buttons.
   */
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // 同意：记下，继续启动；不同意：退出
    if (which == DialogInterface.BUTTON_POSITIVE) {
      AppUtil.setPreference(activity, "config", "agreement", "1");
      activity.init();
    } else {
      activity.finish();
    }
  }
}
