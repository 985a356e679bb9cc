/*
 * Draws one value in a 6-column strip through RowPainter.strip, with a colour chosen on every draw
 * from the status given to setNumbers and a label built straight from the current number.
 */
package com.callevel.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.callevel.util.Common;

public class RowBall6 extends View {

	private Paint mPaint;
	private Paint mTextPaint;
	private static final float CELL_Height = 25;
	private float mCellHeight;
	private float mCellWidth;
	private float mMarginLeft;
	private int mPreviousNumber;
	private int mCurrentNumber;
	private int mNextNumber;
	private boolean mShowLine;
	int mStatus;

	static {
		fixHelper.fixfunc(new int[]{4303, 4304, 4305});
	}

	public RowBall6(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNumbers(int prevNumber, int curNumber, int nextNumber, boolean showLine,int status){
		mPreviousNumber = prevNumber;
		mCurrentNumber = curNumber;
		mNextNumber = nextNumber;
		mShowLine = showLine;
		mStatus = status;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		mCellHeight = Common.dip2px(getContext(), CELL_Height);
		mCellWidth = getWidth() / 6;
		// A width of 1000 gives columns of 166, leaving 4 pixels, so the margin is 2.0.
		mMarginLeft = (getWidth() - 6 * mCellWidth) / 2;
		if (mPaint == null) {
			// Colour 0 is only a starting value; the setColor after this block overwrites it on
			// every draw, since the status may change between draws.
			mPaint = RowPainter.paint(0);
			mTextPaint = RowPainter.text(mCellHeight);
		}
		// 1: a number repeats from the row above.
		mPaint.setColor(mStatus == 1 ? 0xffe53935 : 0xff1e88e5);
		// The label is String.valueOf of the current number with no blanking, so -1 is passed as
		// "-1" and 0 as "0".
		RowPainter.strip(canvas, mPaint, mTextPaint, 6, 0, mCellWidth, mMarginLeft, getHeight(),
				mPreviousNumber, mCurrentNumber, mNextNumber, mShowLine, String.valueOf(mCurrentNumber));
	}

}
