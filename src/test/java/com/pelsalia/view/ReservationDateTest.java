/*
 * Drives ReservationActivity's date field under Robolectric. pick clicks the field, sets a day in
 * the newest dialog, confirms it, waits for the dialog to close and reads back the field's text.
 * dateRule checks that text and the date kept by MySaveAndLoad, first for yesterday and then for
 * today.
 */
package com.pelsalia.view;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** ReservationActivity's rule on the chosen date: no day before today; today is taken; no time before a date. */
@RunWith(RobolectricTestRunner.class)
public class ReservationDateTest {

    @Before
    public void setUp() {
        prepare();
    }

    /** Picks the day in the form's date picker; the text it leaves in the date field. */
    static String pick(ReservationActivity form, Calendar day) {
        click(form, R.id.reservationDateText);
        // This relies on the click just before having opened the picker as the newest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as updateDate expects, so the month passes through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The field is read only after the dialog is gone, so it holds whatever confirming the
        // pick left in it.
        waitUntil("date", () -> !picker.isShowing());
        return ((TextView) form.findViewById(R.id.reservationDateText)).getText().toString();
    }

    @Test
    public void dateRule() {
        ReservationActivity form = launch(ReservationActivity.class);
        MySaveAndLoad my = new MySaveAndLoad(form);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday is refused: the field keeps "必填", no date is saved, and the time field then
        // shows no dialog.
        assertEquals("必填", pick(form, day));
        assertEquals("", my.getReservation_yyyyMMdd());
        click(form, R.id.reservationTimerText);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        day = Calendar.getInstance();
        // The pattern gives a month such as " 03月", and replace(" 0", " ") turns it into " 3月";
        // %te already has no leading zero.
        assertEquals(String.format("%tY年 %<tm月 %<te日", day).replace(" 0", " "), pick(form, day));
        // %tF is yyyy-MM-dd, the form in which the accepted day is kept.
        assertEquals(String.format("%tF", day), my.getReservation_yyyyMMdd());
    }
}
