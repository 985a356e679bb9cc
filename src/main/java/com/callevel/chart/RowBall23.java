package com.callevel.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

/**
 * A view whose state is five numbers and a period, passed in through setNumbers.
 */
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

	/**
	 * All five numbers and the period start at 0.
	 */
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

    /**
     * Used for XML inflation; the stored context is the same object that getContext returns, and
     * no Paint is created.
     */
    public RowBall23(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

	@Override
	public native void onDraw(Canvas canvas);
}
