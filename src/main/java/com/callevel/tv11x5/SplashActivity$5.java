package com.callevel.tv11x5;

import com.ali.fixHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class SplashActivity$5
  implements Callback
{
  SplashActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[] { 2371, 2372, 2373 });
  }

  SplashActivity$5(SplashActivity paramSplashActivity)
  {
    this.this$0 = paramSplashActivity;
  }

  /**
   * Both callbacks run on OkHttp's worker thread, not the UI thread; onResponse may throw while
   * reading the body.
   */
  @Override
  public void onFailure(Request paramRequest, IOException paramIOException)
  {
    LoginActivity.fail(this$0.mHandler);
  }

  @Override
  public void onResponse(Response paramResponse)
    throws IOException
  {
    LoginActivity.reply(this$0.mHandler, paramResponse);
  }
}
