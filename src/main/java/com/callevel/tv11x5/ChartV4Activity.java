package com.callevel.tv11x5;

import android.view.View;

import com.ali.fixHelper;

/**
 * Chart screen whose ChartActivity overrides are all native, so each needs the binding in the
 * static block below.
 */
public class ChartV4Activity extends ChartActivity {

    // Binds the native method bodies of this class by index
    static {
        // Runs at class initialization, so binding finishes before any override can be called.
        fixHelper.fixfunc(new int[]{4560, 4561, 4562, 4563, 4564, 4565, 4566, 4567, 4568, 4569, 4570});
    }

    @Override
    protected native int getLayoutResId();

    @Override
    protected native int getTextViewCount();

    @Override
    protected native int getListItemResId();

    @Override
    protected native int getNewItemResId();

    @Override
    protected native String getHome();

    @Override
    protected native int getDirection();

    @Override
    protected native void setTextViewList(View layout);

    @Override
    protected native Class getNextView();

    @Override
    protected native Class getPreviousView();

    @Override
    protected native void getListViewItem(int position, View clickView, LotteryAdapter adapter);
}
