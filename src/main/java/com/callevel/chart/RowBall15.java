/*
 * Draws one 11-column chart row for a single value, together with the previous and next values, by
 * passing its stored state to RowPainter.strip. setNumbers stores the values and invalidates the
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

public class RowBall15 extends View {
    private static final float CELL_Height = 25;
    private float mCellHeight = 0;
    private float mCellWidth = 0;
    private float mMarginLeft = 0;

    private Paint mPaint;
    private Paint mTextPaint;

    /**
     * Stays empty until setNumbers runs, so a new row passes "" as its label even though
     * mCurrentNumber starts at 0.
     */
    private String mNumberString = "";

	private boolean mShowLine =true;
	private int mCurrentNumber=0;
	private int mNextNumber=0;
	private int mPreviousNumber=0;

    static {
        fixHelper.fixfunc(new int[]{2374, 2375, 2376});
    }

    /**
     * -1 means no value there: the label is empty and the line is off. 0 is a value and shows "0".
     */
    public void setNumbers(int current, int next, int previous, boolean showline) {
        mCurrentNumber = current;
        mNextNumber = next;
        mPreviousNumber = previous;
        mShowLine = showline && current != -1;
        mNumberString = current == -1 ? "" : String.valueOf(current);
        invalidate();
    }

    public RowBall15(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

	@Override
	public void onDraw(Canvas canvas) {
		mCellHeight = Common.dip2px(getContext(), CELL_Height);
		// Integer division: 800 px gives cells of 72 and a margin of 4, which centres the 792 px
		// grid.
		mCellWidth = getWidth() / 11;
		mMarginLeft = (getWidth() - 11 * mCellWidth) / 2;
		// The paints are created once, so mTextPaint keeps the cell height of the first draw.
		if (mPaint == null) {
			mPaint = RowPainter.paint(0xffef6c00);
			mTextPaint = RowPainter.text(mCellHeight);
		}
		RowPainter.strip(canvas, mPaint, mTextPaint, 11, 1, mCellWidth, mMarginLeft, getHeight(),
				mPreviousNumber, mCurrentNumber, mNextNumber, mShowLine, mNumberString);
	}
}
