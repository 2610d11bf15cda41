/*
 * Follows one accepted trip through its statuses on MapActivityTo. CallCarTest supplies the
 * accepted trip and the placed order numbers, and the control channel moves the order on. The
 * screen's text and panels are checked at each stage. After the fare, the test sends a fare
 * report, a tip and a review, then places a new call from home. A second test closes the post-trip
 * panel while the review reply is held back and checks that no thread crashed. The After step ends
 * every placed order so tests don't leak orders into each other.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.myapplicationdo.MapActivityTo;
import com.pelsalia.myapplicationdo.ViewSatausReady;
import com.pelsalia.view.AskDriverActivity;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.ViewToBottomInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 10: the trip screen from the driver's acceptance to the post-trip panel, home and the next call. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    @Before
    public void setUp() {
        prepare();
    }

    @After
    public void tearDown() {
        // Ends the orders CallCarTest placed, so a running trip cannot reach the next test.
        CallCarTest.endOrders();
    }

    @Test
    public void tripThenReportTipReviewHomeAndANewCall() throws Exception {
        String account = newAccount("pw1234");
        MapActivityTo trip = CallCarTest.acceptedTrip(account, 0);
        // The first order number CallCarTest recorded belongs to the trip just accepted.
        String sn = CallCarTest.placed.get(0);
        JSONObject order = record("order " + sn);
        ViewSatausReady ready = (ViewSatausReady) trip.findViewById(R.id.toViewSatausReady);
        waitUntil("driver confirmed", () -> texts(trip).contains("司機已確認") && texts(trip).contains("抵達")
                && texts(trip).contains(order.optString("platenumber")));

        ready.to_mod1_callDriver.performClick();
        // Calling the driver must start an ACTION_CALL intent whose data is tel: plus the driver's
        // phone number.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + order.getString("driver_phonenumber"), call.getDataString());
        ready.to_mod1_webImage.performClick();
        AskDriverActivity photo = next(AskDriverActivity.class);
        // The driver photo page's WebView must have loaded a URL ending in /photo/driver.png.
        assertTrue(shadowOf((WebView) photo.findViewById(R.id.ask_driver_headImage)).getLastLoadedUrl().endsWith("/photo/driver.png"));
        click(photo, R.id.ask_cancelBtn);
        back();

        // Status 3 shows "司機前往中"; status 4 below switches to the riding panel and hides the ready
        // panel.
        control("status " + sn + " 3");
        waitUntil("driver on the way", () -> texts(trip).contains("司機前往中"));
        control("status " + sn + " 4");
        ViewToBottomInfo riding = (ViewToBottomInfo) trip.findViewById(R.id.toViewToBottomInfo);
        waitUntil("riding", () -> riding.getVisibility() == View.VISIBLE && ready.getVisibility() == View.GONE
                && texts(riding).contains(order.optString("licenseid")) && texts(riding).contains("下車地點\n預計1分後抵達"));

        control("status " + sn + " 5");
        // The fare is read from the order record once status is 5, and the screen must show that
        // same amount.
        String cost = record("order " + sn).getString("order_cost");
        waitUntil("fare", () -> texts(trip).contains("本次的車資\nNT$" + cost));
        click(trip, R.id.comment_abnormal);
        ((AlertDialog) dialog("回報該筆訂單的金額錯誤")).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The report is confirmed by o_paymentexception becoming "1" on the order.
        waitUntil("report (b17)", () -> control("order " + sn).contains("\"o_paymentexception\":\"1\""));
        click(trip, R.id.comment_tip);
        waitUntil("tip panel", () -> trip.findViewById(R.id.tip_send) != null);
        // Starting from an empty field, one remove and two adds must leave a tip of 10, which the
        // wait below checks on the order.
        type(trip, R.id.tip_edittext, "");
        click(trip, R.id.tip_remove);
        type(trip, R.id.tip_edittext, "");
        click(trip, R.id.tip_add);
        click(trip, R.id.tip_add);
        click(trip, R.id.tip_send);
        ((AlertDialog) dialog("確認送出?")).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil("tip of 10 (b13)", () -> control("order " + sn).contains("\"tp_cost\":\"10\""));
        ((RatingBar) trip.findViewById(R.id.comment_ratingBar)).setRating(4);
        ((EditText) trip.findViewById(R.id.comment_driveReviewEditText)).setText("服務良好");
        click(trip, R.id.comment_btn_orderAccept);
        // A review moves the order to status 6; a 4-star rating is stored as "8.0".
        waitUntil("review (b6)", () -> control("order " + sn).contains("\"order_status\":\"6\""));
        JSONObject done = record("order " + sn);
        assertEquals("8.0", done.getString("order_driverevaluation"));
        assertEquals("服務良好", done.getString("order_drivercomment"));

        // The home screen that follows the review must allow a new call, placed with the same
        // account.
        CallCarTest.callCar(next(MainActivity.class), 0);
        CallCarTest.newOrder(account, sn);
    }

    @Test
    public void panelClosedWhileTheReviewUploads() throws Exception {
        MapActivityTo trip = CallCarTest.acceptedTrip(newAccount("pw1234"), 0);
        String sn = CallCarTest.placed.get(0);
        control("status " + sn + " 5");
        waitUntil("post-trip panel", () -> trip.findViewById(R.id.comment_btn_orderAccept) != null);
        // A one-element array lets the lambda record a throwable from any thread.
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        // the server answers the review (b6) only after the rider has closed the panel (well within
        // the app's 3 s read timeout)
        synchronized (ReflectionHelpers.<Object>getField(System.getProperties().get("stub.server"), "taxi")) {
            // Inside the lock the rider sends the review, dismisses the thanks dialog and closes
            // the panel, all before the reply can arrive.
            click(trip, R.id.comment_btn_orderAccept);
            ok(dialog("感謝您的評價"));
            click(trip, R.id.comment_clear_x);
            waitUntil("panel closed", () -> trip.findViewById(R.id.comment_btn_orderAccept) == null);
        }
        // Only after the lock is released can the review complete and the order reach status 6.
        waitUntil("review (b6)", () -> control("order " + sn).contains("\"order_status\":\"6\""));
        next(MainActivity.class);
        // The default handler is reset before the assertion, so it is cleared even when a crash
        // was recorded.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertNull(crash[0]);
    }
}
