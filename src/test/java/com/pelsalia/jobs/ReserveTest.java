/*
 * Reserves a car from the home map. Points are set by writing them straight into MySaveAndLoad
 * instead of using the map. It then fills the reservation form with tomorrow at 10:30 and an
 * option, picks the first driver, and reads the newest order back from the control channel. After
 * the order is accepted, the order list must show the success dialog and a reservation card.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.myapplicationdo.MapActivitySo;
import com.pelsalia.myapplicationdo.MySaveAndLoad;
import com.pelsalia.selectDriver.SelectDriveActivity;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.ReservationActivity;
import com.pelsalia.view.SelectBLpointActivity;
import com.pelsalia.view.SelectOrderActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Job 9: reserve a car from the home map: date, time, options, fare, a driver, then "預約成功". */
@RunWith(RobolectricTestRunner.class)
public class ReserveTest {

    @Before
    public void setUp() {
        prepare();
    }

    /** Opens the point picker from the home map and stores a point as the picker does on confirm. */
    static void pick(MainActivity home, int field, String mode, String lat, String lng, String address) {
        click(home, field);
        SelectBLpointActivity picker = next(SelectBLpointActivity.class);
        MySaveAndLoad my = new MySaveAndLoad(picker);
        if (mode.equals("B")) {
            my.setBPointLat(lat);
            my.setBPointLng(lng);
            my.setBAddress(address);
            my.setUpPointChick("true");
        } else {
            my.setLPointLat(lat);
            my.setLPointLng(lng);
            my.setLAddress(address);
            my.setDownPointChick("true");
        }
        // The picker is finished and back() is called so home is in front again before the next
        // click.
        picker.finish();
        back();
    }

    @Test
    public void reserveFromHomeMap() throws Exception {
        MainActivity home = signIn(newAccount("pw1234"), "pw1234");
        pick(home, R.id.findStar, "B", "25.0375", "121.5637", "台北市政府");
        pick(home, R.id.findEnd, "L", "25.0478", "121.517", "台北車站");
        // The car types appear only after both points are stored.
        waitUntil("car types", () -> texts(home).contains("請選擇車款"));
        click(home, R.id.multipleTaxi);
        click(home, R.id.multipleReservationButton);

        ReservationActivity form = next(ReservationActivity.class);
        waitUntil("fare", () -> texts(form).contains("NT$"));
        assertTrue(texts(form).contains("台北市政府") && texts(form).contains("台北車站") && texts(form).contains("一般計程車"));
        // A day one past today, so the reservation lies in the future; a month end rolls over,
        // e.g. the 31st becomes the 1st of the next month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        click(form, R.id.reservationDateText);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The day appears followed by 日 once the date dialog's positive button applies it.
        waitUntil("date", () -> texts(form).contains(day.get(Calendar.DAY_OF_MONTH) + "日"));
        click(form, R.id.reservationTimerText);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil("time", () -> texts(form).contains("10:30"));
        click(form, R.id.radioButton08);
        click(form, R.id.reservationSendButton);

        SelectDriveActivity drivers = next(SelectDriveActivity.class);
        RecyclerView list = drivers.findViewById(R.id.listView);
        waitUntil("drivers", () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.seleteDriveBackground).performClick();
        next(MapActivitySo.class);
        String user = new MySaveAndLoad(drivers).get_UserID();
        // "order last" is polled until it carries this rider's userid, so an older order cannot be
        // mistaken for this one.
        waitUntil("order", () -> control("order last").contains("\"userid\":\"" + user + "\""));
        JSONObject order = record("order last");
        // A reservation is expected with order_type "1".
        assertEquals("1", order.getString("order_type"));
        // %tF renders tomorrow as yyyy-MM-dd, so the uptime must be that date at 10:30:00.
        assertEquals(String.format("%tF 10:30:00", day), order.getString("order_uptime"));
        // Accepting the order is what leads to the order list and the success dialog.
        control("accept " + order.getString("order_sn"));

        SelectOrderActivity orders = next(SelectOrderActivity.class);
        ((AlertDialog) dialog("預約成功")).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil("card", () -> texts(orders).contains("預約訂單"));
    }
}
