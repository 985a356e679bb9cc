package com.callevel.tv11x5;

import com.ali.fixHelper;

/**
 * Once started, run executes off the UI thread, so views must not be touched directly.
 */
class SplashActivity$2 extends Thread
{
  SplashActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[] { 2329, 2330 });
  }

  SplashActivity$2(SplashActivity paramSplashActivity)
  {
    this.this$0 = paramSplashActivity;
  }

  @Override
  public native void run();
}
