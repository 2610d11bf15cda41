/*
 * Checks the favourites table through DateBaseUseRecord's static helpers on a database made from
 * the Robolectric application. Rows are listed per type, newest first. Duplicate entries stay as
 * separate rows, and deletion by _id removes exactly one of them.
 */
package com.pelsalia.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

/** The favourite addresses kept in SQLite (DateBaseUseRecord): add, list, delete. */
@RunWith(RobolectricTestRunner.class)
public class DateBaseUseRecordTest {
    /**
     * JUnit makes a new test instance for each test, so each test opens its own DateBaseUseRecord.
     */
    private final DateBaseUseRecord db = new DateBaseUseRecord(RuntimeEnvironment.getApplication());

    @Test
    public void listedNewestFirstPerType() {
        DateBaseUseRecord.savelog(db, 0, "台北車站", "25.0478", "121.517");
        DateBaseUseRecord.savelog(db, 1, "松山機場", "25.0697", "121.5525");
        // The apostrophe in the title checks that quoting in the stored text survives a round
        // trip.
        DateBaseUseRecord.savelog(db, 0, "Joe's 咖啡", "25.0339", "121.5645");
        List<HashMap<String, String>> zero = DateBaseUseRecord.getlog(db, 0);
        assertEquals(2, zero.size());
        // The row added last comes first in the type 0 list.
        assertEquals("Joe's 咖啡", zero.get(0).get("title"));
        assertEquals("25.0339", zero.get(0).get("lat"));
        assertEquals("121.5645", zero.get(0).get("lng"));
        assertEquals("台北車站", zero.get(1).get("title"));
        // Type 1 has its own list, holding only the airport row.
        assertEquals("松山機場", DateBaseUseRecord.getlog(db, 1).get(0).get("title"));
    }

    @Test
    public void duplicatesAreKeptAndDeleteRemovesOneRow() {
        DateBaseUseRecord.savelog(db, 0, "台北101", "25.0339", "121.5645");
        DateBaseUseRecord.savelog(db, 0, "台北101", "25.0339", "121.5645");
        List<HashMap<String, String>> rows = DateBaseUseRecord.getlog(db, 0);
        assertEquals(2, rows.size());
        // Identical duplicates still have distinct _id values, so deleting by the first row's _id
        // leaves the other row in place.
        DateBaseUseRecord.deletelog(db, Integer.valueOf(rows.get(0).get("_id")));
        rows = DateBaseUseRecord.getlog(db, 0);
        assertEquals(1, rows.size());
        assertEquals("台北101", rows.get(0).get("title"));
        DateBaseUseRecord.deletelog(db, Integer.valueOf(rows.get(0).get("_id")));
        assertEquals(0, DateBaseUseRecord.getlog(db, 0).size());
    }
}
