/*
 * Supplies ChartActivity with the layout, titles and navigation of a five-position chart, and
 * fills each list row. A row gets one cell with all five drawn numbers and the period, then one
 * strip for each position from 0 to 4. Its previous and next screens are both ChartH3Activity, so
 * paging either way from one of these two charts lands on the other.
 */
package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;
import com.callevel.chart.RowBall20;
import com.callevel.chart.RowBall21;
import com.callevel.chart.RowBall22;
import com.callevel.chart.RowBall24;
import com.callevel.chart.RowBall25;
import com.callevel.chart.RowBall26;

/**
 * Chart screen: the ten ChartActivity overrides that make this chart.
 */
public class ChartH2Activity extends ChartActivity {

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{3584, 3585, 3586, 3587, 3588, 3589, 3590, 3591, 3592, 3593, 3594});
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chart;
    }

    @Override
    protected int getTextViewCount() {
        // Six, matching the six titles that setTitles receives below.
        return 6;
    }

    @Override
    protected int getListItemResId() {
        return R.layout.row_chart_h2;
    }

    @Override
    protected int getNewItemResId() {
        return R.layout.item_new_lottery;
    }

    @Override
    protected String getHome() {
        return "五位走势";
    }

    @Override
    protected int getDirection() {
        // Returns 0, as ChartH3Activity does; every ChartV screen returns 1.
        return 0;
    }

    @Override
    protected void setTextViewList(View layout) {
        setTitles(layout, "期号/开奖号码", "第一位", "第二位", "第三位", "第四位", "第五位");
    }

    @Override
    protected Class getNextView() {
        return ChartH3Activity.class;
    }

    @Override
    protected Class getPreviousView() {
        return ChartH3Activity.class;
    }

    @Override
    protected void getListViewItem(int position, View clickView, LotteryAdapter adapter) {
        // Indexes 0 through 4 are read, so the adapter's numbers for this row must hold at least
        // five entries, or the access throws ArrayIndexOutOfBoundsException.
        int[] d = adapter.getNumbers(position);
        ((RowBall20) clickView.findViewById(R.id.cell)).setNumbers(d[0], d[1], d[2], d[3], d[4], adapter.getPeriod(position));
        // values is called once per position with ball(k). Each strip receives the three results
        // in the order v[1], v[2], v[0]. ChartV1 to ChartV6 use the same order, while
        // ChartH3Activity and ChartV7Activity pass v[0], v[1], v[2].
        int[] v = values(adapter, position, ball(0));
        ((RowBall21) clickView.findViewById(R.id.strip1)).setNumbers(v[1], v[2], v[0], true);
        v = values(adapter, position, ball(1));
        ((RowBall22) clickView.findViewById(R.id.strip2)).setNumbers(v[1], v[2], v[0], true);
        v = values(adapter, position, ball(2));
        ((RowBall24) clickView.findViewById(R.id.strip3)).setNumbers(v[1], v[2], v[0], true);
        v = values(adapter, position, ball(3));
        ((RowBall25) clickView.findViewById(R.id.strip4)).setNumbers(v[1], v[2], v[0], true);
        v = values(adapter, position, ball(4));
        ((RowBall26) clickView.findViewById(R.id.strip5)).setNumbers(v[1], v[2], v[0], true);
    }
}
