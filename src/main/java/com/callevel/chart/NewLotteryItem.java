/*
 * Fills one lottery list item. The constructor binds the views. setLottery writes the period and
 * its two-digit numbers. getHot counts how often each of 1 to 11 appears in the first 20 database
 * rows and shows those counts when enabled. showLeftTime writes a countdown to the next draw.
 * showHot reads the counts that getHot builds, so getHot must run first.
 */
package com.callevel.chart;

import android.text.format.Time;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.callevel.db.DatabaseHelper;
import com.callevel.util.MarqueeTextView;
import com.callevel.util.StringInfo;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class NewLotteryItem{
	private View mLine;
	private TextView mPeriodText;
	private TextView mCountdownText;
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


	private MarqueeTextView mPromptText;

	private boolean mShowhot;

	/**
	 * Pads to two digits: 3 becomes "03" and 11 stays "11"; it is used for the draw numbers and
	 * for the countdown minutes and seconds.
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

	/**
	 * 最新一期的期号和号码，滚动显示奖池信息
	 */
	public void setLottery(int[] lotteryNumbers, int period){
		mPeriod = period;
		StringBuilder text = new StringBuilder("第" + period + "期 开奖:");
		for (int number : lotteryNumbers) {
			// Numbers {3, 7, 11} with period 12 give "第12期 开奖: 03 07 11".
			text.append(' ').append(mDecimalFormat.format(number));
		}
		mPeriodText.setText(text);
		mPromptText.setText(StringInfo.JIANGCHI);
		mPromptText.setSelected(true);
	}

	/**
	 * 最近 20 期里 1 到 11 各出现的次数
	 */
	public void getHot(){
		DatabaseHelper database = new DatabaseHelper(mPeriodText.getContext());
		List<Map<String, Object>> list = database.showLottery();
		database.close();
		// Has slots 0 to 11 so each number indexes its own slot, and slot 0 is never shown; a
		// stored value above 11 throws ArrayIndexOutOfBoundsException.
		mCountList = new int[12];
		// Reads at most the first 20 rows in the order showLottery returns them; each row must
		// hold Integers under the keys n1 to n5.
		for (int i = 0; i < list.size() && i < 20; i++) {
			for (int k = 1; k <= 5; k++) {
				mCountList[(Integer) list.get(i).get("n" + k)]++;
			}
		}
		// When showhot is off, the counts are still computed but the row and its divider are
		// hidden.
		int visibility = mShowhot ? View.VISIBLE : View.GONE;
		mHotView.setVisibility(visibility);
		mLine.setVisibility(visibility);
		if (mShowhot) {
			TextView[] hot = {mHot1, mHot2, mHot3, mHot4, mHot5, mHot6, mHot7, mHot8, mHot9, mHot10, mHot11};
			for (int i = 0; i < hot.length; i++) {
				showHot(hot[i], i + 1);
			}
		}
	}

	public void showHot(TextView tv, int number){
		// Throws NullPointerException if getHot has not run yet, because mCountList is created
		// there.
		tv.setText(String.valueOf(mCountList[number]));
	}

	public NewLotteryItem(View view, boolean showhot){
		mPeriodText = (TextView) view.findViewById(R.id.lottery_period_text);
		mCountdownText = (TextView) view.findViewById(R.id.lottery_countdown_text);
		mPromptText = (MarqueeTextView) view.findViewById(R.id.lottery_countdown_prompt_text);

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


		mShowhot = showhot;

	}

	/**
	 * 距下一期开奖的时间：第一期在当天 FIRST_LOTTERY_TIME 秒，之后每 600 秒一期，共 MAX_LOTTERY_COUNT 期；
	 * 最后几期可以过了午夜
	 */
	public void showLeftTime(){
		if (mTime == null) {
			mTime = new Time();
		}
		mTime.setToNow();
		// Seconds since local midnight.
		int now = mTime.hour * 3600 + mTime.minute * 60 + mTime.second;
		// Start time of the last draw: with MAX_LOTTERY_COUNT draws spaced 600 s apart, the last
		// one comes MAX_LOTTERY_COUNT - 1 intervals after the first.
		mEndTime = StringInfo.FIRST_LOTTERY_TIME + (StringInfo.MAX_LOTTERY_COUNT - 1) * 600;
		// This only matters when mEndTime passes 86400. For example, with mEndTime 87000, 00:05
		// (300 s) becomes 86700 and still counts toward the previous day.
		if (now < mEndTime - 86400) {
			// 午夜之后，前一天的开奖还没结束
			now += 86400;
		}
		if (now >= mEndTime) {
			mCountdownText.setText("今日开奖已结束");
			return;
		}
		// 下一期是当天的第几期（从 0 起）
		mNumber = now < StringInfo.FIRST_LOTTERY_TIME ? 0 : (now - StringInfo.FIRST_LOTTERY_TIME) / 600 + 1;
		// Example: now = FIRST_LOTTERY_TIME + 650 gives mNumber 2 and left 550, shown as "距下期开奖
		// 09:10"; the hour part appears only from 3600 s, so 3700 shows "1:01:40".
		int left = StringInfo.FIRST_LOTTERY_TIME + mNumber * 600 - now;
		mCountdownText.setText("距下期开奖 " + (left >= 3600 ? left / 3600 + ":" : "")
				+ mDecimalFormat.format(left / 60 % 60) + ":" + mDecimalFormat.format(left % 60));
	}
}
