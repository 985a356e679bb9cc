/*
 * Draws an 11-column grid row with three numbers marked on it: RowPainter.grid runs first, then
 * RowPainter.ball once per stored number. setNumbers stores the three numbers and invalidates the
 * view.
 */
package com.callevel.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.callevel.util.Common;

public class RowBall extends View {
    private static final float CELL_Height = 25;
    private float mCellHeight = 0;
    private float mCellWidth = 0;
    private float mMarginLeft = 0;

    private Paint mPaint;
    private Paint mTextPaint;
	private Paint mTextPaint2;
	private int mCurrentNumber1=0;
	private int mCurrentNumber2=0;
	private int mCurrentNumber3=0;

    static {
        fixHelper.fixfunc(new int[]{2296, 2297, 2298});
    }

    public void setNumbers(int n1, int n2, int n3) {
        mCurrentNumber1 = n1;
        mCurrentNumber2 = n2;
        mCurrentNumber3 = n3;
        invalidate();
    }

    public RowBall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	public void onDraw(Canvas canvas) {
		mCellHeight = Common.dip2px(getContext(), CELL_Height);
		// Integer division: 1080 px gives cells of 98 and a margin of 1, which centres the 1078 px
		// grid.
		mCellWidth = getWidth() / 11;
		mMarginLeft = (getWidth() - 11 * mCellWidth) / 2;
		// The paints are created once, so mTextPaint is built from the first draw's cell height.
		if (mPaint == null) {
			mPaint = RowPainter.paint(0xff1565c0);
			mTextPaint = RowPainter.text(mCellHeight);
		}
		RowPainter.grid(canvas, mPaint, 11, mCellWidth, mMarginLeft, getHeight());
		// Each number n goes in as n - 1, so 1 gives 0, and the default 0 before setNumbers gives
		// -1.
		for (int n : new int[]{mCurrentNumber1, mCurrentNumber2, mCurrentNumber3}) {
			RowPainter.ball(canvas, mPaint, mTextPaint, n - 1, mCellWidth, mMarginLeft, getHeight(), String.valueOf(n));
		}
	}
}
