/*
 * Drives every chart screen against a draw store the test fills oldest period first. Each test
 * refills the store with store(), opens a chart through Robolectric and then checks one area: the
 * adapter rows, the visible header titles and the left/right key navigation between charts;
 * per-row values read by reflection from the strip views; scrolling after a new-draw broadcast; or
 * the countdown text.
 */
package com.callevel.tv11x5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.callevel.tv11x5.ChartActivity.LIST_COUNT;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.callevel.TestServer;
import com.callevel.db.DatabaseHelper;
import com.callevel.util.StringInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {

    static {
        // Runs once at class load, so the test server is up before any screen opened here talks to
        // it.
        TestServer.start();
    }

    private static final int[] A = {1, 2, 3, 4, 5}, B = {11, 3, 7, 2, 9}, C = {6, 8, 10, 3, 4};
    private static final String[] CNP = {"mCurrentNumber", "mNextNumber", "mPreviousNumber"};

    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /** 清空后存入各期，期号 2026121601 起 */
    private void store(int[]... draws) {
        // Clearing first leaves exactly the given draws stored, the first draw getting the lowest
        // period.
        db.clearDb();
        for (int i = 0; i < draws.length; i++) {
            add(i, draws[i]);
        }
    }

    private void add(int i, int[] n) {
        db.addLottery(2026121601 + i, n[0], n[1], n[2], n[3], n[4]);
    }

    private static ChartActivity open(Class<? extends ChartActivity> chart) {
        return Robolectric.buildActivity(chart).setup().get();
    }

    private static String text(ChartActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String key(ChartActivity a, int code) {
        // Sends the key straight to onKeyDown and returns the class the key started; if the key
        // starts nothing, getNextStartedActivity is null and this throws.
        a.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** 第 position 行 id 那一格的各字段 */
    private static int[] row(Class<? extends ChartActivity> chart, int position, int id, String... names) throws Exception {
        ChartActivity a = open(chart);
        View v = a.mAdapter.getView(position, null, a.mListView).findViewById(id);
        int[] values = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            // getDeclaredField only sees fields declared on the strip view's own class, not on its
            // superclasses.
            Field f = v.getClass().getDeclaredField(names[i]);
            f.setAccessible(true);
            values[i] = f.getInt(v);
        }
        return values;
    }

    @Test
    public void everyChartListsTheLatestDrawsWithItsTitlesAndTurnsToItsNeighbours() {
        int[][] draws = new int[32][5];
        for (int i = 0; i < 32; i++) {
            for (int k = 0; k < 5; k++) {
                // Draws 0 to 11 use 1..5 and draws 12 to 31 use 7..11, rotated by i; e.g. i = 12
                // gives 9, 10, 11, 7, 8, and 6 never appears.
                draws[i][k] = (i < 12 ? 1 : 7) + (i + k) % 5;
            }
        }
        store(draws);
        Class[] charts = {ChartV1Activity.class, ChartV2Activity.class, ChartV3Activity.class, ChartV4Activity.class,
                ChartV5Activity.class, ChartV6Activity.class, ChartV7Activity.class, ChartV8Activity.class,
                ChartV9Activity.class, ChartV10Activity.class, ChartH2Activity.class, ChartH3Activity.class};
        String[] homes = {"第一位走势", "第二位走势", "第三位走势", "第四位走势", "第五位走势", "前二走势", "前三走势",
                "前三分布", "形态走势", "跨度重号", "五位走势", "前三走势"};
        int[] titles = {2, 2, 2, 2, 2, 3, 4, 2, 4, 3, 6, 6};
        ChartActivity a = null;
        for (int i = 0; i < 12; i++) {
            a = open(charts[i]);
            assertEquals(30, a.mAdapter.getCount());
            a.mAdapter.getView(0, null, a.mListView); // 首行（上面没有行）也能填写
            assertEquals(homes[i], text(a, R.id.chart_title));
            ViewGroup header = (ViewGroup) a.findViewById(R.id.title_1).getParent();
            int shown = 0;
            for (int k = 0; k < header.getChildCount(); k++) {
                shown += header.getChildAt(k).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            assertEquals(titles[i], shown);
            // Right moves to the next chart, V10 goes on to the hot-number screen, and H2 and H3
            // lead to each other.
            Class next = i == 9 ? HotActivity.class : i == 10 ? charts[11] : i == 11 ? charts[10] : charts[i + 1];
            // Left wraps from V1 back to V10; for H2 and H3 left equals right.
            Class previous = i == 0 ? charts[9] : i > 9 ? next : charts[i - 1];
            assertEquals(next.getName(), key(a, KeyEvent.KEYCODE_DPAD_RIGHT));
            assertEquals(previous.getName(), key(a, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        // 最近 20 期都是 7..11
        for (int n = 1; n <= 11; n++) {
            // After the loop a is the H3 chart; each of 7..11 is in every one of the newest 20
            // draws, so each shows 20.
            int id = a.getResources().getIdentifier("text" + n, "id", a.getPackageName());
            assertEquals(n > 6 ? "20" : "0", text(a, id));
        }
    }

    @Test
    public void rowsHoldTheirChartsValuesWithTheNeighbouringRows() throws Exception {
        store(A, B, C);
        // Position 1 is B with C after it and A before; V1's strip holds each draw's first number:
        // B 11, C 6, A 1.
        assertArrayEquals(new int[]{11, 6, 1}, row(ChartV1Activity.class, 1, R.id.strip1, CNP));
        // The same first numbers, asked for in previous, current, next order.
        assertArrayEquals(new int[]{1, 11, 6}, row(ChartV7Activity.class, 1, R.id.strip1, "mPreviousNumber", "mCurrentNumber", "mNextNumber"));
        // These match each draw's largest minus smallest number: B 11 − 2 = 9, C 10 − 3 = 7, A 5 −
        // 1 = 4.
        assertArrayEquals(new int[]{9, 7, 4}, row(ChartV10Activity.class, 1, R.id.strip1, CNP));
        // The first three match the numbers shared with the draw before: B shares 2 and 3 with A,
        // C shares 3 with B, and A, which has no earlier draw, gives -1.
        assertArrayEquals(new int[]{-1, 2, 1, 1}, row(ChartV10Activity.class, 1, R.id.strip2, "mPreviousNumber", "mCurrentNumber", "mNextNumber", "mStatus"));
        assertArrayEquals(new int[]{4}, row(ChartV9Activity.class, 1, R.id.strip1, "mCurrentNumber"));
        assertArrayEquals(new int[]{3}, row(ChartV9Activity.class, 1, R.id.strip2, "mCurrentNumber"));
        assertArrayEquals(new int[]{4}, row(ChartV9Activity.class, 1, R.id.strip3, "mCurrentNumber"));
        // These match the largest of each draw's first three numbers: A 3, B 11, C 10.
        assertArrayEquals(new int[]{3, 11, 10}, row(ChartH3Activity.class, 1, R.id.strip4, "mPreviousNumber", "mCurrentNumber", "mNextNumber"));
        assertArrayEquals(new int[]{8}, row(ChartH3Activity.class, 1, R.id.strip5, "mCurrentNumber"));
    }

    /** 最新一期和倒计时行都在屏幕上 */
    private static void assertNewestInView(ChartActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = a.mListView;
        assertEquals(list.getCount() - 1, list.getLastVisiblePosition());
        // The last child's bottom must fit inside the list, so the newest row is fully shown, not
        // cut off.
        assertTrue(list.getChildAt(list.getChildCount() - 1).getBottom() <= list.getHeight());
    }

    @Test
    public void aNewDrawBroadcastAddsARowAndTheNewestRowsStayInViewWithOrWithoutTouch() {
        for (boolean touch : new boolean[]{true, false}) {
            ShadowInstrumentation.getInstrumentation().setInTouchMode(touch);
            int[][] draws = new int[40][];
            Arrays.fill(draws, A);
            store(draws);
            ChartActivity a = open(ChartV1Activity.class);
            assertNewestInView(a);
            // Stores the period right after the forty already stored, then the broadcast makes the
            // open chart reload.
            add(40, C);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(StringInfo.HTTP_ACTION));
            assertNewestInView(a);
            // The new period sits at the last adapter position.
            assertEquals(2026121641, a.mAdapter.getPeriod(LIST_COUNT - 1));
            assertEquals("第2026121641期 开奖: 06 08 10 03 04", text(a, R.id.lottery_period_text));
            assertEquals(StringInfo.JIANGCHI, text(a, R.id.lottery_countdown_prompt_text));
        }
    }

    @Test
    public void countdownTicksEachSecondToTheNextDrawAndStopsAfterTheLast() {
        store(A);
        Time t = new Time();
        t.setToNow();
        int now = t.hour * 3600 + t.minute * 60 + t.second; // Robolectric 的时钟只随 looper 前进
        int first = StringInfo.FIRST_LOTTERY_TIME, max = StringInfo.MAX_LOTTERY_COUNT;
        // The first draw was 50 s ago and draws come every 600 s, so the next is 550 s away, shown
        // as 09:10.
        StringInfo.FIRST_LOTTERY_TIME = now - 50;
        StringInfo.MAX_LOTTERY_COUNT = 84;
        ChartActivity a = open(ChartV1Activity.class);
        assertEquals("距下期开奖 09:10", text(a, R.id.lottery_countdown_text));
        // One second of looper time gives one tick: 549 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("距下期开奖 09:09", text(a, R.id.lottery_countdown_text));
        // The first draw is still ahead; the clock has moved one second, so 3700 s remain, shown
        // with hours as 1:01:40.
        StringInfo.FIRST_LOTTERY_TIME = now + 3701;
        a.mNewItem.showLeftTime();
        assertEquals("距下期开奖 1:01:40", text(a, R.id.lottery_countdown_text));
        // 前一天的开奖过了午夜还没结束（如新疆）
        StringInfo.FIRST_LOTTERY_TIME = now + 3601;
        // With 150 draws, the previous day's first draw was 82800 s ago, exactly 138 intervals, so
        // a draw falls now and the next is 600 s away.
        StringInfo.MAX_LOTTERY_COUNT = 150;
        a.mNewItem.showLeftTime();
        assertEquals("距下期开奖 10:00", text(a, R.id.lottery_countdown_text));
        StringInfo.FIRST_LOTTERY_TIME = now - 10;
        // A single draw 11 s ago leaves none to come.
        StringInfo.MAX_LOTTERY_COUNT = 1;
        a.mNewItem.showLeftTime();
        assertEquals("今日开奖已结束", text(a, R.id.lottery_countdown_text));
        StringInfo.FIRST_LOTTERY_TIME = first;
        StringInfo.MAX_LOTTERY_COUNT = max;
    }
}
