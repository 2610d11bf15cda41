/*
 * Shows the after-trip rating screen: the fare, a rating bar, a spinner of ready-made review
 * phrases, a free-text review box, and buttons to submit, close, leave a tip or report a wrong
 * fare. onCreateView reads the stored order through MySaveAndLoad and wires every listener. The
 * rating bar keeps a doubled score in driverStarNum and swaps the spinner between three phrase
 * lists, and a picked phrase is copied into the text box. Submitting takes a copy of that text,
 * sets the order status to "0" and runs commentRunnable on a new thread, which sends the review
 * and then removes the fragment on the main thread. Network calls go through static
 * TaxiDataCollector methods on worker threads, while views change only on the UI thread.
 */
package com.pelsalia.model;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.myapplicationdo.MySaveAndLoad;
import com.pelsalia.view.TipView;

public class ForAllInfoView extends Fragment {

    private String pd_cost;
    private Context context;

    /**
     * Holds the rating doubled and kept as text, so a bar value of 3.5 becomes "7.0". It starts at
     * "10", so before the rider touches the bar the first phrase list applies, and "10" is what
     * gets sent.
     */
    private String driverStarNum = String.valueOf(10);
    /**
     * Set on the UI thread by the submit button just before commentRunnable's thread starts, and
     * read by that thread.
     */
    private String reviewCom;


    /**
     * Created in onCreateView and used by the listeners, by checkRune and by commentRunnable on
     * its worker thread.
     */
    private MySaveAndLoad mySaveAndLoad;
    TaxiDataCollector taxiDataCollector;
    /**
     * Holds only the thank-you dialog from the submit button, so onStop can close it. The report
     * dialog built in checkRune is a local and is not held here.
     */
    AlertDialog dialog;
    /**
     * Each of the three lists has an empty string at index 0, so the spinner position picks that
     * index from whichever list matches the current score, and position 0 writes an empty review.
     */
    private String[] viewDriveReviewListOne = {"", "車內整潔", "服務良好", "司機態度親切"};
    private String[] viewDriveReviewListTwo = {"", "服務普通", "車內普通", "司機態度普通"};
    private String[] viewDriveReviewListThree = {"", "車速過快", "車內髒亂", "態度很差"};
    /**
     * Rebuilt from a different list on every rating change.
     */
    ArrayAdapter<String> viewDriveReviewAdapter;

    private String testGetPayMoneyResult;

    private TipView tipView;

    TextView comm_pay_infor_top;

    /**
     * 觀察刷新的方法
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("觀察刷新", "1");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView builds MySaveAndLoad, TaxiDataCollector and the adapters from this context,
        // so it must be set before the view is created.
        this.context = context;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onStop() {
        super.onStop();
        // when onStop enabled ,Need to Dismiss dialog
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field lets the next submit make a fresh dialog, and stops a later
            // onStop from dismissing the same one again.
            dialog = null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the root's layout params from the XML are not applied, and the
        // container decides the size.
        View view = inflater.inflate(R.layout.view_all_new_comment, null);
        mySaveAndLoad = new MySaveAndLoad(context);
        taxiDataCollector = new TaxiDataCollector(context);
        TextView comment_titleImageView = view.findViewById(R.id.comment_titleImageView);
        TextView comment_belowImageTextView = view.findViewById(R.id.comment_belowImageTextView);
        RatingBar comment_ratingBar = view.findViewById(R.id.comment_ratingBar);
        Spinner comment_driveReviewSpinner = view.findViewById(R.id.comment_driveReviewSpinner);
        EditText comment_driveReviewEditText = view.findViewById(R.id.comment_driveReviewEditText);


        //TOP清空hide-btn
        TextView comment_clear_x = view.findViewById(R.id.comment_clear_x);


        //顯示現金或已刷卡之用
        comm_pay_infor_top = view.findViewById(R.id.comm_pay_infor_top);

        // Only an empty or "0" payment method gives the plain fare label. Any other value, for
        // example "2", gives the label saying the charge is already done.
        if (!(mySaveAndLoad.getpaymentmethodno().equals("") || mySaveAndLoad.getpaymentmethodno().equals("0"))) {
            comm_pay_infor_top.setText("已完成扣款 ,本次的車資");
        } else {
            comm_pay_infor_top.setText("本次的車資");
        }

        //以下是商家小費
        RelativeLayout comment_tip = view.findViewById(R.id.comment_tip);

        //訂單異常請至意見專區
        TextView comment_abnormal = view.findViewById(R.id.comment_abnormal);

        comment_abnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the wrong-fare report dialog. Only its positive button sends anything.
                checkRune(context, "回報該筆訂單的金額錯誤", "送出後可以請客服人員為您處理\n客服專線:00-000-0000", "送出", "沒事");
            }
        });

        Button comment_btn_orderAccept = view.findViewById(R.id.comment_btn_orderAccept);


        comment_belowImageTextView.setText("感謝您的搭乘!");
        comment_titleImageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        // The fare is shown exactly as stored, with no number formatting.
        comment_titleImageView.setText("NT$" + mySaveAndLoad.getOrder_cost());
        // The first list is used at the start to match the default score of "10", the same list
        // the rating listener picks for high scores.
        viewDriveReviewAdapter =
                new ArrayAdapter<>(context, R.layout.spinner_view, viewDriveReviewListOne);

        // Specify the layout to use when the list of choices appears
        viewDriveReviewAdapter.setDropDownViewResource(R.layout.spinner_view);

        // Apply the viewDriveReviewAdapter to the spinner
        comment_driveReviewSpinner.setAdapter(
                new NothingSelectedSpinnerAdapter(viewDriveReviewAdapter,
                        R.layout.contact_spinner_row_nothing_selected,
                        context));

        /*點選 DriveReview spinner*/
        comment_driveReviewSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Uses the score the rating listener last stored. For example, "10" or "7.0"
                // selects list one, "5.0" selects list two, and "4.0" selects list three.
                if (Float.valueOf(driverStarNum) >= 7) {
                    comment_driveReviewEditText.setText(viewDriveReviewListOne[position]);
                } else if (Float.valueOf(driverStarNum) < 7 & Float.valueOf(driverStarNum) >= 4.5) {
                    comment_driveReviewEditText.setText(viewDriveReviewListTwo[position]);
                } else {
                    comment_driveReviewEditText.setText(viewDriveReviewListThree[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        comment_ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {

                comment_titleImageView.setText("$NT " + mySaveAndLoad.getOrder_cost());
                // Every change updates the score, including changes not made by the user, and
                // rebuilds the spinner adapter from one of three tiers. For example, 3.5 stars
                // gives "7.0", at least 6.5, so list one and the thank-you text; 2.5 stars gives
                // "5.0", list two and the text thanking the rider for feedback; 2 stars gives
                // "4.0", list three and the note that the review is anonymous.
                driverStarNum = String.valueOf(rating * 2);

                if (Float.valueOf(driverStarNum) >= 6.5) {
                    comment_belowImageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    comment_belowImageTextView.setText("感謝您的搭乘!");
                    viewDriveReviewAdapter =
                            new ArrayAdapter<>(context, R.layout.spinner_view, viewDriveReviewListOne);

                    // Specify the layout to use when the list of choices appears
                    viewDriveReviewAdapter.setDropDownViewResource(R.layout.spinner_view);

                    // Apply the viewDriveReviewAdapter to the spinner
                    comment_driveReviewSpinner.setAdapter(
                            new NothingSelectedSpinnerAdapter(viewDriveReviewAdapter,
                                    R.layout.contact_spinner_row_nothing_selected,
                                    context));

                } else if (Float.valueOf(driverStarNum) < 6.5 & Float.valueOf(driverStarNum) >= 4.5) {
                    comment_belowImageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    comment_belowImageTextView.setText("感謝提供意見!");
                    viewDriveReviewAdapter =
                            new ArrayAdapter<>(context, R.layout.spinner_view, viewDriveReviewListTwo);

                    // Specify the layout to use when the list of choices appears
                    viewDriveReviewAdapter.setDropDownViewResource(R.layout.spinner_view);

                    // Apply the viewDriveReviewAdapter to the spinner
                    comment_driveReviewSpinner.setAdapter(
                            new NothingSelectedSpinnerAdapter(viewDriveReviewAdapter,
                                    R.layout.contact_spinner_row_nothing_selected,
                                    context));
                } else {
                    comment_belowImageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    comment_belowImageTextView.setText("您的評價會以匿名的方式呈現");
                    viewDriveReviewAdapter =
                            new ArrayAdapter<>(context, R.layout.spinner_view, viewDriveReviewListThree);

                    // Specify the layout to use when the list of choices appears
                    viewDriveReviewAdapter.setDropDownViewResource(R.layout.spinner_view);

                    // Apply the viewDriveReviewAdapter to the spinner
                    comment_driveReviewSpinner.setAdapter(
                            new NothingSelectedSpinnerAdapter(viewDriveReviewAdapter,
                                    R.layout.contact_spinner_row_nothing_selected,
                                    context));
                }
            }
        });




        /*評分完成按鈕*/
        comment_btn_orderAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review text is read here on the UI thread, before the worker thread starts,
                // because the worker must not touch views.
                reviewCom = comment_driveReviewEditText.getText().toString();
                comment_driveReviewEditText.setText(reviewCom);

                mySaveAndLoad.setOrStatus("0");
                try {
                    // Starting the thread after reviewCom and driverStarNum are written makes both
                    // values visible to it. Each tap starts a new thread and sends again.
                    Thread cR = new Thread(commentRunnable);
                    cR.start();
                } catch (Exception e) {
                    Log.d("e", "onClick: " + e);
                }


                // The dialog can't be cancelled, so only its button closes it. That button does
                // nothing else, and the fragment is removed later by commentRunnable.
                dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setMessage("感謝您的評價")
                        .setCancelable(false)
                        .setRecycleOnMeasureEnabled(false)
                        .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .show();
            }
        });


        /*關閉 Fragment*/
        comment_clear_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the fragment through the activity's support manager, with the same slide
                // animations the tip view uses.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                        .remove(ForAllInfoView.this)
                        .commit();
            }
        });

        /*給小費 Fragment*/
        comment_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentMgr = getFragmentManager();
                // Each tap adds a new TipView through the manager that holds this fragment.
                // tip_Layout must exist in the host's view hierarchy, or the add fails when
                // committed.
                tipView = new TipView();
                fragmentMgr.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(R.id.tip_Layout, tipView)
                        .commit();
            }
        });

        return view;
    }

/**
 * Builds a dialog that can't be cancelled, using the given title, message and button labels. The
 * negative button only closes it, and the positive button starts the report on its own thread.
 */
private void checkRune(Context context, String t, String m, String pbtn, String nbtn) {
    AlertDialog dialog = new AlertDialog.Builder(context)
            .setTitle(t)
            .setMessage(m)
            .setCancelable(false)
            .setRecycleOnMeasureEnabled(false)
            .setPositiveButton(pbtn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // orderREPORT is run off the UI thread. It reports the order named by
                    // OrderNoHISTORY, so this trip's order is put there first.
                    mySaveAndLoad.setOrderNoHISTORY(mySaveAndLoad.getOrderNo());
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            TaxiDataCollector.orderREPORT(mySaveAndLoad);                                            //回報該筆訂單金額輸入錯誤
                        }
                    });
                    thread.start();
                }
            })
            .setNegativeButton(nbtn, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            })
            .show();
}


    /**
     * Gives a TextView a press effect: on touch down its background tint animates from the DOWN
     * color to the UP color over 250 ms, and on touch up it jumps to UP. Both colors go through
     * Color.parseColor, which throws on text it can't parse.
     */
    private void btnOntouch(final TextView tv, String UP, String DOWN) {
        //begin  顏色變化
        final int cFrom = Color.parseColor(DOWN); // from color
        final int cTo = Color.parseColor(UP); // to color
        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), cFrom, cTo);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animator) {
                // SRC mode replaces the background's colors with the animated color, and does not
                // blend with them.
                tv.getBackground().setColorFilter((int) animator.getAnimatedValue(), PorterDuff.Mode.SRC);
            }
        });
        //end  顏色變化

        //btn touch事件
        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The touch handler always returns false, so the view still gets its normal press
                // and click handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tv.getBackground().setColorFilter(Color.parseColor(UP), PorterDuff.Mode.SRC);
                }
                //begin 顏色變化
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    colorAnimation.setDuration(250);
                    colorAnimation.start();
                }
                //end 顏色變化
                return false;
            }

        });
    }

    /**
     * Runs on a worker thread, sends the review, then removes this fragment on the UI thread.
     */
    private Runnable commentRunnable = new Runnable() {
        @Override
        public void run() {
            // a zero rating is sent as the lowest score
            if (Float.valueOf(driverStarNum) == 0) {
                TaxiDataCollector.driveReview(mySaveAndLoad, "1", reviewCom);
            } else {
                // The doubled score is sent as text, so 4.5 stars goes out as "9.0". With no
                // rating change it goes out as "10".
                TaxiDataCollector.driveReview(mySaveAndLoad, driverStarNum, reviewCom);
            }
            // The removal runs on the UI thread, and only while this fragment is still added: the
            // rider may have closed it or left the screen during the upload, and a screen left has
            // saved its state, hence commitAllowingStateLoss. beginTransaction never returns null,
            // so once the fragment is added the removal always follows.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .remove(ForAllInfoView.this) != null) {

                        getActivity().getSupportFragmentManager()
                                .beginTransaction()

                                .remove(ForAllInfoView.this)
                                .commitAllowingStateLoss();
                    }
                }
            });
        }
    };
}
