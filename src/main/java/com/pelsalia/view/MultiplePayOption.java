/*
 * Shows and changes a rider's payment method, cash or a saved credit card, and lists the cards
 * bound to the account. onStart calls RunData to load the cards and the current method from
 * TaxiDataCollector on background threads, and CheackData to fetch the code that says whether the
 * method may change. The radio buttons and card tiles send a change only when that code is "0",
 * then call RunData again to redraw. Worker threads write shared fields and parse the cards into a
 * new list; the card list and every view are updated in what they post back with runOnUiThread.
 */
package com.pelsalia.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.hTpay.highTrustPay_Test;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.AddPay;
import com.pelsalia.model.RVItemDecoration;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiplePayOption extends FragmentActivity {

    /**
     * Supplies the user ID for every server call, and it stores the first-time-use flag once a
     * card is found.
     */
    MySaveAndLoad mySaveAndLoad;
    TaxiDataCollector taxiDataCollector;

    private RelativeLayout multiplePay_big_layout;
    private TextView multiplePay_CancelButton;
    private TextView multiplePayOptionTitle;
    private TextView multiplePay_substring_text;
    private TextView multiplePay_payDescription;
    private TextView multiplePay_cashPay;
    private TextView multiplePay_payWay_text;
    TextView pay_emailSetingTaitle;
    private TextView multiplePay_addPay;

    /**
     * Raw card-list response; the literal "false" means no card data came back.
     */
    private String callPayResult;
    private String checkCallPayResult;

    /**
     * Value of "code" from the last CheackData response; only "0" lets the method change. It stays
     * null until that request first finishes.
     */
    private String checkCallPay;

    /**
     * Set by RunData to the key count of the last card object parsed, so any returned card makes
     * it at least 1, and back to 0 on each reload; the credit-card button checks this.
     */
    private Integer multiplePayresultNum;

    private RecyclerView multiplePay_list;
    EditText pay_emailSeting;

    private RadioButton radioButtonCar;
    private RadioButton radioButtonCash;
    /**
     * payWay holds "paymentmethodno" from the current-method response; "1" selects the card view
     * and any other value, null included, selects cash.
     */
    private String payWay, howPayResult;

    /**
     * This same list is handed to the adapter, so RunData refilling it on the UI thread changes
     * what the RecyclerView shows.
     */
    private ArrayList<AddPay> addPayList = new ArrayList<>();
    MyAddPayAdapter myAddPayAdapter;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so a card added in highTrustPay_Test shows up when
        // the user comes back.
        RunData();
        CheackData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multiple_pay_option);

        mySaveAndLoad = new MySaveAndLoad(this);
        taxiDataCollector = new TaxiDataCollector(this);

        // Starts at 0 so choosing credit card is refused until RunData has found at least one
        // card.
        multiplePayresultNum = 0;
        //點及空白鍵盤回收
        multiplePay_big_layout = (RelativeLayout) findViewById(R.id.multiplePay_big_layout);
        // A tap on the empty background only hides the keyboard.
        multiplePay_big_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyOutNow();
            }
        });
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //取消關閉鈕
        multiplePay_CancelButton = (TextView) findViewById(R.id.multiplePay_CancelButton);
        multiplePay_CancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyOutNow();
                finish();
            }
        });
        //定義RadioButton
        radioButtonCar = (RadioButton) findViewById(R.id.radioButtonCar);
        // setOnClickListener below makes a view clickable again on Android, so these buttons still
        // take taps despite this call.
        radioButtonCar.setClickable(false);
        radioButtonCash = (RadioButton) findViewById(R.id.radioButtonCash);
        radioButtonCash.setClickable(false);
        //訂閱:: 修改付款方式為<信用卡>
        radioButtonCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // CheackData only starts a thread and returns, so the test below reads the code
                // left by an earlier fetch, such as the one from onStart.
                CheackData();

                if (multiplePayresultNum >= 1) {
                    if ("0".equals(checkCallPay)) {
                        radioBtnCTRL(radioButtonCar, radioButtonCash);
                        // The orange "updating" label stays until RunData's second thread writes
                        // the confirmed method.
                        multiplePay_payWay_text.setText("設定付款方式 | 更新中");
                        multiplePay_payWay_text.setTextColor(Color.parseColor("#fc8e2c"));

                        // The change request runs off the UI thread because it is a network call;
                        // RunData then reloads the stored method so the buttons match the server.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                taxiDataCollector.callHowPay(mySaveAndLoad.get_UserID(), "1");
                                RunData();
                            }
                        }).start();

                    } else {
                        setGulueGulueView("無法在乘車中改變付款方式", "ero");
                        // Reverts the tap so the screen still shows the current method.
                        radioBtnCTRL("1".equals(payWay) ? radioButtonCar : radioButtonCash,
                                "1".equals(payWay) ? radioButtonCash : radioButtonCar);
                    }
                } else {
                    // With no card found, credit card cannot be chosen and cash stays selected.
                    setGulueGulueView("需要設定信用卡", "ero");
                    radioBtnCTRL(radioButtonCash, radioButtonCar);
                }


            }
        });
        //訂閱:: 修改付款方式為<現金>
        radioButtonCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CheackData();

                // Cash needs no card, so only the can-change code is checked here.
                if ("0".equals(checkCallPay)) {
                    radioBtnCTRL(radioButtonCash, radioButtonCar);

                    multiplePay_payWay_text.setText("設定付款方式 | 更新中");
                    multiplePay_payWay_text.setTextColor(Color.parseColor("#fc8e2c"));

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            taxiDataCollector.callHowPay(mySaveAndLoad.get_UserID(), "0");
                            RunData();
                        }
                    }).start();

                } else {
                    setGulueGulueView("無法在乘車中改變付款方式", "ero");
                    // Puts the check back on the current method, undoing the tap.
                    radioBtnCTRL("1".equals(payWay) ? radioButtonCar : radioButtonCash,
                            "1".equals(payWay) ? radioButtonCash : radioButtonCar);
                }


            }
        });
        //設定Email推送
        pay_emailSetingTaitle = (TextView) findViewById(R.id.pay_emailSetingTaitle);
        pay_emailSetingTaitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        //預設隱藏鍵盤
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        pay_emailSeting = (EditText) findViewById(R.id.pay_emailSeting);
        pay_emailSeting.setSelected(false);
        pay_emailSeting.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the Done action is consumed; for other actions false is returned so the
                // default editor handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setGulueGulueView("已儲存", "ble");
                    KeyOutNow();
                    handled = true;
                }
                return handled;
            }
        });
        //動態顯示信用卡資料
        multiplePay_list = (RecyclerView) findViewById(R.id.multiplePay_list);
        multiplePay_list.addItemDecoration(new RVItemDecoration(0, 16));
        myAddPayAdapter = new MyAddPayAdapter(MultiplePayOption.this, MultiplePayOption.this, addPayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        multiplePay_list.setLayoutManager(layoutManager);
        // The adapter starts with the empty shared list; RunData fills it and calls
        // notifyDataSetChanged.
        multiplePay_list.setAdapter(myAddPayAdapter);
        //新增信用卡
        multiplePay_addPay = (TextView) findViewById(R.id.multiplePay_addPay);
        multiplePay_addPay.setOnClickListener(new View.OnClickListener(

        ) {
            @Override
            public void onClick(View view) {
                // Opens the card-binding screen; the new card is picked up by onStart when this
                // activity shows again.
                Intent goOtherACT = new Intent(MultiplePayOption.this, highTrustPay_Test.class);
                startActivity(goOtherACT);
            }
        });
        //說明文字區域
        multiplePay_payDescription = (TextView) findViewById(R.id.multiplePay_payDescription);
        multiplePay_payDescription.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        multiplePay_payDescription.setText("說明 : 若無設定信用卡付款 ,  預設為現金繳車資。");
        //標題字體大小
        multiplePayOptionTitle = (TextView) findViewById(R.id.multiplePayOptionTitle);
        multiplePayOptionTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        //說明下面的大字
        multiplePay_substring_text = (TextView) findViewById(R.id.multiplePay_substring_text);
        multiplePay_substring_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        //付款方式的小字
        multiplePay_payWay_text = (TextView) findViewById(R.id.multiplePay_payWay_text);
        multiplePay_payWay_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);


    }

    /**
     * Checks the first button and clears the second, so exactly one payment option shows as
     * selected.
     */
    private void radioBtnCTRL(RadioButton rTrue, RadioButton rFalse) {
        rTrue.setChecked(true);
        rFalse.setChecked(false);
    }

    //隱藏鍵盤
    public void KeyOutNow() {
        // The email field's window token is used because every view on this screen shares the same
        // window.
        InputMethodManager imm = (InputMethodManager) getSystemService(MultiplePayOption.this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(pay_emailSeting.getWindowToken(), 0);
    }

    //點及空白處鍵盤回收
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hides the keyboard only when some view has focus; the event still goes to the default
        // handler.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(MultiplePayOption.this.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(pay_emailSeting.getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


    //顯示Snackbar訊息
    private void setGulueGulueView(String message, String state) {
        // Attached to the window's decor view so the message works from any screen state.
        Snackbar fabButton_snackBar = Snackbar.make(this.getWindow().getDecorView(), message, Snackbar.LENGTH_SHORT)
                .setAction("Action", null);
        TextView tv = (TextView) fabButton_snackBar.getView().findViewById(R.id.snackbar_text);
        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        // "ero" gives a red background, while "ble" and any other value give blue; the text is
        // always light grey.
        switch (state) {
            case "ero":  //錯誤訊息
                tv.setTextColor(Color.rgb(245, 245, 245));
                fabButton_snackBar.getView().setBackgroundColor(Color.rgb(239, 83, 80));
                break;
            case "ble":  //成功訊息
                tv.setTextColor(Color.rgb(245, 245, 245));
                fabButton_snackBar.getView().setBackgroundColor(Color.rgb(30, 136, 229));
                break;
            default:
                tv.setTextColor(Color.rgb(245, 245, 245));
                fabButton_snackBar.getView().setBackgroundColor(Color.rgb(30, 136, 229));
                break;
        }
        fabButton_snackBar.show();
    }

    //取得是否可以更換付款方式(車是否在跑)
    private void CheackData() {
        // Runs on its own thread and returns at once; the result only reaches checkCallPay when
        // the request finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                checkCallPayResult = taxiDataCollector.callCheckWhatPay(mySaveAndLoad.get_UserID());
                try {
                    // The response is one JSON object, so wrapping it in brackets makes a
                    // one-element array and the loop runs once.
                    JSONArray jsonArray = new JSONArray("[" + checkCallPayResult + "]");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        checkCallPay = jsonObject.getString("code");
                    }
                } catch (JSONException e) {
                    // On a parse error checkCallPay keeps its previous value.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //動態顯示信用卡資料
    private void RunData() {
        // Starts two independent threads, one for the card list and one for the current payment
        // method; they can finish in either order and each posts its own UI update.
        new Thread(new Runnable() {
            @Override
            public void run() {
                callPayResult = taxiDataCollector.callwhatPay(mySaveAndLoad.get_UserID());
                // Parsed into a new list, which the posted UI step puts in place of the adapter's
                // cards, so a reload never shows duplicate cards.
                final ArrayList<AddPay> addPays = new ArrayList<>();
                multiplePayresultNum = 0;
                try {
                    // For the "false" response the list stays empty and the posted UI step below
                    // skips the binding text.
                    if (!callPayResult.equals("false")) {
                        JSONArray jsonArray = new JSONArray("[" + callPayResult + "]");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Counts the object's keys, so a card record with the seven fields
                            // read below gives 7.
                            multiplePayresultNum = jsonObject.length();

                            AddPay addPay = new AddPay();

                            addPay.setCd_id(jsonObject.getString("cd_id"));
                            addPay.setUserid(jsonObject.getString("userid"));
                            addPay.setCd_trxtoken(jsonObject.getString("cd_trxtoken"));
                            addPay.setCd_expiry(jsonObject.getString("cd_expiry"));
                            addPay.setCd_pan(jsonObject.getString("cd_pan"));
                            addPay.setPaymentmethodno(jsonObject.getString("paymentmethodno"));
                            addPay.setCd_registertime(jsonObject.getString("cd_registertime"));

                            addPays.add(addPay);
                            Log.d("觀察資料-->addPay", "" + addPay.toString());

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Views and the adapter's list may only be changed on the UI thread, so the redraw
                // is posted there after parsing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addPayList.clear();
                        addPayList.addAll(addPays);
                        myAddPayAdapter.notifyDataSetChanged();
                        if (!callPayResult.equals("false")) {

                            myAddPayAdapter.setmAddPays(addPayList);

                            if (multiplePayresultNum >= 1) {
                                // Marks on the device that a card has been bound.
                                mySaveAndLoad.setFirstTimeUseApp("1");
                                multiplePay_substring_text.setText("線上金流綁定狀態 | 已綁定");
                            } else {
                                multiplePay_substring_text.setText("線上金流綁定狀態 | 尚未綁定");
                            }
                        }

                    }
                });

            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The one-argument call reads the stored method, unlike the two-argument calls
                // elsewhere that change it.
                howPayResult = taxiDataCollector.callHowPay(mySaveAndLoad.get_UserID());
                try {
                    // Same single-object wrapping as in CheackData; the loop leaves payWay set
                    // from the one object.
                    JSONArray jsonArray = new JSONArray("[" + howPayResult + "]");
                    Log.d("觀察資料-->", "P3付費方式回傳 : " + howPayResult);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        payWay = jsonObject.getString("paymentmethodno");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Compares from the literal side so a null payWay, left by a failed parse,
                        // falls through to cash.
                        if ("1".equals(payWay)) {
                            radioBtnCTRL(radioButtonCar, radioButtonCash);
                            multiplePay_payWay_text.setText("設定付款方式 | 信用卡");
                            // The hint to tap a card appears only when credit card is the current
                            // method.
                            multiplePay_payDescription.setText("說明 : 點選上方信用卡 ,  可以改變付款方式。");
                            multiplePay_payWay_text.setTextColor(Color.parseColor("#E9E9E9"));//進圖白色
                        } else {
                            radioBtnCTRL(radioButtonCash, radioButtonCar);
                            multiplePay_payWay_text.setText("設定付款方式 | 現金   ");
                            multiplePay_payWay_text.setTextColor(Color.parseColor("#E9E9E9"));//進圖白色
                        }
                    }
                });

            }
        }).start();

    }

    /**
     * Shows one tile per saved card; tapping a tile asks the server to switch to credit card,
     * guarded by the same can-change code as the radio buttons.
     */
    public class MyAddPayAdapter extends RecyclerView.Adapter<MyAddPayAdapter.AddPayViewholder> {

        private Context mContext;
        private Activity mActivity;
        private ArrayList<AddPay> maddPays;

        /**
         * Keeps a reference to the caller's list rather than a copy, which is why RunData's
         * changes show after notifyDataSetChanged.
         */
        public MyAddPayAdapter(Context context, Activity activity, ArrayList<AddPay> addPays) {
            this.mActivity = activity;
            maddPays = addPays;
            mContext = context;
        }

        public class AddPayViewholder extends RecyclerView.ViewHolder {

            public TextView pay_pan_textview;
            public RelativeLayout payItem_Rlayout;

            public AddPayViewholder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public MyAddPayAdapter.AddPayViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_item, parent, false);

            AddPayViewholder vh = new AddPayViewholder(v);

            // Child views are looked up once here and kept on the holder so binding does no
            // lookups.
            vh.payItem_Rlayout = (RelativeLayout) v.findViewById(R.id.payItem_Rlayout);
            vh.pay_pan_textview = (TextView) v.findViewById(R.id.pay_pan_textview);

            return vh;
        }

        @Override
        public void onBindViewHolder(MyAddPayAdapter.AddPayViewholder holder, final int position) {
            AddPay addPay = maddPays.get(position);
            // Shows only the last two characters of cd_pan, so "4111111111111234" becomes "尾碼 :
            // **34"; cd_pan must have at least two characters.
            holder.pay_pan_textview.setText("尾碼 : **" + addPay.getCd_pan().substring(addPay.getCd_pan().length() - 2));
            holder.payItem_Rlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the can-change code already held, with no new check, unlike the radio
                    // buttons which first call CheackData.
                    if ("0".equals(checkCallPay)) {
                        multiplePay_payWay_text.setText("設定付款方式 | 更新中");
                        multiplePay_payWay_text.setTextColor(Color.parseColor("#fc8e2c"));

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                taxiDataCollector.callHowPay(mySaveAndLoad.get_UserID(), "1");
                                RunData();
                            }
                        }).start();

                    } else {
                        setGulueGulueView("無法在乘車中改變付款方式", "ero");
                        // Leaves the current method's button checked after the refusal.
                        radioBtnCTRL("1".equals(payWay) ? radioButtonCar : radioButtonCash,
                                "1".equals(payWay) ? radioButtonCash : radioButtonCar);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return maddPays.size();
        }

        /**
         * RunData passes the same list the adapter already holds, so this keeps that reference and
         * the adapter still needs notifyDataSetChanged to redraw.
         */
        public void setmAddPays(ArrayList<AddPay> addPays) {
            this.maddPays = addPays;
        }
    }
}
