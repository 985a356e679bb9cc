package com.callevel.tv11x5;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handles messages on the Looper of the thread that built the activity, normally the UI thread.
 */
class SplashActivity$1 extends Handler
{
  SplashActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[] { 2290, 2291 });
  }

  SplashActivity$1(SplashActivity paramSplashActivity)
  {
    this.this$0 = paramSplashActivity;
  }

  @Override
  public native void handleMessage(Message paramMessage);
}
