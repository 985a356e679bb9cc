package com.callevel.tv11x5;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.callevel.util.AppUtil;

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
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // 同意：记下，继续启动；不同意：退出
    if (paramInt == DialogInterface.BUTTON_POSITIVE) {
      AppUtil.setPreference(this$0, "config", "agreement", "1");
      this$0.init();
    } else {
      this$0.finish();
    }
  }
}
