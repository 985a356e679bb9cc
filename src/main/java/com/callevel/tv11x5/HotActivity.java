/*
 * Shows how often each number from 1 to 11 was drawn in the last 20, 30 and 100 draws, as counts
 * and as bars coloured hot or cold. Draws come from DatabaseHelper.showLottery into the static
 * drawHistory; each entry is a Map holding Integer values "n1" to "n5" and a "period", and index 0
 * is treated as the latest draw. renderAllGroups fills the three groups in onCreate, and again
 * each time a broadcast with StringInfo.HTTP_ACTION arrives and the database has been reloaded.
 * The receiver is registered in onCreate and removed in onDestroy, and time on the page is
 * reported through MobclickAgent.
 */
package com.callevel.tv11x5;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevel.db.DatabaseHelper;
import com.callevel.util.AppUtil;
import com.callevel.util.Common;
import com.callevel.util.StringInfo;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class HotActivity extends Activity {
    /**
     * Static, so every instance shares one list; each onCreate and each refresh broadcast replaces
     * it.
     */
    public static List drawHistory;
    Context context;

    private TextView statusText;
    private LinearLayout rootLayout;
    private RefreshReceiver refreshReceiver;
    DatabaseHelper dataSource;

    int screenWidth;
    int screenHeight;

    /**
     * 渲染每组数据数据
     *
     * @param baseLayout 该组的布局
     * @param period     统计的期数
     */
    private void renderGroup(final LinearLayout baseLayout, final int period) {
        // 标题
        TextView textView1 = (TextView) baseLayout.findViewById(R.id.text_view_1);
        textView1.setText("近" + period + "期冷热号");
        // 平均次数
        TextView textView2 = (TextView) baseLayout.findViewById(R.id.text_view_2);
        DecimalFormat df1 = new DecimalFormat("0.0");
        // Expected hits per number, since five of eleven numbers come up per draw. For 20 draws
        // this is 100/11 ≈ 9.09, shown as "9.1". It uses period even when fewer draws are stored.
        float avg = (period * 5 / 11.0f);
        textView2.setText("平均出现" + df1.format(avg) + "次");
        // 各球出现次数统计
        int[] balls = new int[11];
        // Counts only the first period entries, or all of them if the list is shorter. Each number
        // maps to balls[n-1], so values must be 1 to 11; a missing or out-of-range value throws.
        for (int i = 0; i < period && i < drawHistory.size(); i++) {
            int[] b = new int[]{
                    (Integer) ((Map) drawHistory.get(i)).get("n1"),
                    (Integer) ((Map) drawHistory.get(i)).get("n2"),
                    (Integer) ((Map) drawHistory.get(i)).get("n3"),
                    (Integer) ((Map) drawHistory.get(i)).get("n4"),
                    (Integer) ((Map) drawHistory.get(i)).get("n5"),
            };
            for (int n : b) {
                balls[n-1]++;
            }
        }
        // 计算最大出现次数
        int m = 0;
        // m is the highest count, the one that gets a full-height bar; with no draws it stays 0.
        for (int times : balls) {
            m = times > m ? times : m;
        }
        // 在界面上显示
        TextView[] countTextViews = new TextView[]{
                (TextView) baseLayout.findViewById(R.id.text_count_01),
                (TextView) baseLayout.findViewById(R.id.text_count_02),
                (TextView) baseLayout.findViewById(R.id.text_count_03),
                (TextView) baseLayout.findViewById(R.id.text_count_04),
                (TextView) baseLayout.findViewById(R.id.text_count_05),
                (TextView) baseLayout.findViewById(R.id.text_count_06),
                (TextView) baseLayout.findViewById(R.id.text_count_07),
                (TextView) baseLayout.findViewById(R.id.text_count_08),
                (TextView) baseLayout.findViewById(R.id.text_count_09),
                (TextView) baseLayout.findViewById(R.id.text_count_10),
                (TextView) baseLayout.findViewById(R.id.text_count_11),
        };
        // Position i shows the count for number i+1.
        for (int i = 0; i < balls.length; i++) {
            countTextViews[i].setText(balls[i] + "");
        }
        View[] lineImageViews = new View[]{
                baseLayout.findViewById(R.id.image_count_01),
                baseLayout.findViewById(R.id.image_count_02),
                baseLayout.findViewById(R.id.image_count_03),
                baseLayout.findViewById(R.id.image_count_04),
                baseLayout.findViewById(R.id.image_count_05),
                baseLayout.findViewById(R.id.image_count_06),
                baseLayout.findViewById(R.id.image_count_07),
                baseLayout.findViewById(R.id.image_count_08),
                baseLayout.findViewById(R.id.image_count_09),
                baseLayout.findViewById(R.id.image_count_10),
                baseLayout.findViewById(R.id.image_count_11),
        };
        // 按统计结果设置bar高度
        float hotbarWidth = Common.dip2px(context, 60.0f);
        // The yellow band is the average ±15%, rounded. For 20 draws, 9.09 ± 1.36 gives min 8 and
        // max 10, so counts below 8 are blue, counts above 10 are red, and counts from 8 to 10 are
        // yellow.
        int min = Math.round(avg - (avg * 0.15f));
        int max = Math.round(avg + (avg * 0.15f));
        for (int i = 0; i < balls.length; i++) {
            ViewGroup.LayoutParams layoutParams = lineImageViews[i].getLayoutParams();
            // Bars scale so that count m fills hotbarWidth; if that came to 90 px, a count of 12
            // against m = 15 gives 72 px. With m = 0 the float division 0/0 is NaN, which
            // Math.round turns into 0, so every bar is flat.
            layoutParams.height = Math.round(balls[i] * hotbarWidth / m);
            lineImageViews[i].setLayoutParams(layoutParams);
            // 冷热色区分
            if (balls[i] < min) {
                lineImageViews[i].setBackgroundResource(R.drawable.hot_line_blue);
            } else if (balls[i] > max) {
                lineImageViews[i].setBackgroundResource(R.drawable.hot_line_red);
            } else {
                lineImageViews[i].setBackgroundResource(R.drawable.hot_line_yellow);
            }
        }
    }

    /**
     * 统计显示数据
     */
    final void renderAllGroups() {
        // Group sizes are fixed here at 20, 30 and 100 draws. statusText must already be set,
        // because this method writes the status line.
        LinearLayout layout1 = (LinearLayout) findViewById(R.id.group_01);
        renderGroup(layout1, 20);
        LinearLayout layout2 = (LinearLayout) findViewById(R.id.group_02);
        renderGroup(layout2, 30);
        LinearLayout layout3 = (LinearLayout) findViewById(R.id.group_03);
        renderGroup(layout3, 100);
        // 最新期号加入状态栏
        if (!drawHistory.isEmpty()) {
            statusText.setText("最后更新: " + ((Map) drawHistory.get(0)).get("period").toString() + "期  ");
        }
    }

    /**
     * Same turning as the other portrait screens: 90 degrees for a "90" setting and 270 otherwise,
     * with width and height swapped. On a 1280x720 screen the vertical shift is (720-1280)/2 =
     * -280.
     */
    public final void applyLayoutRotation() {
        // 根据竖屏方向，调整旋转角
        if ("90".equals(AppUtil.getPreference(context, "config", "landscape"))) {
            rootLayout.setRotation(90);
        } else {
            rootLayout.setRotation(270);
        }
        // 设置容器大小
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = screenHeight;
        layoutParams.height = screenWidth;
        rootLayout.setLayoutParams(layoutParams);
        // 平移到屏幕中央
        rootLayout.setTranslationY((screenHeight - screenWidth) / 2);
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_hot_chart);

        context = this;
        statusText = (TextView) findViewById(R.id.text_status);
        rootLayout = (LinearLayout) findViewById(R.id.view);
        dataSource = new DatabaseHelper(context);
        // The history must be loaded before renderAllGroups below reads it.
        drawHistory = dataSource.showLottery();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        renderAllGroups();

        // 注册广播
        refreshReceiver = new RefreshReceiver();
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction(StringInfo.HTTP_ACTION);
        // Registered without a handler, so onReceive runs on the main thread and may update the
        // views directly.
        registerReceiver(refreshReceiver, refreshFilter);

        new Handler().postDelayed(new HotRotationRunnable(this), 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after unregistering keeps a repeated call from unregistering the same
        // receiver twice, which would throw.
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    private class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringInfo.HTTP_ACTION.equals(intent.getAction())) {
                // Each broadcast rereads the whole history from the database; nothing is taken
                // from the intent.
                drawHistory = dataSource.showLottery();
                renderAllGroups();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Must use the same page name as onPageStart in onResume, so that the time between the two
        // calls is counted for this page.
        MobclickAgent.onPageEnd("冷热数据");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("冷热数据");
    }

}
