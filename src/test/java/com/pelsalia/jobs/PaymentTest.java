/*
 * Signs in a new account and opens payment settings from drawer item 3, where the method starts as
 * cash. payWithCard opens the TrustPay dialog from highTrustPay_Test and enters card 4111 1111
 * 1111 1234, with an expiry picked from the year and month lists. While the control channel is set
 * to "gateway paid" the gateway takes the card; otherwise it refuses it. Each test that sets it
 * restores "gateway unpaid" in a finally block. The tests cover a refused card, a bound card
 * becoming the method and switching back and forth, settings opened offline, and a card the
 * gateway took while the app had no network.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.hTpay.highTrustPay_Test;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.MultiplePayOption;

import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Job 14: payment settings (cash or card) and binding a card through the TrustPay dialog and the gateway. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Before
    public void setUp() {
        prepare();
    }

    /** Home map -> drawer "付款設定" -> the payment settings screen, once it shows the method p3 gave. */
    private MultiplePayOption openSettings(String account) {
        MainActivity home = signIn(account, "pw1234");
        drawer(home, R.id.navigation_item_3);
        MultiplePayOption settings = next(MultiplePayOption.class);
        // Waits for the label with its separator, which appears once the method from p3 is shown.
        waitUntil("payment method", () -> texts(settings).contains("設定付款方式 | "));
        return settings;
    }

    /** The add-card button -> the binding screen -> the TrustPay dialog: card number, expiry, pay. */
    private highTrustPay_Test payWithCard(MultiplePayOption settings) {
        click(settings, R.id.multiplePay_addPay);
        highTrustPay_Test binding = next(highTrustPay_Test.class);
        ArrayList<View> add = new ArrayList<>();
        // The add-card entry is found by its text under dont_TackMeAway_Plz, and the first match
        // is tapped.
        binding.findViewById(R.id.dont_TackMeAway_Plz).findViewsWithText(add, "新增信用卡", View.FIND_VIEWS_WITH_TEXT);
        add.get(0).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // Gives the dialog window focus, as a device would, before its form is checked.
        form.onWindowFocusChanged(true);
        waitUntil("card form", () -> texts(form.getWindow().getDecorView()).contains("信用卡號"));
        String[] card = {"4111", "1111", "1111", "1234"};
        int[] fields = {R.id.EnterVMJCreditCard1, R.id.EnterVMJCreditCard2, R.id.EnterVMJCreditCard3, R.id.EnterVMJCreditCard4};
        for (int i = 0; i < 4; i++) {
            ((EditText) form.findViewById(fields[i])).setText(card[i]);
        }
        form.findViewById(R.id.YearBlock).performClick();
        // Item 2 of the year list and item 5 of the month list give an expiry two years ahead in
        // month 06, as the cd_expiry assertion below expects.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        form.findViewById(R.id.MonthBlock).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(5);
        form.findViewById(R.id.PayButton).performClick();
        return binding;
    }

    /** What the screen last heard from b20 (a user waits a moment before tapping). */
    private static Object field(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void gatewayRefusesCardAndCashStays() throws Exception {
        String account = newAccount("pw1234");
        MultiplePayOption settings = openSettings(account);
        assertTrue(texts(settings).contains("設定付款方式 | 現金"));
        // Choosing card while no card is bound brings up a notice.
        click(settings, R.id.radioButtonCar);
        waitUntil("no-card notice", () -> texts(settings).contains("需要設定信用卡"));

        payWithCard(settings);
        // Without "gateway paid" the gateway refuses, and paymentmethodno stays 0.
        dialog("授權失敗 03");
        assertEquals("0", record("account " + account).getString("paymentmethodno"));
    }

    @Test
    public void boundCardBecomesThePaymentMethod() throws Exception {
        String account = newAccount("pw1234");
        MultiplePayOption settings = openSettings(account);
        String id = record("account " + account).getString("userid");
        // Reset in the finally block, so a failure here cannot leave the gateway accepting cards
        // for later tests.
        control("gateway paid");
        try {
            highTrustPay_Test binding = payWithCard(settings);
            Dialog bound = dialog("綁定成功00");
            waitUntil("p1 and b14", () -> control("account " + id).contains("\"paymentmethodno\":\"1\""));
            JSONObject card = record("account " + id).getJSONObject("card");
            // Of 4111111111111234, only the first six and the last four digits are kept.
            assertEquals("411111******1234", card.getString("cd_pan"));
            // Two digits for the year two ahead, then 06; for example, a current year ending in 24
            // gives 2606.
            assertEquals(String.format("%02d06", (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100), card.getString("cd_expiry"));
            String token = card.getString("cd_trxtoken");
            // The transaction token must not appear in any message logged under the TEST tag.
            assertTrue(ShadowLog.getLogsForTag("TEST").stream().noneMatch(l -> l.msg.contains(token)));
            ((AlertDialog) bound).getButton(Dialog.BUTTON_POSITIVE).performClick();
            waitUntil("binding screen closed", binding::isFinishing);
        } finally {
            control("gateway unpaid");
        }
        back();
        // On return the screen must show the bound state, the last two digits 34 and card as the
        // method.
        waitUntil("card shown", () -> texts(settings).contains("線上金流綁定狀態 | 已綁定")
                && texts(settings).contains("尾碼 : **34") && texts(settings).contains("設定付款方式 | 信用卡"));

        // cash again, then back to the card by its tile
        waitUntil("b20 answer", () -> "0".equals(field(settings, "checkCallPay")));
        click(settings, R.id.radioButtonCash);
        waitUntil("cash", () -> texts(settings).contains("設定付款方式 | 現金"));
        assertEquals("0", record("account " + id).getString("paymentmethodno"));
        RecyclerView cards = settings.findViewById(R.id.multiplePay_list);
        cards.getChildAt(0).findViewById(R.id.payItem_Rlayout).performClick();
        waitUntil("card", () -> texts(settings).contains("設定付款方式 | 信用卡"));
        assertEquals("1", record("account " + id).getString("paymentmethodno"));

        // a reload offline: the card list changes on the main thread only
        shadowOf((ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Runs onStart again with no network; the second of sleep lets any background work end
        // before the list is counted.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(settings);
        Thread.sleep(1000);
        // The card bound earlier must still be the list's only item.
        assertEquals(1, cards.getAdapter().getItemCount());
    }

    /** Without a network the screen still shows a method: the empty replies fail to parse, no worker stops. */
    @Test
    public void settingsOffline() {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        // The network is removed before the settings screen opens, so its requests see none.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drawer(home, R.id.navigation_item_3);
        MultiplePayOption settings = next(MultiplePayOption.class);
        waitUntil("payment method", () -> texts(settings).contains("設定付款方式 | 現金"));
    }

    @Test
    public void cardTheServiceDidNotTakeIsNotBound() throws Exception {
        String account = newAccount("pw1234");
        MultiplePayOption settings = openSettings(account);
        // The current network is kept so the finally block can restore it.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        control("gateway paid");
        try {
            // the app's calls see no network (TrustPay's don't look), as when it drops after the gateway's answer
            shadowOf(cm).setActiveNetworkInfo(null);
            payWithCard(settings);
            dialog("綁定失敗");
        } finally {
            shadowOf(cm).setActiveNetworkInfo(network);
            control("gateway unpaid");
        }
        assertFalse(record("account " + account).has("card"));
    }
}
