/*
 * Takes three numbers and a period through setNumbers; on each draw it splits the width into 4
 * columns and passes RowPainter.two's result for the period's last two digits and the three
 * numbers to RowPainter.cells, with null as the second paint and -1 as its index.
 */
package com.callevel.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.callevel.util.Common;

public class RowBall7 extends View {


	private Paint mTextPaint;  
	private Paint mTextPaint2;
	private Paint mTextPaint3;

	private Paint mText2Paint;
	private Paint mText2Paint2;
	private Paint mText2Paint3;

	private Paint mPaint3;
	private static final float CELL_Height = 25;
	private float mCellHeight;
	private float mCellWidth;
	private float mMarginLeft;
	private int mCurrentNumber1;
	private int mCurrentNumber2;
	private int mCurrentNumber3;
	private int mPeriod;
	private Context mContext;

	static {
		fixHelper.fixfunc(new int[]{4331, 4332, 4333});
	}

	public RowBall7(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	public void setNumbers(int curNumber1, int curNumber2, int curNumber3, int period){
		mCurrentNumber1 = curNumber1;
		mCurrentNumber2 = curNumber2;
		mCurrentNumber3 = curNumber3;
		mPeriod = period ;
		invalidate();

	}


	@Override
	public void onDraw(Canvas canvas) {
		mCellHeight = Common.dip2px(getContext(), CELL_Height);
		// A width of 1003 gives columns of 250, leaving 3 pixels, so the margin is 1.5.
		mCellWidth = getWidth() / 4;
		mMarginLeft = (getWidth() - 4 * mCellWidth) / 2;
		// Creation is keyed on mPaint3 alone; the text paints are built in the same block, so they
		// are set together.
		if (mPaint3 == null) {
			mPaint3 = RowPainter.paint(0);
			mTextPaint = RowPainter.text(mCellHeight);
			mTextPaint2 = RowPainter.text(mCellHeight);
			mTextPaint2.setColor(0xffffc107);
		}
		// The recoloured text paint takes the first text slot; the period is cut to two digits,
		// 2017086 giving 86, before RowPainter.two.
		RowPainter.cells(canvas, mPaint3, null, -1, mTextPaint2, mTextPaint, mCellWidth, mMarginLeft, getHeight(),
				RowPainter.two(mPeriod % 100, mCurrentNumber1, mCurrentNumber2, mCurrentNumber3));
	}

}
