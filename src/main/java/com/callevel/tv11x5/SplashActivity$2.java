/*
 * Background thread that fetches the version file synchronously and updates the marquee text from
 * it. When the server's version number is higher than the installed versionCode, it sends an
 * UPDATE message with the download URL to the splash handler.
 */
package com.callevel.tv11x5;

import com.ali.fixHelper;
import com.callevel.util.StringInfo;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

class SplashActivity$2 extends Thread
{
  SplashActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 2329, 2330 });
  }

  SplashActivity$2(SplashActivity activity)
  {
    this.activity = activity;
  }

  // 同步取 tv11x5.json：跑马灯文字；版本比本机高时交给 handler 提示更新
  @Override
  public void run()
  {
    try {
      JSONObject json = new JSONObject(new OkHttpClient().newCall(new Request.Builder()
        .url(StringInfo.SERVICE_IP + StringInfo.VERSION_CHECK).build()).execute().body().string());
      // optString falls back to the current text, so a missing key keeps the old value.
      StringInfo.JIANGCHI = json.optString("jiangchi", StringInfo.JIANGCHI);
      if (json.getInt("version") > activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode) {
        activity.mHandler.obtainMessage(SplashActivity$1.UPDATE, json.getString("url")).sendToTarget();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
