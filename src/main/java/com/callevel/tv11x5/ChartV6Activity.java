/*
 * Configures a two-position chart. setPeriodCell fills each row's cell, and two strips show values
 * for ball(0) and ball(1), each passed as v[1], v[2], v[0]. It follows ChartV5Activity and leads
 * to ChartV7Activity.
 */
package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;
import com.callevel.chart.RowBall14;
import com.callevel.chart.RowBall15;

/**
 * Chart screen: the ten ChartActivity overrides that make this chart.
 */
public class ChartV6Activity extends ChartActivity {

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{2343, 2344, 2345, 2346, 2347, 2348, 2349, 2350, 2351, 2352, 2353});
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chart;
    }

    @Override
    protected int getTextViewCount() {
        // Three header views: the period column plus one for each of the two positions.
        return 3;
    }

    @Override
    protected int getListItemResId() {
        return R.layout.row_chart_v6;
    }

    @Override
    protected int getNewItemResId() {
        return R.layout.item_new_lottery;
    }

    @Override
    protected String getHome() {
        return "前二走势";
    }

    @Override
    protected int getDirection() {
        return 1;
    }

    @Override
    protected void setTextViewList(View layout) {
        setTitles(layout, "期号/前三号码", "第一位", "第二位");
    }

    @Override
    protected Class getNextView() {
        return ChartV7Activity.class;
    }

    @Override
    protected Class getPreviousView() {
        return ChartV5Activity.class;
    }

    @Override
    protected void getListViewItem(int position, View clickView, LotteryAdapter adapter) {
        // Unlike ChartV1 to ChartV5, this row's cell comes from the shared setPeriodCell rather
        // than a RowBall that receives all five numbers.
        setPeriodCell(clickView, adapter, position);
        int[] v = values(adapter, position, ball(0));
        ((RowBall14) clickView.findViewById(R.id.strip1)).setNumbers(v[1], v[2], v[0], true);
        // Same call as above with index 1, feeding the second strip.
        v = values(adapter, position, ball(1));
        ((RowBall15) clickView.findViewById(R.id.strip2)).setNumbers(v[1], v[2], v[0], true);
    }
}
