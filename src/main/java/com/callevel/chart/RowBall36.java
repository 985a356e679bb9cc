/*
 * Takes five numbers and a period; on each draw it divides the width into 6 columns and passes
 * RowPainter.two's result for the period's last two digits and the five numbers to
 * RowPainter.cells, with a second fixed-colour paint and the index 5.
 */
package com.callevel.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.callevel.util.Common;

public class RowBall36 extends View {

	private Paint mPaint;
	private Paint mPaint2;
	private Paint mTextPaint;
	private Paint mTextPaint2;
	private static final float CELL_Height = 15;
	private float mCellHeight;
	private float mCellWidth;
	private float mMarginLeft;
	private int mCurrentNumber1;
	private int mCurrentNumber2;
	private int mCurrentNumber3;
	private int mCurrentNumber4;
	private int mCurrentNumber5;
	private int mPeriod;
	private Context mContext;

	static {
		fixHelper.fixfunc(new int[]{3996, 3997, 3998});
	}

	public RowBall36(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	/**
	 * Stores the values unfiltered and requests a redraw, so -1 and 0 are passed on unchanged.
	 */
	public void setNumbers(int curNumber1, int curNumber2, int curNumber3, int curNumber4, int curNumber5, int period){
		mCurrentNumber1 = curNumber1;
		mCurrentNumber2 = curNumber2;
		mCurrentNumber3 = curNumber3;
		mCurrentNumber4 = curNumber4;
		mCurrentNumber5 = curNumber5;
		mPeriod = period ;
		invalidate();

	}


	@Override
	public void onDraw(Canvas canvas) {
		mCellHeight = Common.dip2px(getContext(), CELL_Height);
		// A width of 1080 divides evenly into 6 columns of 180, so the margin is 0.
		mCellWidth = getWidth() / 6;
		mMarginLeft = (getWidth() - 6 * mCellWidth) / 2;
		if (mPaint == null) {
			mPaint = RowPainter.paint(0);
			mPaint2 = RowPainter.paint(0xfffb8c00);
			mTextPaint = RowPainter.text(mCellHeight);
			mTextPaint2 = RowPainter.text(mCellHeight);
			mTextPaint2.setColor(0xffffc107);
		}
		// period % 100 trims 2017086 to 86 before it goes to RowPainter.two.
		RowPainter.cells(canvas, mPaint, mPaint2, 5, mTextPaint2, mTextPaint, mCellWidth, mMarginLeft, getHeight(),
				RowPainter.two(mPeriod % 100, mCurrentNumber1, mCurrentNumber2, mCurrentNumber3, mCurrentNumber4, mCurrentNumber5));
	}

}
