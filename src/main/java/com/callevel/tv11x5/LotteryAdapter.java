/*
 * Holds the periods shown by a ChartActivity as maps with the keys period and n1 to n5, and hands
 * row drawing back to the activity. ChartActivity.value relies on getNumbers returning null
 * outside the list to mark missing neighbours.
 */
package com.callevel.tv11x5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 走势图的各期，最早的在上；每行由走势图的 getListViewItem 填写
 */
public class LotteryAdapter extends BaseAdapter {

    private final ChartActivity mActivity;
    /**
     * Empty until setList is called, so getCount is 0 before the first load.
     */
    private List<Map<String, Object>> mList = Collections.emptyList();

    LotteryAdapter(ChartActivity activity) {
        mActivity = activity;
    }

    void setList(List<Map<String, Object>> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 第 position 期的期号
     */
    public int getPeriod(int position) {
        // Unboxes the Integer stored under period; a missing key throws.
        return (Integer) mList.get(position).get("period");
    }

    /**
     * 第 position 期的五个号码（开奖顺序）；没有这一期（首行之上、末行之下）时为 null
     */
    public int[] getNumbers(int position) {
        if (position < 0 || position >= mList.size()) {
            return null;
        }
        int[] numbers = new int[5];
        for (int i = 0; i < 5; i++) {
            numbers[i] = (Integer) mList.get(position).get("n" + (i + 1));
        }
        return numbers;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, so getListViewItem must set every view of the row each time it is
        // called.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(mActivity.getListItemResId(), parent, false);
        }
        mActivity.getListViewItem(position, convertView, this);
        return convertView;
    }
}
