package com.callevel.tv11x5;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;

import org.json.JSONObject;

/**
 * Handles messages on the Looper of the thread that built the activity, normally the UI thread.
 */
class SplashActivity$1 extends Handler
{
  // 登录结果之外的消息：旋转界面、提示更新（obj 为下载页）
  static final int ROTATE = -2;
  static final int UPDATE = -3;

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
  public void handleMessage(Message paramMessage)
  {
    final Object obj = paramMessage.obj;
    if (paramMessage.what == ROTATE) {
      this$0.setRotation();
    } else if (paramMessage.what == UPDATE) {
      if (this$0.isFinishing()) {
        // 已转到登录或走势图：不再提示
        return;
      }
      new AlertDialog.Builder(this$0).setTitle("发现新版本").setMessage("是否更新？").setNegativeButton("否", null)
        .setPositiveButton("是", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            this$0.startActivity(new Intent(this$0, WebActivity.class).putExtra("url", (String) obj));
          }
        }).show();
    } else {
      SplashActivity.access$0(this$0).dismiss();
      if (paramMessage.what != 0) {
        // 保存的账号登录不了：提示原因，改为手动登录
        Toast.makeText(this$0, "登录失败：" + paramMessage.obj, Toast.LENGTH_SHORT).show();
        this$0.startActivity(new Intent(this$0, LoginActivity.class));
        this$0.finish();
      } else if (LoginActivity.logged(this$0, (JSONObject) paramMessage.obj)) {
        // 已有彩种时等这次登录后的第一次 HTTP_ACTION（Receiver）再打开走势图
        this$0.waitForList();
      }
    }
  }
}
