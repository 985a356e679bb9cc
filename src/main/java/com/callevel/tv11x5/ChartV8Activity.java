/*
 * Configures a distribution chart. After setPeriodCell, each row passes the first three drawn
 * numbers straight to one RowBall strip, with no call to values. It sits between ChartV7Activity
 * and ChartV9Activity in the ChartV sequence.
 */
package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;
import com.callevel.chart.RowBall;

/**
 * Chart screen: the ten ChartActivity overrides that make this chart.
 */
public class ChartV8Activity extends ChartActivity {

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{3198, 3199, 3200, 3201, 3202, 3203, 3204, 3205, 3206, 3207, 3208});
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
        return R.layout.row_chart_v8;
    }

    @Override
    protected int getNewItemResId() {
        return R.layout.item_new_lottery;
    }

    @Override
    protected String getHome() {
        return "前三分布";
    }

    @Override
    protected int getDirection() {
        return 1;
    }

    @Override
    protected void setTextViewList(View layout) {
        setTitles(layout, "期号/前三号码", "前三分布");
    }

    @Override
    protected Class getNextView() {
        return ChartV9Activity.class;
    }

    @Override
    protected Class getPreviousView() {
        return ChartV7Activity.class;
    }

    @Override
    protected void getListViewItem(int position, View clickView, LotteryAdapter adapter) {
        setPeriodCell(clickView, adapter, position);
        // Only d[0] to d[2] are read, so three numbers per row are enough for this chart.
        int[] d = adapter.getNumbers(position);
        ((RowBall) clickView.findViewById(R.id.strip1)).setNumbers(d[0], d[1], d[2]);
    }
}
