/*
 * Turns a CountDownTimer into a countdown shown on a button. On each tick the button shows the
 * remaining seconds, cannot be clicked and uses one background. When the timer finishes, the
 * button becomes clickable again with the other background. The caller must call start().
 */
package com.callevel.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

import com.callevel.R;

/**
 * 自定义时钟类
 * 
 */
public class TimeCountUtil extends CountDownTimer {
	
    private Activity mActivity;
    private Button btn;
    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval,
            Button button) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        mActivity = activity;
        btn = button;
    }

    @SuppressLint("NewApi")
	@Override
    public void onFinish() {//计时完毕时触发 
        btn.setText("重新获取");
        btn.setClickable(true);
        btn.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_text_bg_select));
    }

    @SuppressLint("NewApi")
	@Override
    public void onTick(long millisUntilFinished){//计时过程显示
        // Integer division truncates the remaining time, so 59999 ms is shown as 59秒.
        btn.setText(millisUntilFinished / 1000+"秒");
        btn.setClickable(false);
        btn.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_text_bg));
    }
}
