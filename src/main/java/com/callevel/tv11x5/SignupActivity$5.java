package com.callevel.tv11x5;

import com.ali.fixHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * OkHttp calls onFailure and onResponse on its own worker thread, not the UI thread, so views must
 * not be touched here directly.
 */
class SignupActivity$5
  implements Callback
{
  SignupActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[] { 3463, 3464, 3465 });
  }

  SignupActivity$5(SignupActivity paramSignupActivity)
  {
    this.this$0 = paramSignupActivity;
  }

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
