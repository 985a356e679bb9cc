/*
 * Configures a chart with two derived columns beside the period cell that setPeriodCell fills. One
 * column is StringInfo.getSpan of the row's numbers. The other is StringInfo.getDuplicate between
 * the numbers and the second lambda argument. It is the last ChartV screen: next goes to
 * HotActivity and previous to ChartV9Activity, and ChartV1Activity names it as its previous
 * screen.
 */
package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;
import com.callevel.chart.RowBall19;
import com.callevel.chart.RowBall6;
import com.callevel.util.StringInfo;

/**
 * Chart screen: the ten ChartActivity overrides that make this chart.
 */
public class ChartV10Activity extends ChartActivity {

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{1985, 1986, 1987, 1988, 1989, 1990, 1991, 1992, 1993, 1994, 1995});
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chart;
    }

    @Override
    protected int getTextViewCount() {
        // Three header views for the three titles set below.
        return 3;
    }

    @Override
    protected int getListItemResId() {
        return R.layout.row_chart_v10;
    }

    @Override
    protected int getNewItemResId() {
        return R.layout.item_new_lottery;
    }

    @Override
    protected String getHome() {
        return "跨度重号";
    }

    @Override
    protected int getDirection() {
        return 1;
    }

    @Override
    protected void setTextViewList(View layout) {
        setTitles(layout, "期号/前三号码", "跨度", "重号");
    }

    @Override
    protected Class getNextView() {
        return HotActivity.class;
    }

    @Override
    protected Class getPreviousView() {
        return ChartV9Activity.class;
    }

    @Override
    protected void getListViewItem(int position, View clickView, LotteryAdapter adapter) {
        setPeriodCell(clickView, adapter, position);
        // The whole numbers array goes to getSpan here, whereas ChartH3Activity passes only its
        // first three entries.
        int[] v = values(adapter, position, (d, p) -> StringInfo.getSpan(d));
        ((RowBall19) clickView.findViewById(R.id.strip1)).setNumbers(v[1], v[2], v[0], true);
        // When the second lambda argument is null the value is -1 and getDuplicate is not called.
        // The fifth setNumbers argument is 1 only when v[1] is positive: v[1] = 2 gives 1, while 0
        // or any negative value gives 0.
        v = values(adapter, position, (d, p) -> p == null ? -1 : StringInfo.getDuplicate(d, p));
        ((RowBall6) clickView.findViewById(R.id.strip2)).setNumbers(v[0], v[1], v[2], true, v[1] > 0 ? 1 : 0);
    }
}
