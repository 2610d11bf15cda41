/*
 * Shows a tip screen where the user steps an amount up or down by 5, confirms it in a dialog, and
 * then sends it through TaxiDataCollector.payTip on a background thread. The context saved in
 * onAttach is used in onCreateView to build MySaveAndLoad and TaxiDataCollector, so attachment
 * must come before view creation. The confirm handler reads the order, user and payment method
 * from MySaveAndLoad, and it reads the amount from tip_edittext. Both the confirm path and the
 * close button remove this fragment with the same slide animation.
 */
package com.pelsalia.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.util.Calendar;

public class TipView extends Fragment {
    /**
     * Set by whichever onAttach overload the framework calls, and null until then; onCreateView
     * passes it to both helpers.
     */
    private Context context;
    private MySaveAndLoad mSL;
    TaxiDataCollector taxiDataCollector;
    TextView tip_add, tip_remove;
    EditText tip_edittext;
    /**
     * Scratch results of the last add or remove click; each click re-parses the field first, so
     * neither value carries over between clicks.
     */
    int vaBuff = 0, vaNerf = 0;

    public TipView() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The Activity overload also stores the context, so the field is filled whichever attach
     * callback runs.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflating with a null parent means the container's layout params are not applied to the root
     * view; the amount field starts at "5".
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tip_view, null);
        mSL = new MySaveAndLoad(context);
        taxiDataCollector = new TaxiDataCollector(context);
        final TextView tip_send = (TextView) view.findViewById(R.id.tip_send);
        TextView tip_clear_x = (TextView) view.findViewById(R.id.tip_clear_x);
        tip_add = (TextView) view.findViewById(R.id.tip_add);
        tip_remove = (TextView) view.findViewById(R.id.tip_remove);
        tip_edittext = (EditText) view.findViewById(R.id.tip_edittext);
        tip_edittext.setText("5");

        tip_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cleared field, or one that is not a whole number, counts as 0.
                try {
                    vaBuff = Integer.valueOf(tip_edittext.getText().toString());
                } catch (NumberFormatException e) {
                    vaBuff = 0;
                }
                // Example: "12" becomes 17, and an empty field becomes 5.
                vaBuff = vaBuff + 5;
                tip_edittext.setText(vaBuff + "");
            }
        });
        tip_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same parse as the add button; an empty or non-numeric field counts as 0 here too.
                try {
                    vaNerf = Integer.valueOf(tip_edittext.getText().toString());
                } catch (NumberFormatException e) {
                    vaNerf = 0;
                }
                // Example: 8 becomes 3, while 5 or an empty field goes to 0 or -5 and is clamped
                // to 1, so this button never leaves the field below 1; a clamped 1 then steps up
                // to 6.
                vaNerf = vaNerf - 5;
                if (vaNerf <= 0) {
                    vaNerf = 1;
                    tip_edittext.setText(vaNerf + "");
                } else {
                    tip_edittext.setText(vaNerf + "");
                }
            }
        });
        tip_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No payment happens here; the amount is only sent if the dialog's positive button
                // is pressed.
                reCheckMoney(getActivity(), "確認送出?", "", "確認", "取消");

            }
        });
        tip_clear_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing removes this fragment without sending anything, using the same animation
                // as a completed send.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                        .remove(TipView.this)
                        .commit();
            }
        });


        return view;
    }


    /**
     * The dialog is not cancelable, so only one of its two buttons dismisses it; the positive
     * button timestamps and sends the tip, and the negative button only dismisses.
     */
    private void reCheckMoney(Context context, String title, String message, String button, String cancle) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setRecycleOnMeasureEnabled(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar c = Calendar.getInstance();
                        int mHour = c.get(Calendar.HOUR_OF_DAY);
                        int mMinute = c.get(Calendar.MINUTE);
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);
                        // Calendar months are zero-based, hence the +1; fields are not zero-padded
                        // and seconds are fixed, so month index 2, hour 9 and minute 5 give "3"
                        // for the month and "9:5:00" for the time.
                        final String nowTime = mYear + "-" + (mMonth + 1) + "-" + mDay + " "
                                + mHour + ":" + mMinute + ":00";
                        // payTip runs off the UI thread, and the amount text is read inside the
                        // thread when it runs rather than when the button was pressed.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                taxiDataCollector.payTip(
                                        mSL.getOrderNo(),
                                        mSL.get_UserID(),
                                        mSL.getpaymentmethodno(),
                                        tip_edittext.getText().toString(),
                                        "TipsPayment",
                                        "TP",
                                        nowTime);
                            }
                        }).start();
                        // The fragment is removed right after the thread starts, without waiting
                        // for payTip to finish or report a result.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                                .remove(TipView.this)
                                .commit();
                    }
                })
                .setNegativeButton(cancle, new DialogInterface.OnClickListener() {
                    // Empty on purpose; the dialog closes itself after a button click.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }
}
