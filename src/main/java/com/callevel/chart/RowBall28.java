/*
 * Holds a previous, current and next number and a line flag from setNumbers, whose invalidate call
 * makes onDraw pass them, a label and an 11-column layout in a fixed colour to RowPainter.strip.
 */
package com.callevel.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.callevel.util.Common;

public class RowBall28 extends View {

	private Paint mPaint;
	private Paint mTextPaint;
	private static final float CELL_Height = 15;
	private float mCellHeight;
	private float mCellWidth;
	private float mMarginLeft;
	private int mPreviousNumber;
	private int mCurrentNumber;
	private int mNextNumber;
	private boolean mShowLine;
	private String mNumberString;

	static {
		fixHelper.fixfunc(new int[]{2663, 2664, 2665});
	}

	
	public RowBall28(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * For -1 the label is blank and the line flag is forced off; 0 reads "0", and other values
	 * show their magnitude, so -7 reads "7".
	 */
	public void setNumbers(int prevNumber, int curNumber, int nextNumber, boolean showLine){
		mPreviousNumber = prevNumber;
		mCurrentNumber = curNumber;
		mNextNumber = nextNumber;
		mShowLine = showLine;
		if(curNumber == -1){
			mNumberString = "";
			mShowLine = false;
		}else if(curNumber == 0) {
			mNumberString = "0";
		}else {
			mNumberString = String.valueOf(Math.abs(curNumber));
		}

		
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		mCellHeight = Common.dip2px(getContext(), CELL_Height);
		mCellWidth = getWidth() / 11;
		// getWidth() / 11 truncates as int division: a width of 1080 gives columns of 98, and the
		// 2 spare pixels halve into a 1.0 left margin that centres the columns.
		mMarginLeft = (getWidth() - 11 * mCellWidth) / 2;
		if (mPaint == null) {
			mPaint = RowPainter.paint(0xff795548);
			mTextPaint = RowPainter.text(mCellHeight);
		}
		RowPainter.strip(canvas, mPaint, mTextPaint, 11, 0, mCellWidth, mMarginLeft, getHeight(),
				mPreviousNumber, mCurrentNumber, mNextNumber, mShowLine, mNumberString);
	}

}
