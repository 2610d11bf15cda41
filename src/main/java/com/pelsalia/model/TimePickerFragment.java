package com.pelsalia.model;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.util.Calendar;

/**
 * Time picker of the reservation screen, opened on the current time. The chosen time goes where
 * the screen's own picker puts it: the time text as H:m, and reservation_HHmm as HH:mm:00.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        return new TimePickerDialog(getActivity(), this,
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        TextView reservationTimerText = (TextView) getActivity().findViewById(R.id.reservationTimerText);
        reservationTimerText.setText(hourOfDay + ":" + minute);
        new MySaveAndLoad(getActivity()).setReservation_HHmm(
                (hourOfDay < 10 ? "0" : "") + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute + ":00");
    }
}
