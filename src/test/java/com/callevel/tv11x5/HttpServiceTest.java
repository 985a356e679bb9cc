/*
 * Runs the polling service against the test server for a newly registered account. The first poll
 * stores the saved draws and broadcasts HTTP_ACTION with HTTP_UP true. A poll one INTERVAL later
 * finds nothing new and broadcasts HTTP_UP false. In between, the newest stored period is checked
 * against the draw schedule and against what the server gives a second account.
 */
package com.callevel.tv11x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.callevel.TestServer;
import com.callevel.db.DatabaseHelper;
import com.callevel.util.StringInfo;
import com.squareup.okhttp.FormEncodingBuilder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpServiceTest {

    static {
        TestServer.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private List<Intent> broadcasts() {
        return shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void storesTheSavedLotteryDrawsAndSaysWhetherOneWasNew() throws Exception {
        TestServer.post("tv_signup.php", "13900000011", "pw");
        StringInfo.USER_ID = TestServer.post("tv_login.php", "13900000011", "pw").getInt("id");
        StringInfo.setLotteryType(app, 5);
        Robolectric.buildService(HttpService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.await(() -> broadcasts().size() == 1);
        Intent first = broadcasts().get(0);
        assertEquals(StringInfo.HTTP_ACTION, first.getAction());
        assertTrue(first.getBooleanExtra(StringInfo.HTTP_UP, false));

        List<Map<String, Object>> rows = new DatabaseHelper(app).showLottery();
        assertEquals(120, rows.size());
        // the newest stored period is drawn already, the one after it is not
        StringInfo.mLotteryType = 5;
        // Setting and applying the static type makes FIRST_LOTTERY_TIME and MAX_LOTTERY_COUNT hold
        // type 5's schedule.
        StringInfo.setLotteryTypeSettings();
        int seq = (Integer) rows.get(0).get("period");
        // A period reads as year, month, day and a two-digit draw index; draw k falls
        // FIRST_LOTTERY_TIME + (k − 1) × 600 s after midnight, so draw 3 comes 1200 s after the
        // first.
        LocalDate day = LocalDate.of(seq / 1000000, seq / 10000 % 100, seq / 100 % 100);
        LocalDateTime drawn = day.atStartOfDay().plusSeconds(StringInfo.FIRST_LOTTERY_TIME + (seq % 100 - 1) * 600L);
        assertFalse(drawn.isAfter(LocalDateTime.now()));
        // Either it is the day's last draw or the next one, 600 s later, is still ahead.
        assertTrue(seq % 100 == StringInfo.MAX_LOTTERY_COUNT || drawn.plusSeconds(600).isAfter(LocalDateTime.now()));
        // the same period gives the same draw to another account
        TestServer.post("tv_signup.php", "13900000012", "pw");
        int other = TestServer.post("tv_login.php", "13900000012", "pw").getInt("id");
        // The second account asks for type 5 itself; its newest entry must match the first
        // account's stored row.
        JSONArray list = TestServer.post("tv_type.php", new FormEncodingBuilder().add("id", "" + other).add("type", "5"))
                .getJSONArray("list");
        JSONObject newest = list.getJSONObject(0);
        assertEquals(seq, newest.getInt("seq"));
        for (int i = 0; i < 5; i++) {
            assertEquals(rows.get(0).get("n" + (i + 1)), newest.getJSONArray("n").getInt(i));
        }

        // Advancing the looper by INTERVAL brings the next poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HttpService.INTERVAL));
        TestServer.await(() -> broadcasts().size() == 2);
        // The default is true, so only an explicit false passes.
        assertFalse(broadcasts().get(1).getBooleanExtra(StringInfo.HTTP_UP, true));
    }
}
