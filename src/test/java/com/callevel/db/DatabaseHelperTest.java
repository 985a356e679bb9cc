/*
 * Checks the draw store: adding reports whether anything changed, an identical repeat is refused,
 * a period sent with other numbers overwrites its row, rows come back newest period first, and
 * clearing empties the store.
 */
package com.callevel.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void storesEachDrawOnceAndListsNewestFirst() {
        // An empty store reports 0 as its highest period.
        assertEquals(0, db.getMax());
        assertTrue(db.addLottery(2026121601, 1, 2, 3, 4, 5));
        assertTrue(db.addLottery(2026121602, 6, 7, 8, 9, 10));
        // Same period and same numbers, so nothing changes and addLottery returns false.
        assertFalse(db.addLottery(2026121601, 1, 2, 3, 4, 5));

        List<Map<String, Object>> rows = db.showLottery();
        assertEquals(2, rows.size());
        assertEquals(2026121602, rows.get(0).get("period"));
        assertEquals(10, rows.get(0).get("n5"));
        assertEquals(1, rows.get(1).get("n1"));
        assertEquals(2026121602, db.getMax());

        db.clearDb();
        assertEquals(0, db.showLottery().size());
        assertEquals(0, db.getMax());
    }

    @Test
    public void aPeriodSentAgainWithOtherNumbersReplacesTheStoredOne() {
        db.addLottery(2026121601, 1, 2, 3, 4, 5);
        // Returns true because the stored numbers changed, yet the row count stays at one.
        assertTrue(db.addLottery(2026121601, 5, 4, 3, 2, 11));
        List<Map<String, Object>> rows = db.showLottery();
        assertEquals(1, rows.size());
        assertEquals(11, rows.get(0).get("n5"));
    }
}
