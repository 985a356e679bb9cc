/*
 * OkHttp callback for the sign-up request. Both outcomes go to LoginActivity helpers along with
 * the activity's mHandler, which is the SignupActivity$1 instance that reads the result.
 */
package com.callevel.tv11x5;

import com.ali.fixHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class SignupActivity$5
  implements Callback
{
  SignupActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 3463, 3464, 3465 });
  }

  SignupActivity$5(SignupActivity activity)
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
