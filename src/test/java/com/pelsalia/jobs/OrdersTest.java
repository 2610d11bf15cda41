/*
 * Places orders directly through TaxiDataCollector.callCar as the signed-in user, then drives the
 * order list opened from the drawer. In two tests HeldGeocoder is the Geocoder shadow. It records
 * whether any lookup ran on the main thread, and while its latch is set it blocks lookups at the
 * station's latitude so that one answer arrives late. The tests open an accepted order's details
 * and trip map. They check that a late address is not written onto a card now showing another
 * order. They also cancel a waiting order directly and an accepted one with a reason.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.myapplicationdo.MapActivityTo;
import com.pelsalia.myapplicationdo.MySaveAndLoad;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.OrderDetailActivity;
import com.pelsalia.view.SelectOrderActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/** Job 12: the order list from the drawer: open a live order, its details, cancel (waiting; with a reason). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() {
        prepare();
    }

    /** An order placed as MapActivitySo places it (b2), for the signed-in user; its number. */
    public static String order(Activity screen, String driver, String type) throws Exception {
        MySaveAndLoad my = new MySaveAndLoad(screen);
        return new JSONObject(TaxiDataCollector.callCar(driver, my.get_UserID(), my.get_UserToken(), type,
                "25.0375", "121.5637", "25.0478", "121.517", "2026-12-31 10:00:00", "", "市府", "車站"))
                .getString("order_sn");
    }

    /** The first order card, once it shows the given text. */
    public static View card(Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.orderlist_new);
        waitUntil("card " + text, () -> list.getChildCount() > 0 && texts(list.getChildAt(0)).contains(text));
        return list.getChildAt(0);
    }

    /** PlaceGeocoder's places; notes a lookup on the main thread and, while held, holds the station's. */
    @Implements(Geocoder.class)
    public static class HeldGeocoder {
        /**
         * Stays true once any lookup has run on the main thread, so the tests reset it just before
         * the part they check.
         */
        static boolean onMain;
        /**
         * When null, no lookup is blocked; a latch with count 1 holds station lookups until
         * countDown.
         */
        static CountDownLatch held;
        /**
         * Lookup threads add themselves here while the test thread reads the list.
         */
        static final List<Thread> waiting = new Vector<>();

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) throws InterruptedException {
            onMain |= Looper.myLooper() == Looper.getMainLooper();
            if (held != null && lat == PlaceGeocoder.STATION.getLatitude()) {
                waiting.add(Thread.currentThread());
                held.await();
            }
            // Answers with PlaceGeocoder's nearest places, so a held lookup still returns the
            // station once it is released.
            return new PlaceGeocoder().getFromLocation(lat, lng, max);
        }
    }

    @Test
    @Config(shadows = HeldGeocoder.class)
    public void openLiveOrderAndDetails() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        String sn = order(home, "2004", "0");
        control("accept " + sn);
        drawer(home, R.id.navigation_item_2);
        SelectOrderActivity orders = next(SelectOrderActivity.class);
        // Reset after the list has loaded, so only the lookups made for the detail screen are
        // checked.
        HeldGeocoder.onMain = false;
        card(orders, "(司機已確認)").findViewById(R.id.selectOrderDetailed).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("detail", () -> texts(detail).contains("快速叫車") && texts(detail).contains("北平西路台北車站"));
        assertTrue(texts(detail).contains("TDD-4120"));
        assertFalse(HeldGeocoder.onMain);
        click(detail, R.id.oderDetailGoBack);
        back();
        card(orders, "(司機已確認)").findViewById(R.id.btn_orderAccept).performClick();
        next(MapActivityTo.class);
        // Status 7 ends the order on the server; it is the same value that a cancel with a reason
        // leaves in the last test.
        control("status " + sn + " 7");
    }

    /** An address lookup that ends after its card was given to another order is dropped. */
    @Test
    @Config(shadows = HeldGeocoder.class)
    public void lateAddressDropped() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        // Set before the list opens, so the first order's station lookup blocks on its worker
        // thread.
        HeldGeocoder.held = new CountDownLatch(1);
        order(home, "2003", "1");
        drawer(home, R.id.navigation_item_1);
        SelectOrderActivity orders = next(SelectOrderActivity.class);
        waitUntil("held lookup", () -> !HeldGeocoder.waiting.isEmpty());
        MySaveAndLoad my = new MySaveAndLoad(home);
        // The second order, from TAIPEI_101 to CITY_HALL, is placed while that lookup is held, and
        // the first card then shows it.
        TaxiDataCollector.callCar("2008", my.get_UserID(), my.get_UserToken(), "1",
                "25.0339", "121.5645", "25.0375", "121.5637", "2026-12-31 10:00:00", "", "", "");
        View card = card(orders, "台北101");
        // Releasing the latch lets the stale lookup finish. Joining each waiting thread ensures it
        // has returned, and idling the main looper runs whatever it posted.
        HeldGeocoder.held.countDown();
        // Iterates over a copy, so threads added in the meantime do not disturb the loop.
        for (Thread t : HeldGeocoder.waiting.toArray(new Thread[0])) {
            t.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The station address that arrives late must not end up on the card now showing the
        // TAIPEI_101 order.
        assertFalse(texts(card).contains("台北車站"));
    }

    @Test
    public void cancelWaitingAndWithReason() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        String accepted = order(home, "2005", "0");
        control("accept " + accepted);
        String waiting = order(home, "2006", "1");
        drawer(home, R.id.navigation_item_1);
        SelectOrderActivity orders = next(SelectOrderActivity.class);
        assertTrue(texts(orders).contains("訂單管理"));
        // The waiting order is cancelled without a reason form, and the server then records status
        // 0.
        card(orders, "(等待司機確認)").findViewById(R.id.btn_orderCancel).performClick();
        ok(dialog("訂單已被取消"));
        assertEquals("0", record("order " + waiting).getString("order_status"));
        // Cancelling the accepted order asks for a reason in massageEditText. The server then
        // stores that reason as order_drivercomment, with status 7.
        card(orders, "(司機已確認)").findViewById(R.id.btn_orderCancel).performClick();
        type(orders, R.id.massageEditText, "臨時有事");
        click(orders, R.id.massageSendBtn);
        ok(dialog("訂單已被取消"));
        JSONObject o = record("order " + accepted);
        assertEquals("7", o.getString("order_status"));
        assertEquals("臨時有事", o.getString("order_drivercomment"));
    }
}
