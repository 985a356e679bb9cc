/*
 * Draws a six-cell row for one draw: the last two digits of the period and the five numbers go
 * through RowPainter.two into RowPainter.cells, which also receives the fixed index 2. setNumbers
 * stores all six values and invalidates the view.
 */
package com.callevel.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.callevel.util.Common;

public class RowBall23 extends View {
    private static final float CELL_Height = 15;
    private float mCellHeight = 0;
    private float mCellWidth = 0;
    private float mMarginLeft = 0;
    private Paint mPaint;
    private Paint mPaint2;
    private Paint mTextPaint;
    private Paint mTextPaint2;
    private Paint mTextPaint3;

	private int mCurrentNumber1=0;
	private int mCurrentNumber2=0;
	private int mCurrentNumber3=0;
	private int mCurrentNumber4=0;
	private int mCurrentNumber5=0;
	private int mPeriod=0;

    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{3408, 3409, 3410});
    }

    public void setNumbers(int n1, int n2, int n3, int n4, int n5, int period) {
        mCurrentNumber1 = n1;
        mCurrentNumber2 = n2;
        mCurrentNumber3 = n3;
        mCurrentNumber4 = n4;
        mCurrentNumber5 = n5;
        mPeriod = period;
        invalidate();
    }

    public RowBall23(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

	@Override
	public void onDraw(Canvas canvas) {
		mCellHeight = Common.dip2px(getContext(), CELL_Height);
		// Integer division into six columns: 1080 px gives cells of 180 and no margin.
		mCellWidth = getWidth() / 6;
		mMarginLeft = (getWidth() - 6 * mCellWidth) / 2;
		// The paints are created once on the first draw; mTextPaint2 is recoloured after creation,
		// replacing the colour RowPainter.text gave it.
		if (mPaint == null) {
			mPaint = RowPainter.paint(0);
			mPaint2 = RowPainter.paint(0xfffb8c00);
			mTextPaint = RowPainter.text(mCellHeight);
			mTextPaint2 = RowPainter.text(mCellHeight);
			mTextPaint2.setColor(0xffffc107);
		}
		// mPeriod % 100 keeps two digits, so period 1234 passes 34; the recoloured text paint goes
		// in ahead of mTextPaint.
		RowPainter.cells(canvas, mPaint, mPaint2, 2, mTextPaint2, mTextPaint, mCellWidth, mMarginLeft, getHeight(),
				RowPainter.two(mPeriod % 100, mCurrentNumber1, mCurrentNumber2, mCurrentNumber3, mCurrentNumber4, mCurrentNumber5));
	}
}
