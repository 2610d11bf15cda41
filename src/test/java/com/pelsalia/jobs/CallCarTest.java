package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.myapplicationdo.MapActivitySo;
import com.pelsalia.myapplicationdo.MapActivityTo;
import com.pelsalia.myapplicationdo.MySaveAndLoad;
import com.pelsalia.selectDriver.SelectDriveActivity;
import com.pelsalia.view.CallCarActivity;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.MultipleInfoSelect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 8: call a car now, from the home map through the fare and the driver list to the waiting screen. */
@RunWith(RobolectricTestRunner.class)
public class CallCarTest {

    /** Orders the tests placed: ended after each test, so that a failed one leaves no driver busy. */
    static final List<String> placed = new ArrayList<>();

    @Before
    public void setUp() {
        prepare();
    }

    @After
    public void tearDown() {
        endOrders();
    }

    static void endOrders() {
        for (String sn : placed) {
            control("status " + sn + " 7");
        }
        placed.clear();
    }

    /**
     * Points as the picker stores them (City Hall to Taipei 101), car type 1 and the home map's call
     * button; on the call screen the extra need (a radio button id, or 0), send; the first driver listed.
     */
    static MapActivitySo callCar(MainActivity home, int need) {
        return tapFirstDriver(driverList(home, need));
    }

    static SelectDriveActivity driverList(MainActivity home, int need) {
        MySaveAndLoad m = new MySaveAndLoad(home);
        m.setBPointLat("25.0375");
        m.setBPointLng("121.5637");
        m.setBAddress("臺北市政府");
        m.setLPointLat("25.0330");
        m.setLPointLng("121.5654");
        m.setLAddress("台北101");
        MultipleInfoSelect panel = (MultipleInfoSelect) home.findViewById(R.id.multipleInfoSelect);
        panel.multipleTaxi.performClick();
        panel.multipleCallCarButton.performClick();
        CallCarActivity call = next(CallCarActivity.class);
        waitUntil("fare", () -> texts(call).contains("NT$ 85 - 96"));
        if (need != 0) {
            click(call, need);
        }
        click(call, R.id.callCarSendButton);
        SelectDriveActivity select = next(SelectDriveActivity.class);
        RecyclerView list = (RecyclerView) select.findViewById(R.id.listView);
        waitUntil("drivers", () -> list.getChildCount() > 0);
        assertNotNull(((BitmapDrawable) ((ImageView) list.getChildAt(0).findViewById(R.id.driverSeleteImage)).getDrawable()).getBitmap());
        return select;
    }

    static MapActivitySo tapFirstDriver(SelectDriveActivity select) {
        ((RecyclerView) select.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.seleteDriveBackground).performClick();
        return next(MapActivitySo.class);
    }

    /** The server's newest order once it is this account's and not the one before: its number. */
    static String newOrder(String account, String before) throws Exception {
        String userid = record("account " + account).getString("userid");
        waitUntil("a new order (b2)", () -> control("order last").contains("\"userid\":\"" + userid + "\"")
                && !control("order last").contains("\"order_sn\":\"" + before + "\""));
        placed.add(record("order last").getString("order_sn"));
        return placed.get(placed.size() - 1);
    }

    /**
     * The account (password pw1234) signs in and calls a car; the driver accepts: the trip screen. Its order is
     * placed.get(0).
     */
    static MapActivityTo acceptedTrip(String account, int need) throws Exception {
        MapActivitySo waiting = callCar(signIn(account, "pw1234"), need);
        String sn = newOrder(account, "");
        waitUntil("waiting text", () -> texts(waiting).contains("等候司機回應中..."));
        control("accept " + sn);
        return next(MapActivityTo.class);
    }

    @Test
    public void callWithABabySeatUntilTheDriverAccepts() throws Exception {
        acceptedTrip(newAccount("pw1234"), R.id.radioButton08);
        String sn = placed.get(0);
        assertEquals("2001", record("order " + sn).getString("driveruserid"));
        control("status " + sn + " 7");
        next(MainActivity.class);
    }

    @Test
    public void refusedThenANewOrderCancelledByTheUser() throws Exception {
        String account = newAccount("pw1234");
        callCar(signIn(account, "pw1234"), 0);
        String first = newOrder(account, "");
        control("refuse " + first);
        MapActivitySo waiting = callCar(next(MainActivity.class), 0);
        String second = newOrder(account, first);
        click(waiting, R.id.cancel_s);
        next(MainActivity.class);
        assertEquals("0", record("order " + second).getString("order_status"));
    }

    @Test
    public void unansweredOrderIsCancelledAutomatically() throws Exception {
        String account = newAccount("pw1234");
        MapActivitySo waiting = callCar(signIn(account, "pw1234"), 0);
        String sn = newOrder(account, "");
        waitUntil("waiting text", () -> texts(waiting).contains("等候司機回應中..."));
        waitUntil("auto-cancel (b4)", () -> control("order " + sn).contains("\"order_status\":\"0\""));
        next(MainActivity.class);
    }
}
