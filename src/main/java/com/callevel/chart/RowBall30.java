/*
 * Shows three numbers in three equal columns: setNumbers turns each into a label, blank for -1 or
 * 0, and onDraw hands the three labels to RowPainter.cells, using one text paint for both text
 * slots, null as the second paint and -1 as its index.
 */
package com.callevel.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.callevel.util.Common;

public class RowBall30 extends View {

	private Paint mPaint;
	private Paint mPaint2;
	private Paint mPaint3;
	private Paint mTextPaint;
	private Paint mTextPaint2;
	private static final float CELL_Height = 15;
	private float mCellHeight;
	private float mCellWidth;
	private float mMarginLeft;
	private int mCurrentNumber1;
	private int mCurrentNumber2;
	private int mCurrentNumber3;
	private String mNumberString1;
	private String mNumberString2;
	private String mNumberString3;

	static {
		fixHelper.fixfunc(new int[]{4654, 4655, 4656});
	}

	
	public RowBall30(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setNumbers(int curNumber1, int curNumber2, int curNumber3){
		mCurrentNumber1 = curNumber1;
		mCurrentNumber2 = curNumber2;
		mCurrentNumber3 = curNumber3;

		// Each number is tested on its own, so (5, 0, -1) gives the labels "5", "" and "".
		if(curNumber1 != -1&& curNumber1 != 0){
			mNumberString1 = String.valueOf(curNumber1);
		}else{
			mNumberString1 = "";
		}
		if(curNumber2 != -1 && curNumber2 != 0){
			mNumberString2 = String.valueOf(curNumber2);
		}else{
			mNumberString2 = "";
		}
		if(curNumber3 != -1 && curNumber3 != 0){
			mNumberString3 = String.valueOf(curNumber3);
		}else{
			mNumberString3 = "";
		}
		invalidate();

	}

	@Override
	public void onDraw(Canvas canvas) {
		mCellHeight = Common.dip2px(getContext(), CELL_Height);
		// A width of 1000 gives columns of 333 and leaves 1 pixel, so the margin is 0.5.
		mCellWidth = getWidth() / 3;
		mMarginLeft = (getWidth() - 3 * mCellWidth) / 2;
		// Only the first draw builds the paints; the background paint is created with colour 0.
		if (mPaint == null) {
			mPaint = RowPainter.paint(0);
			mTextPaint = RowPainter.text(mCellHeight);
		}
		RowPainter.cells(canvas, mPaint, null, -1, mTextPaint, mTextPaint, mCellWidth, mMarginLeft, getHeight(),
				mNumberString1, mNumberString2, mNumberString3);
	}

}
