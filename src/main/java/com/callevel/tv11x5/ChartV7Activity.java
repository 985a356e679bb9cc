/*
 * Configures a three-position chart. setPeriodCell fills each row's cell, and three strips show
 * values for ball(0), ball(1) and ball(2). Each strip receives its results in the order v[0],
 * v[1], v[2], not the v[1], v[2], v[0] order of ChartV6Activity. It follows ChartV6Activity and
 * leads to ChartV8Activity.
 */
package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;
import com.callevel.chart.RowBall29;
import com.callevel.chart.RowBall3;
import com.callevel.chart.RowBall4;

/**
 * Chart screen: the ten ChartActivity overrides that make this chart.
 */
public class ChartV7Activity extends ChartActivity {

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{1401, 1402, 1403, 1404, 1405, 1406, 1407, 1408, 1409, 1410, 1411});
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chart;
    }

    @Override
    protected int getTextViewCount() {
        // Four header views: the period column plus three positions.
        return 4;
    }

    @Override
    protected int getListItemResId() {
        return R.layout.row_chart_v7;
    }

    @Override
    protected int getNewItemResId() {
        return R.layout.item_new_lottery;
    }

    @Override
    protected String getHome() {
        return "前三走势";
    }

    @Override
    protected int getDirection() {
        return 1;
    }

    @Override
    protected void setTextViewList(View layout) {
        setTitles(layout, "期号/前三号码", "第一位", "第二位", "第三位");
    }

    @Override
    protected Class getNextView() {
        return ChartV8Activity.class;
    }

    @Override
    protected Class getPreviousView() {
        return ChartV6Activity.class;
    }

    @Override
    protected void getListViewItem(int position, View clickView, LotteryAdapter adapter) {
        setPeriodCell(clickView, adapter, position);
        // The argument order here is v[0], v[1], v[2]; reordering it changes which result each
        // RowBall parameter receives.
        int[] v = values(adapter, position, ball(0));
        ((RowBall3) clickView.findViewById(R.id.strip1)).setNumbers(v[0], v[1], v[2], true);
        // Same call with index 1, for the second strip.
        v = values(adapter, position, ball(1));
        ((RowBall4) clickView.findViewById(R.id.strip2)).setNumbers(v[0], v[1], v[2], true);
        // Same call with index 2, for the third strip.
        v = values(adapter, position, ball(2));
        ((RowBall29) clickView.findViewById(R.id.strip3)).setNumbers(v[0], v[1], v[2], true);
    }
}
