/*
 * Checks the waiting screen's two answers to a refused order request. One test calls again while
 * the rider's own trip still runs and must land on the order list. The other has a second rider
 * take driver 2001 first and must land on home. The After step ends every order in
 * CallCarTest.placed.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.myapplicationdo.MainSwitchActivity;
import com.pelsalia.myapplicationdo.MapActivitySo;
import com.pelsalia.selectDriver.SelectDriveActivity;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.SelectOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The waiting screen's answers to a refused order request (b2 error_id). */
@RunWith(RobolectricTestRunner.class)
public class WaitingRulesTest {

    @Before
    public void setUp() {
        prepare();
    }

    @After
    public void tearDown() {
        // Ends every order these tests placed, including the other rider's order added below.
        CallCarTest.endOrders();
    }

    /** error_id 1: a call while the rider's trip still runs (the app opened again) shows the order list. */
    @Test
    public void callDuringARunningTripOpensTheOrderList() throws Exception {
        CallCarTest.acceptedTrip(newAccount("pw1234"), 0);
        // The launcher runs again while the accepted trip still runs.
        launch(MainSwitchActivity.class);
        MapActivitySo waiting = CallCarTest.callCar(next(MainActivity.class), 0);
        waitUntil("unfinished order", () -> texts(waiting).contains("您有未完成的訂單"));
        SelectOrderActivity orders = next(SelectOrderActivity.class);
        waitUntil("the running order", () -> texts(orders).contains("叫車訂單"));
    }

    /** error_id 2: the chosen driver was taken by another rider meanwhile: home. */
    @Test
    public void driverTakenMeanwhileGoesHome() throws Exception {
        String account = newAccount("pw1234");
        SelectDriveActivity list = CallCarTest.driverList(signIn(account, "pw1234"), R.id.radioButton08);
        String other = record("account " + newAccount("pw1234")).getString("userid");
        // A second rider calls driver 2001 directly, so that driver is taken before this rider
        // taps the list.
        TaxiDataCollector.callCar("2001", other, "", "0", "25.04", "121.56", "25.03", "121.56", "", "", "", "");
        // The other rider's order is recorded so tearDown ends it too.
        CallCarTest.placed.add(record("order last").getString("order_sn"));
        MapActivitySo waiting = CallCarTest.tapFirstDriver(list);
        waitUntil("driver busy", () -> texts(waiting).contains("司機忙碌中"));
        next(MainActivity.class);
    }
}
