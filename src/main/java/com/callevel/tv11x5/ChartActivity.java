/*
 * Base of the chart screens: a subclass supplies the layouts, the column titles, the filling of
 * each row and the charts to its left and right, and this class wires them together. onCreate
 * builds the list with a non-selectable countdown footer, loads rows from DatabaseHelper through
 * loadList and, for a portrait chart with portrait saved, rotates the root view. An HTTP_ACTION
 * broadcast posts MSG_LIST to mHandler, which reloads the list. MSG_TIMER refreshes the countdown
 * once a second from onResume until onPause. Left and right keys replace this screen with the
 * neighbouring chart, and the menu key switches orientation.
 */
package com.callevel.tv11x5;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.callevel.chart.NewLotteryItem;
import com.callevel.chart.RowBall7;
import com.callevel.db.DatabaseHelper;
import com.callevel.util.StringInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 走势图界面：标题、各列名称、最近各期（最早的在上）和下一期的倒计时行。
 * 左右键切换到上一个、下一个走势图。
 */
public abstract class ChartActivity extends FragmentActivity {

    /** 列出的期数 */
    static final int LIST_COUNT = 30;

    /**
     * The item order matches Orientation's angles: index 0 saves landscape, 1 saves portrait at 90
     * and 2 saves portrait at 270. The index goes straight to Orientation.save as which.
     */
    private static final String[] ORIENTATION_ITEMS = {"切换横屏", "切换竖屏（90）", "切换竖屏（270）"};

    /** 界面布局 */
    protected abstract int getLayoutResId();

    /** 列名的个数 */
    protected abstract int getTextViewCount();

    /** 每一期一行的布局 */
    protected abstract int getListItemResId();

    /** 下一期倒计时行的布局 */
    protected abstract int getNewItemResId();

    /** 走势图名称：标题和统计的页面名 */
    protected abstract String getHome();

    /** 1 竖屏走势图（竖屏时旋转），0 横屏走势图 */
    protected abstract int getDirection();

    /** 填写列名 */
    protected abstract void setTextViewList(View layout);

    /**
     * Opened by the right key; this activity then finishes.
     */
    protected abstract Class getNextView();

    /**
     * Opened by the left key, in the same way.
     */
    protected abstract Class getPreviousView();

    /** 把第 position 期的数据填到该行的各个 view 上 */
    protected abstract void getListViewItem(int position, View clickView, LotteryAdapter adapter);

    /** 一行的值：该期号码 d 和上一期号码 p（首行之上没有，为 null） */
    interface RowValue {
        /**
         * For the first row p is null, because getNumbers(-1) returns null, so an implementation
         * that reads p must check it first.
         */
        int get(int[] d, int[] p);
    }

    /**
     * There are six title slots. Slots from getTextViewCount() on are hidden, so with a count of
     * 4, title_5 and title_6 are gone.
     */
    private static final int[] TITLE_IDS = {R.id.title_1, R.id.title_2, R.id.title_3, R.id.title_4,
            R.id.title_5, R.id.title_6};

    /**
     * 依次填写 getTextViewCount() 个列名，其余列名隐藏
     */
    void setTitles(View layout, String... titles) {
        // The loop runs over the six ids, not over titles, so titles needs at least
        // getTextViewCount() entries or the indexing throws.
        for (int i = 0; i < TITLE_IDS.length; i++) {
            TextView title = (TextView) layout.findViewById(TITLE_IDS[i]);
            if (i < getTextViewCount()) {
                title.setText(titles[i]);
            } else {
                title.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 第 position 行的值；没有这一行时为 -1
     */
    static int value(LotteryAdapter adapter, int position, RowValue f) {
        // getNumbers gives null outside 0..count-1, so rows above the first and below the last
        // yield -1 without calling f.
        int[] d = adapter.getNumbers(position);
        return d == null ? -1 : f.get(d, adapter.getNumbers(position - 1));
    }

    /**
     * 上一行、本行、下一行的值
     */
    static int[] values(LotteryAdapter adapter, int position, RowValue f) {
        // At position 0 the first element is -1 because there is no row above; at the last
        // position the third element is -1.
        return new int[]{value(adapter, position - 1, f), value(adapter, position, f), value(adapter, position + 1, f)};
    }

    /**
     * 第 index 个号码（从 0 起）
     */
    static RowValue ball(final int index) {
        // index runs from 0 to 4 over the five numbers in drawn order; p is ignored.
        return (d, p) -> d[index];
    }

    /**
     * 期号和前三个号码的格（RowBall7）
     */
    static void setPeriodCell(View row, LotteryAdapter adapter, int position) {
        // Needs a real row: getNumbers returns null out of range, and d[0] would then throw.
        int[] d = adapter.getNumbers(position);
        ((RowBall7) row.findViewById(R.id.cell)).setNumbers(d[0], d[1], d[2], adapter.getPeriod(position));
    }

    /**
     * Rows with the oldest on top; filled by loadList and read by the subclasses' getListViewItem.
     */
    LotteryAdapter mAdapter;
    /**
     * Footer row counting down to the next draw; loadList gives it the newest row's numbers and
     * period.
     */
    NewLotteryItem mNewItem;
    ListView mListView;
    /**
     * The container that Orientation.rotate turns when portrait is saved.
     */
    private View mRootView;
    private DatabaseHelper mDatabase;
    private BroadcastReceiver mReceiver;
    /**
     * Display size in pixels, read once in onCreate and reused by every later rotate call.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Created with the activity on the main thread, so its messages and the rotate runnable run
     * there. MSG_TIMER re-sends itself after 1000 ms, forming a single chain that onPause cuts and
     * onResume restarts.
     */
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == StringInfo.MSG_TIMER) {
                mNewItem.showLeftTime();
                sendEmptyMessageDelayed(StringInfo.MSG_TIMER, 1000);
            } else if (msg.what == StringInfo.MSG_LIST) {
                // MSG_LIST comes from mReceiver after a broadcast that follows newly stored data.
                loadList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = getLayoutInflater().inflate(getLayoutResId(), null);
        setContentView(layout);
        setTextViewList(layout);
        ((TextView) findViewById(R.id.chart_title)).setText(getHome());
        mRootView = findViewById(R.id.view);
        mListView = (ListView) findViewById(R.id.list_view);
        // Inflated against the list to get its layout params but not attached. addFooterView with
        // false keeps it unselectable, so selection stops at the last period.
        View newItemView = getLayoutInflater().inflate(getNewItemResId(), mListView, false);
        mListView.addFooterView(newItemView, null, false);
        mNewItem = new NewLotteryItem(newItemView, true);
        // mAdapter, mNewItem and mDatabase must all exist before loadList runs a few lines below.
        mAdapter = new LotteryAdapter(this);
        mListView.setAdapter(mAdapter);
        mDatabase = new DatabaseHelper(this);
        loadList();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Only portrait charts (direction 1) rotate here; a landscape chart is not rotated even
        // when portrait is saved. The rotation is posted to run 50 ms later on the main thread,
        // not inside onCreate.
        if (getDirection() == 1 && Orientation.isPortrait(this)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Orientation.rotate(mRootView, screenWidth, screenHeight);
                }
            }, 50);
        }

        // Registered here and unregistered in onDestroy, so reloads keep arriving while the
        // activity is paused.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mHandler.sendEmptyMessage(StringInfo.MSG_LIST);
            }
        };
        registerReceiver(mReceiver, new IntentFilter(StringInfo.HTTP_ACTION));
    }

    /**
     * 读取最近 LIST_COUNT 期，最早的在上，最新一期交给倒计时行
     */
    void loadList() {
        // The first LIST_COUNT rows are kept and then reversed to put the oldest on top: with 45
        // rows, rows 0 to 29 are kept; with 10 rows, all ten are kept. Copying into a new list
        // keeps the reverse from reordering the database result through the subList view.
        List<Map<String, Object>> all = mDatabase.showLottery();
        List<Map<String, Object>> shown = new ArrayList<Map<String, Object>>(
                all.subList(0, Math.min(LIST_COUNT, all.size())));
        Collections.reverse(shown);
        mAdapter.setList(shown);
        // With no rows, the countdown row keeps whatever it showed before.
        if (!shown.isEmpty()) {
            int last = shown.size() - 1;
            mNewItem.setLottery(mAdapter.getNumbers(last), mAdapter.getPeriod(last));
        }
        mNewItem.getHot();
        // 排版之后再选中最新一期，倒计时行随之露出（非触摸模式下，排版会按旧的选中项重选）
        mListView.post(() -> mListView.setSelection(mAdapter.getCount() - 1));
    }

    /**
     * finish runs after starting the next screen, so switching charts does not pile activities on
     * the back stack.
     */
    private void open(Class activity) {
        startActivity(new Intent(this, activity));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                open(getPreviousView());
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                open(getNextView());
                return true;
            case KeyEvent.KEYCODE_MENU:
                new AlertDialog.Builder(this).setTitle("请选择").setNegativeButton("取消", null)
                        .setItems(ORIENTATION_ITEMS, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // save returns true for items 1 and 2. A portrait choice on a
                                // landscape chart opens ChartV1Activity, and a landscape choice on
                                // a portrait chart opens ChartH2Activity. A portrait choice on a
                                // portrait chart rotates again to the newly saved angle, and a
                                // landscape choice on a landscape chart changes nothing on screen.
                                boolean portrait = Orientation.save(ChartActivity.this, which);
                                if (portrait && getDirection() == 0) {
                                    open(ChartV1Activity.class);
                                } else if (!portrait && getDirection() == 1) {
                                    open(ChartH2Activity.class);
                                } else if (portrait) {
                                    Orientation.rotate(mRootView, screenWidth, screenHeight);
                                }
                            }
                        }).create().show();
                // Consumed, so the default menu handling does not also run.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getHome());
        mHandler.sendEmptyMessage(StringInfo.MSG_TIMER);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown chain while the screen is hidden; onResume starts a new one, so only
        // one chain runs at a time.
        mHandler.removeMessages(StringInfo.MSG_TIMER);
        MobclickAgent.onPageEnd(getHome());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }
}
