/*
 * Builds an ended trip without the trip screens and checks the home map's rating panel. It takes
 * the first driver near LAT/LNG, places an order through TaxiDataCollector's callCar and its
 * parser as the waiting screen would, and has the control channel accept it and set status 5. It
 * then feeds the order info to the trip parser. The ViewDriveReview panel must slide in showing
 * the order's cost. After a rating and a comment are sent, the stored order and the panel sliding
 * out are checked.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.myapplicationdo.MySaveAndLoad;
import com.pelsalia.myapplicationdo.ViewDriveReview;
import com.pelsalia.view.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: after a trip whose post-trip panel was closed unrated, the home map asks for a rating and sends it (b6). */
@RunWith(RobolectricTestRunner.class)
public class RateDriverTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void rateOnHomeMap() throws Exception {
        MainActivity home = signIn(newAccount("pw11"), "pw11");
        MySaveAndLoad saved = new MySaveAndLoad(home);
        TaxiDataCollector collector = new TaxiDataCollector(home);
        // The driver id comes from the first entry of result.driverlist; the empty strings leave
        // the other search fields blank.
        String driver = new JSONObject(TaxiDataCollector.searchDriver(String.valueOf(LAT), String.valueOf(LNG), "", "", "", "", "", "", ""))
                .getJSONObject("result").getJSONArray("driverlist").getJSONObject(0).getString("driveruserid");
        // the order as the waiting screen sends it (MapActivitySo), taken and driven to its end by the driver
        collector.newParserCallCar("[" + TaxiDataCollector.callCar(driver, saved.get_UserID(), saved.get_UserToken(), "0",
                String.valueOf(LAT), String.valueOf(LNG), "25.0478", "121.5170", "2024-1-1 8:0:00", "", "台北市政府", "台北車站") + "]", saved);
        // The order number is the one newParserCallCar stored in MySaveAndLoad.
        String sn = saved.getOrderNo();
        control("accept " + sn);
        control("status " + sn + " 5");
        // the trip screen (MapActivityTo) reads the ended order
        collector.parserOrderInfo_0("[" + TaxiDataCollector.orderInfo(saved, "0") + "]", saved);

        ViewDriveReview review = (ViewDriveReview) home.findViewById(R.id.viewDriveReview);
        // A translationX of 0 marks the panel as on screen; -1600 below marks it slid away.
        waitUntil("review panel", () -> review.confirm.getTranslationX() == 0);
        assertEquals("金額:" + record("order " + sn).getString("order_cost"), review.textViewReviewMoNey.getText().toString());
        review.ratingBar.setRating(4);
        review.reviewText.setText("準時又親切");
        review.confirm.performClick();
        waitUntil("review sent", () -> control("order " + sn).contains("準時又親切"));
        JSONObject order = record("order " + sn);
        // The 4-star rating is expected to be stored as "8.0".
        assertEquals("8.0", order.getString("order_driverevaluation"));
        assertEquals("準時又親切", order.getString("order_drivercomment"));
        assertEquals("6", order.getString("order_status"));
        waitUntil("panel gone", () -> review.confirm.getTranslationX() == -1600);
    }
}
