/*
 * Configures a shape chart with three strips. Their values come from each row's numbers through
 * StringInfo.getOdd, getBig and getPrime, under the titles for odd, big and prime counts. Each
 * lambda ignores its second argument, and each strip takes its results as v[1], v[2], v[0]. It
 * lies between ChartV8Activity and ChartV10Activity.
 */
package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;
import com.callevel.chart.RowBall16;
import com.callevel.chart.RowBall17;
import com.callevel.chart.RowBall18;
import com.callevel.util.StringInfo;

/**
 * Chart screen: the ten ChartActivity overrides that make this chart.
 */
public class ChartV9Activity extends ChartActivity {

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{685, 686, 687, 688, 689, 690, 691, 692, 693, 694, 695});
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chart;
    }

    @Override
    protected int getTextViewCount() {
        // Four header views: the period column and three counts.
        return 4;
    }

    @Override
    protected int getListItemResId() {
        return R.layout.row_chart_v9;
    }

    @Override
    protected int getNewItemResId() {
        return R.layout.item_new_lottery;
    }

    @Override
    protected String getHome() {
        return "形态走势";
    }

    @Override
    protected int getDirection() {
        return 1;
    }

    @Override
    protected void setTextViewList(View layout) {
        setTitles(layout, "期号/前三号码", "奇数个数", "大数个数", "质数个数");
    }

    @Override
    protected Class getNextView() {
        return ChartV10Activity.class;
    }

    @Override
    protected Class getPreviousView() {
        return ChartV8Activity.class;
    }

    @Override
    protected void getListViewItem(int position, View clickView, LotteryAdapter adapter) {
        setPeriodCell(clickView, adapter, position);
        // The second lambda argument is unused here, unlike ChartV10Activity, which needs it for
        // getDuplicate.
        int[] v = values(adapter, position, (d, p) -> StringInfo.getOdd(d));
        ((RowBall16) clickView.findViewById(R.id.strip1)).setNumbers(v[1], v[2], v[0], true);
        // The same pattern with getBig, feeding the second strip.
        v = values(adapter, position, (d, p) -> StringInfo.getBig(d));
        ((RowBall17) clickView.findViewById(R.id.strip2)).setNumbers(v[1], v[2], v[0], true);
        // The same pattern with getPrime, feeding the third strip.
        v = values(adapter, position, (d, p) -> StringInfo.getPrime(d));
        ((RowBall18) clickView.findViewById(R.id.strip3)).setNumbers(v[1], v[2], v[0], true);
    }
}
