/*
 * Runs multipleMayBeCarTypeMoney on small Directions JSON bodies and reads the four fare rows it
 * writes. Each fare is built by a helper that keeps its TextViews across calls, so a call that
 * writes nothing shows the previous result.
 */
package com.pelsalia.json;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelsalia.myapplicationdo.MySaveAndLoad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fare estimate rule's branches (multipleMayBeCarTypeMoney) that FareTest's longer route does not take. */
@RunWith(RobolectricTestRunner.class)
public class FareEstimateTest {
    /**
     * The four rows hold the taxi, classic, flagship and accessible fares, matching the order of
     * the expected strings.
     */
    private final TextView[] rows = new TextView[4];

    private String fares(String directions) {
        TaxiDataCollector collector = new TaxiDataCollector(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 4; i++) {
            // Each row is created only once, so text from an earlier call survives a call that
            // leaves the rows untouched.
            if (rows[i] == null) {
                rows[i] = new TextView(RuntimeEnvironment.getApplication());
            }
        }
        collector.multipleMayBeCarTypeMoney(directions, new MySaveAndLoad(RuntimeEnvironment.getApplication()), rows[0], rows[1], rows[2], rows[3]);
        return rows[0].getText() + " | " + rows[1].getText() + " | " + rows[2].getText() + " | " + rows[3].getText();
    }

    private static String route(int metres, int seconds) {
        // A minimal response with one route and one leg carrying only the distance and duration
        // values.
        return "{\"status\":\"OK\",\"routes\":[{\"legs\":[{\"distance\":{\"value\":" + metres + ",\"text\":\"\"},"
                + "\"duration\":{\"value\":" + seconds + ",\"text\":\"\"}}]}]}";
    }

    @Test
    public void upTo1500MetresIsTheFlatFare() {
        // taxi 85 - 86; classic x1.2314; flagship and accessible x1.6314
        assertEquals("NT$85 - 86 | NT$104 - 105 | NT$138 - 140 | NT$138 - 140", fares(route(1500, 300)));
    }

    @Test
    public void noRouteLeavesTheRowsAsTheyWere() {
        // The first call fills the rows; the NOT_FOUND reply and the null reply must then leave
        // that same text.
        fares(route(1500, 300));
        assertEquals("NT$85 - 86 | NT$104 - 105 | NT$138 - 140 | NT$138 - 140",
                fares("{\"status\":\"NOT_FOUND\",\"routes\":[]}"));
        assertEquals("NT$85 - 86 | NT$104 - 105 | NT$138 - 140 | NT$138 - 140", fares(null));
    }
}
