/*
 * Configures a chart built on the first three drawn numbers. Each row shows those numbers in one
 * cell, then one strip for each of positions 0 to 2, a strip for the largest of the three and a
 * strip for StringInfo.getSpan over them. Every strip takes its values results in the order v[0],
 * v[1], v[2]. Previous and next both point to ChartH2Activity, so the two H charts page back and
 * forth between each other.
 */
package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;
import com.callevel.chart.RowBall28;
import com.callevel.chart.RowBall30;
import com.callevel.chart.RowBall32;
import com.callevel.chart.RowBall33;
import com.callevel.chart.RowBall34;
import com.callevel.chart.RowBall35;
import com.callevel.util.StringInfo;

import java.util.Arrays;

/**
 * Chart screen: the ten ChartActivity overrides that make this chart.
 */
public class ChartH3Activity extends ChartActivity {

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{909, 910, 911, 912, 913, 914, 915, 916, 917, 918, 919});
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chart;
    }

    @Override
    protected int getTextViewCount() {
        // Six header views, one for each of the six titles set below.
        return 6;
    }

    @Override
    protected int getListItemResId() {
        return R.layout.row_chart_h3;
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
        return 0;
    }

    @Override
    protected void setTextViewList(View layout) {
        setTitles(layout, "前三号码", "第一位", "第二位", "第三位", "最大号", "跨度");
    }

    @Override
    protected Class getNextView() {
        return ChartH2Activity.class;
    }

    @Override
    protected Class getPreviousView() {
        return ChartH2Activity.class;
    }

    @Override
    protected void getListViewItem(int position, View clickView, LotteryAdapter adapter) {
        // Only n[0] to n[2] are read, so the cell shows the first three numbers even when the draw
        // has five.
        int[] n = adapter.getNumbers(position);
        ((RowBall30) clickView.findViewById(R.id.cell)).setNumbers(n[0], n[1], n[2]);
        int[] v = values(adapter, position, ball(0));
        ((RowBall32) clickView.findViewById(R.id.strip1)).setNumbers(v[0], v[1], v[2], true);
        v = values(adapter, position, ball(1));
        ((RowBall33) clickView.findViewById(R.id.strip2)).setNumbers(v[0], v[1], v[2], true);
        v = values(adapter, position, ball(2));
        ((RowBall34) clickView.findViewById(R.id.strip3)).setNumbers(v[0], v[1], v[2], true);
        // The largest of the first three numbers; for 3, 9, 5 the lambda yields 9.
        v = values(adapter, position, (d, p) -> Math.max(d[0], Math.max(d[1], d[2])));
        ((RowBall35) clickView.findViewById(R.id.strip4)).setNumbers(v[0], v[1], v[2], true);
        // Arrays.copyOf keeps only the first three entries before the span is taken, so positions
        // 3 and 4 have no effect on this strip.
        v = values(adapter, position, (d, p) -> StringInfo.getSpan(Arrays.copyOf(d, 3)));
        ((RowBall28) clickView.findViewById(R.id.strip5)).setNumbers(v[0], v[1], v[2], true);
    }
}
