/*
 * Places an order through OrdersTest.order and has the control channel accept it and set status 5.
 * It then opens ride history from drawer item 6. The date-range panel is slid in, cancelled and
 * reopened. A range that ends yesterday must empty the list, and moving the end to today must
 * bring the ride back. The detail screen must show the cost the server records. The report button
 * must set the order's o_paymentexception to 1. pickDate drives the From and To fields through the
 * platform DatePickerDialog.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static com.pelsalia.jobs.OrdersTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.OrderDetailActivity;
import com.pelsalia.view.OrderHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Job 13: ride history from the drawer, a date range, an order's details, reporting a wrong fare. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Before
    public void setUp() {
        prepare();
    }

    /** Picks a date, days from today, in the range panel's From or To field. */
    public static void pickDate(OrderHistoryActivity screen, int field, int days) {
        // Counts days from the device's current date, so -1 is yesterday; Calendar rolls months
        // and years over.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        click(screen, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Waits until the dialog has closed so the next tap reaches the screen.
        waitUntil("date", () -> !picker.isShowing());
    }

    /**
     * Runs on a 2000dp-tall screen, where the cancelled panel is expected to move down by at least
     * its own height.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void historyRangeDetailAndReport() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        String sn = order(home, "2007", "0");
        control("accept " + sn);
        control("status " + sn + " 5");
        drawer(home, R.id.navigation_item_6);

        OrderHistoryActivity history = next(OrderHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.orderListHistory);
        waitUntil("today's rides", () -> list.getChildCount() == 1 && texts(list).contains("即時訂單"));
        click(history, R.id.btn_dateSelector);
        View panel = history.findViewById(R.id.dateSelect_layout_full);
        waitUntil("panel in", () -> panel.getTranslationY() == 0);
        click(history, R.id.dateSelect_cancel);
        waitUntil("panel off a tall screen", () -> panel.getTranslationY() >= panel.getHeight());
        click(history, R.id.btn_dateSelector);
        pickDate(history, R.id.dateSelect_pickFrom, -2);
        // From two days back to yesterday leaves out today's ride.
        pickDate(history, R.id.dateSelect_pickTo, -1);
        click(history, R.id.dateSelect_select);
        // the reply is waited for off the main thread: the tap returns before its answer shows
        assertFalse(texts(history).contains("沒有搭車紀錄"));
        waitUntil("empty range", () -> list.getChildCount() == 0 && texts(history).contains("沒有搭車紀錄"));
        click(history, R.id.btn_dateSelector);
        // Only To moves, to today; From stays two days back, so the range now covers the ride.
        pickDate(history, R.id.dateSelect_pickTo, 0);
        click(history, R.id.dateSelect_select);
        waitUntil("range with the ride", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        OrderDetailActivity detail = next(OrderDetailActivity.class);
        String cost = record("order " + sn).getString("order_cost");
        waitUntil("detail", () -> texts(detail).contains("快速叫車") && texts(detail).contains(cost));
        assertTrue(texts(detail).contains("TDG-"));
        click(detail, R.id.orederDe_repotr_btn);
        ((AlertDialog) dialog("回報該筆訂單的金額錯誤")).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Polls the control channel's text for the order until the flag appears; record then reads
        // the same order as JSON.
        waitUntil("report", () -> control("order " + sn).contains("\"o_paymentexception\":\"1\""));
        assertEquals("1", record("order " + sn).getString("o_paymentexception"));
    }
}
