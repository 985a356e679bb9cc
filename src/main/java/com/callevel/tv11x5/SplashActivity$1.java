/*
 * Main-thread handler for the splash screen that receives three kinds of message: a rotation
 * request, an update prompt from the version-check thread, and the auto-login result forwarded by
 * SplashActivity$5. Any what other than ROTATE or UPDATE is read as a login result, with 0 meaning
 * success and msg.obj holding the reply or the failure reason.
 */
package com.callevel.tv11x5;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;

import org.json.JSONObject;

class SplashActivity$1 extends Handler
{
  // 登录结果之外的消息：旋转界面、提示更新（obj 为下载页）
  static final int ROTATE = -2;
  /**
   * Both constants are negative, so they stay apart from the login success code 0 tested below.
   */
  static final int UPDATE = -3;

  SplashActivity activity;

  static
  {
    fixHelper.fixfunc(new int[] { 2290, 2291 });
  }

  SplashActivity$1(SplashActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    final Object obj = msg.obj;
    if (msg.what == ROTATE) {
      activity.setRotation();
    } else if (msg.what == UPDATE) {
      // The version check runs in the background, so its reply can arrive after the screen has
      // already moved on.
      if (activity.isFinishing()) {
        // 已转到登录或走势图：不再提示
        return;
      }
      new AlertDialog.Builder(activity).setTitle("发现新版本").setMessage("是否更新？").setNegativeButton("否", null)
        .setPositiveButton("是", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", (String) obj));
          }
        }).show();
    } else {
      // Only reached after login, and login opened this dialog before sending the request.
      SplashActivity.progressDialog(activity).dismiss();
      if (msg.what != 0) {
        // 保存的账号登录不了：提示原因，改为手动登录
        Toast.makeText(activity, "登录失败：" + msg.obj, Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
      } else if (LoginActivity.logged(activity, (JSONObject) msg.obj)) {
        // 已有彩种时等这次登录后的第一次 HTTP_ACTION（Receiver）再打开走势图
        activity.waitForList();
      }
    }
  }
}
