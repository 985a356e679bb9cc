/*
 * Fills the draw store directly, opens the hot-number screen and reads back each group's eleven
 * per-number counts and the drawable behind each bar. Groups 01, 02 and 03 count over the newest
 * 20, 30 and 100 draws, or over all stored draws when fewer exist. A new-draw broadcast makes the
 * open screen recount.
 */
package com.callevel.tv11x5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.callevel.db.DatabaseHelper;
import com.callevel.util.StringInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HotActivityTest {

    private static final int[] COUNT_IDS = {R.id.text_count_01, R.id.text_count_02, R.id.text_count_03,
            R.id.text_count_04, R.id.text_count_05, R.id.text_count_06, R.id.text_count_07, R.id.text_count_08,
            R.id.text_count_09, R.id.text_count_10, R.id.text_count_11};
    private static final int[] BAR_IDS = {R.id.image_count_01, R.id.image_count_02, R.id.image_count_03,
            R.id.image_count_04, R.id.image_count_05, R.id.image_count_06, R.id.image_count_07, R.id.image_count_08,
            R.id.image_count_09, R.id.image_count_10, R.id.image_count_11};

    /**
     * Joins the eleven count texts, numbers 1 to 11 in order, with single spaces.
     */
    private static String counts(View group) {
        StringBuilder text = new StringBuilder();
        for (int id : COUNT_IDS) {
            text.append(((TextView) group.findViewById(id)).getText()).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void countsEachNumberOver20_30And100PeriodsAndColoursTheBars() {
        // newest first: 10 x {1..5}, 10 x {1,6,7,8,9}, then 100 x {7..11}
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 120; i++) {
            int[] d = i < 10 ? new int[]{1, 2, 3, 4, 5} : i < 20 ? new int[]{1, 6, 7, 8, 9} : new int[]{7, 8, 9, 10, 11};
            // Periods count down from the base, so i = 0 is the newest.
            db.addLottery(2026121120 - i, d[0], d[1], d[2], d[3], d[4]);
        }
        HotActivity activity = Robolectric.setupActivity(HotActivity.class);

        View group20 = activity.findViewById(R.id.group_01);
        // Number 1 is in all 20 newest draws, 2..9 in ten each, and 10 and 11 in none.
        assertEquals("20 10 10 10 10 10 10 10 10 0 0", counts(group20));
        // Ten more draws of 7..11 raise 7..9 to 20 and 10 and 11 to 10.
        assertEquals("20 10 10 10 10 10 20 20 20 10 10", counts(activity.findViewById(R.id.group_02)));
        // Eighty of those draws make 7..9 reach 90 and 10 and 11 reach 80.
        assertEquals("20 10 10 10 10 10 90 90 90 80 80", counts(activity.findViewById(R.id.group_03)));
        // average 100 / 11 = 9.1: below 8 is cold (blue), above 10 hot (red), between them yellow
        int[] colours = new int[11];
        for (int i = 0; i < 11; i++) {
            // Reads the drawable resource each bar's background was created from.
            colours[i] = shadowOf(group20.findViewById(BAR_IDS[i]).getBackground()).getCreatedFromResId();
        }
        // 20 is above 10 so red, 10 lies in the yellow band, 0 is blue.
        assertEquals(R.drawable.hot_line_red, colours[0]);
        assertEquals(R.drawable.hot_line_yellow, colours[1]);
        assertEquals(R.drawable.hot_line_yellow, colours[8]);
        assertEquals(R.drawable.hot_line_blue, colours[9]);
        assertEquals("最后更新: 2026121120期  ", ((TextView) activity.findViewById(R.id.text_status)).getText().toString());
    }

    @Test
    public void noDrawsOrFewerThan100CountWhatIsStored() {
        HotActivity activity = Robolectric.setupActivity(HotActivity.class);
        // With nothing stored every count is zero.
        assertEquals("0 0 0 0 0 0 0 0 0 0 0", counts(activity.findViewById(R.id.group_03)));

        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 25; i++) {
            // The newest 20 draws end in 5, the five older ones in 6.
            db.addLottery(2026121125 - i, 1, 2, 3, 4, i < 20 ? 5 : 6);
        }
        activity.sendBroadcast(new Intent(StringInfo.HTTP_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Group 01 sees only the 20 draws that end in 5.
        assertEquals("20 20 20 20 20 0 0 0 0 0 0", counts(activity.findViewById(R.id.group_01)));
        // Only 25 draws exist, so group 03 counts them all: 1..4 25 times, 5 20 times, 6 5 times.
        assertEquals("25 25 25 25 20 5 0 0 0 0 0", counts(activity.findViewById(R.id.group_03)));
        assertEquals("最后更新: 2026121125期  ", ((TextView) activity.findViewById(R.id.text_status)).getText().toString());
    }
}
