package com.pelsalia.view;

import static com.pelsalia.AppRun.*;
import static com.pelsalia.jobs.HistoryTest.pickDate;
import static com.pelsalia.jobs.OrdersTest.card;
import static com.pelsalia.jobs.OrdersTest.order;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.myapplicationdo.MapActivityTo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order list's and the ride history's branches that the job tests do not take. */
@RunWith(RobolectricTestRunner.class)
public class OrderListRulesTest {

    @Before
    public void setUp() {
        prepare();
    }

    /** A waiting order the driver accepts while the list is shown can then be opened from its card. */
    @Test
    public void acceptedWhileShownCanBeOpened() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        String sn = order(home, "2008", "1");
        drawer(home, R.id.navigation_item_1);
        SelectOrderActivity orders = next(SelectOrderActivity.class);
        card(orders, "(等待司機確認)");
        control("accept " + sn);
        View accept = card(orders, "(司機已確認)").findViewById(R.id.btn_orderAccept);
        assertEquals(View.VISIBLE, accept.getVisibility());
        accept.performClick();
        next(MapActivityTo.class);
    }

    /** Cancelling a card still shown as waiting after the driver took the order fails with the service's notice. */
    @Test
    public void cancelTooLate() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        String sn = order(home, "2003", "1");
        drawer(home, R.id.navigation_item_1);
        SelectOrderActivity orders = next(SelectOrderActivity.class);
        View waiting = card(orders, "(等待司機確認)");
        control("accept " + sn);
        waiting.findViewById(R.id.btn_orderCancel).performClick();
        dialog("司機已接受訂單");
    }

    /** A waiting order's cancel goes for that order even when another card's cancel is tapped before it is sent. */
    @Test
    public void cancelWaitingThenTapAnother() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        control("accept " + order(home, "2003", "1"));
        String waiting = order(home, "2008", "1");
        drawer(home, R.id.navigation_item_1);
        SelectOrderActivity orders = next(SelectOrderActivity.class);
        card(orders, "(等待司機確認)").findViewById(R.id.btn_orderCancel).performClick();
        ((RecyclerView) orders.findViewById(R.id.orderlist_new)).scrollToPosition(1);
        card(orders, "(司機已確認)").findViewById(R.id.btn_orderCancel).performClick();
        dialog("訂單已被取消");
        assertEquals("0", record("order " + waiting).getString("order_status"));
    }

    /** A search that drops an order changes the shown list only when the main thread takes it. */
    @Test
    public void refreshTakenOnMainThread() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        String sn = order(home, "2001", "1");
        drawer(home, R.id.navigation_item_1);
        SelectOrderActivity orders = next(SelectOrderActivity.class);
        card(orders, "(等待司機確認)");
        control("status " + sn + " 0");
        Thread.sleep(9000);
        RecyclerView list = orders.findViewById(R.id.orderlist_new);
        assertEquals(1, list.getAdapter().getItemCount());
        waitUntil("refresh", () -> list.getChildCount() == 0);
    }

    /** A cancel tapped while the network is gone does nothing (the screen stays) and the order still waits. */
    @Test
    public void cancelOffline() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        String sn = order(home, "2001", "1");
        drawer(home, R.id.navigation_item_1);
        SelectOrderActivity orders = next(SelectOrderActivity.class);
        View waiting = card(orders, "(等待司機確認)");
        ConnectivityManager cm = (ConnectivityManager) orders.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        waiting.findViewById(R.id.btn_orderCancel).performClick();
        RecyclerView list = orders.findViewById(R.id.orderlist_new);
        waitUntil("offline refresh", () -> list.getChildCount() == 0);
        shadowOf(cm).setActiveNetworkInfo(network);
        card(orders, "(等待司機確認)");
        assertEquals("1", record("order " + sn).getString("order_status"));
    }

    /** Ride history opened without a network says so. */
    @Test
    public void historyOffline() {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drawer(home, R.id.navigation_item_6);
        next(OrderHistoryActivity.class);
        dialog("請確認網路連線");
    }

    /** A range picked from the later day to the earlier one is searched the right way round. */
    @Test
    public void reversedRange() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        String sn = order(home, "2002", "0");
        control("accept " + sn);
        control("status " + sn + " 5");
        drawer(home, R.id.navigation_item_6);
        OrderHistoryActivity history = next(OrderHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.orderListHistory);
        click(history, R.id.btn_dateSelector);
        pickDate(history, R.id.dateSelect_pickFrom, 0);
        pickDate(history, R.id.dateSelect_pickTo, -1);
        click(history, R.id.dateSelect_select);
        waitUntil("the ride", () -> list.getChildCount() == 1 && texts(list).contains("即時訂單"));
    }
}
