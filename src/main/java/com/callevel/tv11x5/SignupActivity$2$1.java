package com.callevel.tv11x5;

import cn.bmob.sms.exception.BmobException;
import cn.bmob.sms.listener.RequestSMSCodeListener;

import android.widget.Toast;

import com.ali.fixHelper;
import com.callevel.util.TimeCountUtil;

/**
 * Result callback of an SMS code request; it reaches the activity only through this$1.
 */
class SignupActivity$2$1 extends RequestSMSCodeListener
{
  SignupActivity$2 this$1;

  static
  {
    fixHelper.fixfunc(new int[] { 2396, 2397 });
  }

  SignupActivity$2$1(SignupActivity$2 param2)
  {
    this.this$1 = param2;
  }

  // 短信已发出：按钮倒计时 60 秒
  @Override
  public void done(Integer paramInteger, BmobException paramBmobException)
  {
    SignupActivity activity = SignupActivity$2.access$0(this$1);
    if (paramBmobException == null) {
      new TimeCountUtil(activity, 60000, 1000, SignupActivity.access$7(activity)).start();
      SignupActivity.access$6(activity, true);
    } else {
      Toast.makeText(activity, "验证码发送失败：" + paramBmobException.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }
}
