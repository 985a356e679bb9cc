package com.callevel.chart;

import android.text.format.Time;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.callevel.util.MarqueeTextView;

import java.text.DecimalFormat;

public class NewLotteryItem{
	private View mLine;
	private TextView mTextView0;
	private TextView mTextView1;
	private TextView mHot1;
	private TextView mHot2;
	private TextView mHot3;
	private TextView mHot4;
	private TextView mHot5;
	private TextView mHot6;
	private TextView mHot7;
	private TextView mHot8;
	private TextView mHot9;
	private TextView mHot10;
	private TextView mHot11;
	private LinearLayout mHotView;


	private MarqueeTextView mTextView2;

	private boolean mShowhot;

	/**
	 * Pads to two digits: 5 formats as "05", while 12 stays "12".
	 */
	private DecimalFormat mDecimalFormat = new DecimalFormat("00");

	private Time mTime;
	private int mEndTime;
	private int mPeriod;
	private int mNumber;
	private int[] mCountList;

	static {
		fixHelper.fixfunc(new int[]{673, 674, 675, 676, 677});
	}

	public native void setLottery(int[] lotteryNumbers, int period);

	public native void getHot();

	public native void showHot(TextView tv, int number);

	/**
	 * The given view must contain every id below; findViewById returns null for a missing id,
	 * leaving that field null.
	 */
	public NewLotteryItem(View view, boolean showhot){
		mTextView0 = (TextView) view.findViewById(R.id.lottery_period_text);
		mTextView1 = (TextView) view.findViewById(R.id.lottery_countdown_text);
		// That layout element must be a MarqueeTextView, or this cast throws ClassCastException.
		mTextView2 = (MarqueeTextView) view.findViewById(R.id.lottery_countdown_prompt_text);

		// Cells text1 to text11 map one-to-one onto mHot1 to mHot11.
		mHot1=(TextView) view.findViewById(R.id.text1);
		mHot2 = (TextView) view.findViewById(R.id.text2);
		mHot3 = (TextView) view.findViewById(R.id.text3);
		mHot4 = (TextView) view.findViewById(R.id.text4);
		mHot5 = (TextView) view.findViewById(R.id.text5);
		mHot6 = (TextView) view.findViewById(R.id.text6);
		mHot7 = (TextView) view.findViewById(R.id.text7);
		mHot8 = (TextView) view.findViewById(R.id.text8);
		mHot9 = (TextView) view.findViewById(R.id.text9);
		mHot10 = (TextView) view.findViewById(R.id.text10);
		mHot11 = (TextView) view.findViewById(R.id.text11);


		mHotView = (LinearLayout) view.findViewById(R.id.row_view);
		mLine = view.findViewById(R.id.line_view);


		// Only stored here; the constructor does not itself show or hide mHotView.
		mShowhot = showhot;

	}

	public native void showLeftTime();
}
