/*
 * Tests the TrustPay ViewModel's Pay button under Robolectric. form builds a fresh activity, loads
 * the Taiwan strings and sets the card type. pay presses Pay and reports either a started payment,
 * seen as a rise in the listener's counter, or the message of the alert dialog shown instead. Each
 * card test fills the input fields step by step and expects the first failing check's message
 * until every field is valid.
 */
package com.syrorex.android.trustpay.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syrorex.android.trustpay.TrustPayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/** The TrustPay form's checks as its Pay button runs them: card length and prefix, expiry, AE CVV; its sizes. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelTest {

    /**
     * Supplies the context for the View passed to onPayButtonClick.
     */
    private Activity screen;
    /**
     * Counts pay-listener calls across presses, so pay compares it with its value before the
     * press.
     */
    private int payments;

    /** The form as TrustPay.show sets it up (Taiwan strings, the card type). */
    private ViewModel form(TrustPayParams.CardType type) {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        Utility.initializeLanguage(screen, TrustPayParams.Language.Taiwan);
        ViewModel form = new ViewModel();
        form.initializeCardType(type);
        form.setOnPayButtonClickListener(() -> payments++);
        return form;
    }

    /** Presses Pay: "" when the payment starts, else the error the form shows. */
    private String pay(ViewModel form) {
        int before = payments;
        // Cleared so that getLatestAlertDialog cannot return a dialog from an earlier press.
        ShadowAlertDialog.reset();
        form.onPayButtonClick(new View(screen));
        // Runs work posted to the main looper, such as showing the dialog, before the result is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return payments > before ? "" : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void visaMasterJcbCard() {
        ViewModel form = form(TrustPayParams.CardType.VMJ);
        form.stringEnterVMJCreditCard1.set("4111");
        form.stringEnterVMJCreditCard2.set("1111");
        form.stringEnterVMJCreditCard3.set("1111");
        form.stringEnterVMJCreditCard4.set("123");
        // 4 + 4 + 4 + 3 digits make 15, one short of the 16 required.
        assertEquals("請輸入完整的 16 位信用卡號", pay(form));
        form.stringEnterVMJCreditCard4.set("1234");
        assertEquals("", pay(form));
        // A leading 4 passed above, while the same number with a leading 6 is refused.
        form.stringEnterVMJCreditCard1.set("6111");
        assertEquals("信用卡號不正確", pay(form));
    }

    @Test
    public void expiryFromThisMonthOn() {
        ViewModel form = form(TrustPayParams.CardType.VMJ);
        form.stringEnterVMJCreditCard1.set("3530");
        form.stringEnterVMJCreditCard2.set("1113");
        form.stringEnterVMJCreditCard3.set("3330");
        form.stringEnterVMJCreditCard4.set("0000");
        Calendar now = Calendar.getInstance();
        // the form starts at this month of this year
        assertEquals("", pay(form));
        // Calendar.MONTH is zero-based, so in March it gives "02", a month of this year that has
        // already passed.
        form.stringExpiryMonth.set(String.format("%02d", now.get(Calendar.MONTH)));
        assertEquals("有效期限不正確", pay(form));
        // Moving to next year makes that same month valid again; % 100 keeps the two-digit year.
        form.stringExpiryYear.set(String.format("%02d", (now.get(Calendar.YEAR) + 1) % 100));
        assertEquals("", pay(form));
        // The expiry comes out as the two-digit year followed by the two-digit month.
        assertEquals(String.format("%02d%02d", (now.get(Calendar.YEAR) + 1) % 100, now.get(Calendar.MONTH)), form.getExpiryDay());
    }

    @Test
    public void americanExpressCardAndCvv() {
        ViewModel form = form(TrustPayParams.CardType.AE);
        form.stringEnterAECreditCard1.set("3782");
        form.stringEnterAECreditCard2.set("822463");
        form.stringEnterAECreditCard3.set("1000");
        form.stringValidNumber.set("1234");
        // 4 + 6 + 4 digits make 14, short of 15; the CVV is already valid, so only the card number
        // error shows.
        assertEquals("請輸入完整的 15 位信用卡號", pay(form));
        form.stringEnterAECreditCard3.set("10005");
        // With all 15 digits present, a 3-digit code is refused for this card type.
        form.stringValidNumber.set("123");
        assertEquals("請輸入 4 位驗證碼", pay(form));
        form.stringValidNumber.set("1234");
        assertEquals("", pay(form));
        // The three groups are joined without separators: 3782, 822463 and 10005.
        assertEquals("378282246310005", form.getCreditCard());
    }

    @Test
    public void landscapeCanvasIsThePortraitOneTurned() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The view gets LayoutParams first, because the assertion reads the height back from them.
        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        Utility.initializeSize(Configuration.ORIENTATION_LANDSCAPE, 1136, 640);
        Utility.setHeight(view, 640, false);
        assertEquals(640, view.getLayoutParams().height);
    }
}
