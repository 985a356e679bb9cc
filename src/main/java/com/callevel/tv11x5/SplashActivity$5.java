/*
 * OkHttp callback for the auto-login request. Both outcomes go to LoginActivity helpers along with
 * the activity's mHandler, which is the SplashActivity$1 instance that reads the result.
 */
package com.callevel.tv11x5;

import com.ali.fixHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class SplashActivity$5
  implements Callback
{
  SplashActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 2371, 2372, 2373 });
  }

  SplashActivity$5(SplashActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(Request request, IOException e)
  {
    LoginActivity.fail(activity.mHandler);
  }

  @Override
  public void onResponse(Response response)
    throws IOException
  {
    LoginActivity.reply(activity.mHandler, response);
  }
}
