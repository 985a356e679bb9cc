/*
 * Keeps three numbers and a line flag set by setNumbers, which builds the label and requests a
 * redraw; onDraw then splits the width into 11 columns and calls RowPainter.strip with a fixed
 * colour.
 */
package com.callevel.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.callevel.util.Common;

public class RowBall3 extends View {

	private Paint mPaint;
	private Paint mTextPaint;
	/**
	 * This height only feeds the text paint's size after Common.dip2px, since column width comes
	 * from getWidth().
	 */
	private static final float CELL_Height = 25;
	private float mCellHeight;
	private float mCellWidth;
	private float mMarginLeft;
	private int mPreviousNumber;
	private int mCurrentNumber;
	private int mNextNumber;
	private boolean mShowLine;
	private String mNumberString;

	static {
		fixHelper.fixfunc(new int[]{4694, 4695, 4696});
	}

	
	public RowBall3(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setNumbers(int prevNumber, int curNumber, int nextNumber, boolean showLine){
		mPreviousNumber = prevNumber;
		mCurrentNumber = curNumber;
		mNextNumber = nextNumber;
		mShowLine = showLine;		
		// -1 and 0 both leave the label empty and switch the line flag off whatever showLine was.
		if(curNumber == -1|| curNumber == 0){
			mNumberString = "";
			mShowLine = false;
		}else{
			mNumberString = String.valueOf(curNumber);
		}
		invalidate();

	}

	@Override
	public void onDraw(Canvas canvas) {
		mCellHeight = Common.dip2px(getContext(), CELL_Height);
		mCellWidth = getWidth() / 11;
		// With a width of 720, each column is 65, 11 × 65 = 715, and the margin is 2.5.
		mMarginLeft = (getWidth() - 11 * mCellWidth) / 2;
		if (mPaint == null) {
			mPaint = RowPainter.paint(0xffd32f2f);
			mTextPaint = RowPainter.text(mCellHeight);
		}
		RowPainter.strip(canvas, mPaint, mTextPaint, 11, 1, mCellWidth, mMarginLeft, getHeight(),
				mPreviousNumber, mCurrentNumber, mNextNumber, mShowLine, mNumberString);
	}

}
