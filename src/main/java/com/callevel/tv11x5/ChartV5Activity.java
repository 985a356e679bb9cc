/*
 * Configures the fifth-position chart. Each row gets a cell with the five numbers and the period,
 * and one strip from values for ball(4), passed as v[1], v[2], v[0]. In the ChartV sequence it
 * sits between ChartV4Activity and ChartV6Activity.
 */
package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;
import com.callevel.chart.RowBall13;
import com.callevel.chart.RowBall36;

/**
 * Chart screen: the ten ChartActivity overrides that make this chart.
 */
public class ChartV5Activity extends ChartActivity {

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{4226, 4227, 4228, 4229, 4230, 4231, 4232, 4233, 4234, 4235, 4236});
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chart;
    }

    @Override
    protected int getTextViewCount() {
        // Two header views, one for each title set below.
        return 2;
    }

    @Override
    protected int getListItemResId() {
        return R.layout.row_chart_v5;
    }

    @Override
    protected int getNewItemResId() {
        return R.layout.item_new_lottery;
    }

    @Override
    protected String getHome() {
        return "第五位走势";
    }

    @Override
    protected int getDirection() {
        return 1;
    }

    @Override
    protected void setTextViewList(View layout) {
        setTitles(layout, "期号/开奖号码", "第五位");
    }

    @Override
    protected Class getNextView() {
        return ChartV6Activity.class;
    }

    @Override
    protected Class getPreviousView() {
        return ChartV4Activity.class;
    }

    @Override
    protected void getListViewItem(int position, View clickView, LotteryAdapter adapter) {
        // Reads d[0] through d[4]; a row with fewer than five numbers would throw
        // ArrayIndexOutOfBoundsException.
        int[] d = adapter.getNumbers(position);
        ((RowBall36) clickView.findViewById(R.id.cell)).setNumbers(d[0], d[1], d[2], d[3], d[4], adapter.getPeriod(position));
        // ball(4) selects index 4, the last position and the column titled 第五位 above.
        int[] v = values(adapter, position, ball(4));
        ((RowBall13) clickView.findViewById(R.id.strip1)).setNumbers(v[1], v[2], v[0], true);
    }
}
