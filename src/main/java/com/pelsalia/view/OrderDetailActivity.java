/*
 * Shows the details of one past taxi order. Each time the screen resumes, a one-shot timer task
 * fetches the history record off the main thread and posts message 5001. The handler parses that
 * record into the shared MySaveAndLoad store, and orderAllInfo then fills the text views from that
 * store, turning pickup and drop-off coordinates into readable addresses. For orders with status
 * "5" or "6", a further background call loads the cost figures and posts them back to the UI
 * thread. A report button sends a fare-error report after confirmation, and tapping the cost area
 * eight times shows an encoded order number.
 */
package com.pelsalia.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends FragmentActivity {
    /**
     * Raw history response, written on the timer thread in orderDetailTimerTask and read on
     * the main thread when the handler gets message 5001.
     */
    String orderDetailResult;
    /**
     * Second cost value ("tp_cost"), set by the cost-loading thread and read inside its
     * runOnUiThread block; if the JSON parse fails before it is set, the old value is shown.
     */
    String tpcost_String;
    /**
     * A new timer is made on every onResume and cancelled in onPause, so each return to this
     * screen runs the history fetch again.
     */
    private Timer orderDetailTimer;
    TaxiDataCollector taxiDataCollector;
    private MySaveAndLoad mySaveAndLoad;
    TextView oderDetailGoBack;
    TextView orderDetail_order_type, orderDetail_order_uptime, orderDetail_order_upAddress,
            orderDetail_order_downtime, orderDetail_order_downAddress, orderDetail_order_driverevaluation,
            orderDetail_order_drivercomment, orderDetail_order_distance, orderDetail_platenumbe,
            orderDetail_taxinumber, orderDetail_licenseid, orderDetail_ctsn, orderDetail_order_cost
            ,orderDetail_tpcost;
    private String upAddressString, downAddressString;
    RelativeLayout orderDetail_order_cost_MU;
    TextView orderDetail_order_cost_layout,orederDe_repotr_btn,secretOrder;
    /**
     * Counts taps on the cost background; it is never reset, so once it reaches 8 the encoded
     * order number stays visible.
     */
    private int secretCont=0;


    @Override
    protected void onStart() {
        super.onStart();
        // Built in onStart, which always runs before onResume, so the collector exists before the
        // timer task can post message 5001 to the handler.
        taxiDataCollector =new TaxiDataCollector(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        orderDetailTimer = new Timer();// 歷史訂單刷新計時
        // One-shot run after 1 ms, not repeating; the network fetch happens on the timer's thread,
        // not on the UI thread.
        orderDetailTimer.schedule(new orderDetailTimerTask(), 1);// 即時

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends this resume's timer and its thread; the next onResume makes a new one.
        orderDetailTimer.cancel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detailed);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mySaveAndLoad = new MySaveAndLoad(OrderDetailActivity.this);
        orderDetail_order_type = (TextView) findViewById(R.id.orderDetail_order_type);
        orderDetail_order_uptime = (TextView) findViewById(R.id.orderDetail_order_uptime);
        orderDetail_order_upAddress = (TextView) findViewById(R.id.orderDetail_order_upAddress);
        orderDetail_order_downtime = (TextView) findViewById(R.id.orderDetail_order_downtime);
        orderDetail_order_downAddress = (TextView) findViewById(R.id.orderDetail_order_downAddress);
        orderDetail_order_driverevaluation = (TextView) findViewById(R.id.orderDetail_order_driverevaluation);
        orderDetail_order_drivercomment = (TextView) findViewById(R.id.orderDetail_order_drivercomment);
        orderDetail_order_distance = (TextView) findViewById(R.id.orderDetail_order_distance);

        orderDetail_platenumbe = (TextView) findViewById(R.id.orderDetail_platenumbe);
        orderDetail_taxinumber = (TextView) findViewById(R.id.orderDetail_taxinumber);
        orderDetail_licenseid = (TextView) findViewById(R.id.orderDetail_licenseid);
        orderDetail_ctsn = (TextView) findViewById(R.id.orderDetail_ctsn);
        orderDetail_order_cost = (TextView) findViewById(R.id.orderDetail_order_cost);
        oderDetailGoBack = (TextView) findViewById(R.id.oderDetailGoBack);
        orderDetail_tpcost = (TextView) findViewById(R.id.orderDetail_tpcost);
        secretOrder = (TextView) findViewById(R.id.secretOrder);
        // Hidden until the cost area has been tapped eight times; orderAllInfo still fills in its
        // text beforehand.
        secretOrder.setVisibility(View.GONE);
        orderDetail_order_cost_layout = (TextView) findViewById(R.id.orderDetail_order_cost_background);
        orderDetail_order_cost_MU = (RelativeLayout) findViewById(R.id.orderDetail_order_cost_MU);
        // Gives the cost area its press feedback: the colour fades from the second colour to the
        // first, and the first colour has alpha 00, so the area goes fully transparent when
        // released.
        btnOntouch(orderDetail_order_cost_layout,"#00fc8e2c","#11cddc");
        orderDetail_order_cost_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   // This still fires while btnOntouch's touch listener is attached, because that
                   // listener returns false and leaves the event for click handling.
                   secretCont++;
                if(secretCont>=8){
                    secretOrder.setVisibility(View.VISIBLE);
                }
            }
        });

        orederDe_repotr_btn = (TextView) findViewById(R.id.orederDe_repotr_btn);
        orederDe_repotr_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title, message and button labels are passed in; the report is sent only if the
                // user presses the positive "送出" button.
                cheackRune(OrderDetailActivity.this,"回報該筆訂單的金額錯誤","送出後可以請客服人員為您處理\n客服專線:07-000-0000","送出","返回");
            }
        });

        oderDetailGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Bound to the thread that creates the activity, which is the main thread, so UI updates from
     * the timer task go through here.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // 此处在UI主线程中，更新UI

            switch (msg.what) {

                case 5001:// --歷史訂單
                    // The response is wrapped in brackets so the parser gets a one-element JSON
                    // array; orderAllInfo reads the stored fields back from mySaveAndLoad, so it
                    // must run after this call.
                    taxiDataCollector.parserOrderInfo_0_HISTORY( "["+orderDetailResult+"]",mySaveAndLoad);
                    orderAllInfo();
                    break;
            }


        }

        // A stray empty statement inside the anonymous class body; it has no effect.
        ;
    };

    private class orderDetailTimerTask extends TimerTask {

        @Override
        public void run() {
            Message msg = new Message();
            // Stores the response in a field instead of the message, so the handler reads whatever
            // value this field holds when it processes 5001.
            orderDetailResult = TaxiDataCollector.orderInfoHISTORY(mySaveAndLoad, "0");
            msg.what = 5001;
            handler.sendMessage(msg);
        }
    }

    /**
     * Reverse-geocodes one coordinate pair into a display string; returns "" when the lookup
     * throws or finds nothing. Later checks overwrite earlier ones, so the last matching rule
     * decides the result.
     */
    private String updateWithNewLocation(double dLat, double dlon) {
        String placename = "";
        List<Address> places = null;

        Geocoder geocoder = new Geocoder(OrderDetailActivity.this);

        try {
            // Asks for at most one match; on IOException places stays null and every branch below
            // is skipped.
            places = geocoder.getFromLocation(dLat, dlon, 1);

            Log.d("原生地址", "" + places);

        } catch (IOException e) {

            e.printStackTrace();

        }

        if ((places != null) && (places.size() > 0) && places.get(0)
                .getFeatureName() != null && places.get(0)
                .getThoroughfare() != null && places.get(0).getLocality() != null && !Objects.equals(places.get(0)
                .getFeatureName(), "Unnamed Road") && !Objects.equals(places.get(0).getThoroughfare()
                , "Unnamed Road")) {
            // Example: locality "X", thoroughfare "Main Rd", feature "12" gives "X\nMain Rd12號".
            placename = places.get(0).getLocality() + "\n" + places.get(0).getThoroughfare() + places.get(0).getFeatureName() + "號";
            Log.d("原生地址", "1");
        } else if ((places != null) && (places.size() > 0) && places.get(0)
                .getLocality() == null) {
            // With no locality, the first full address line is used instead.
            placename = places.get(0).getAddressLine(0);
            Log.d("原生地址", "2");
        } else if ((places != null) && (places.size() > 0) && places.get(0).getThoroughfare()
                == null) {
            placename = "無效的上車地點";
        } else if ((places != null) && (places.size() > 0)) {
            placename = "無效的上車地點";

        }


        // When the feature name just repeats the road name, the number-style format above would
        // read wrongly, so it becomes "locality-feature" instead, for example "X-Main Rd".
        if ((places != null) && (places.size() > 0) && Objects.equals(places.get(0)
                .getFeatureName(), places.get(0).getThoroughfare())) {
            placename = places.get(0).getLocality() + "-" + places.get(0).getFeatureName();
            Log.d("原生地址", "3");

            if (Objects.equals(places.get(0).getFeatureName(), "Unnamed Road") || Objects.equals(places.get(0).getThoroughfare()
                    , "Unnamed Road")) {

                // If the repeated name is "Unnamed Road", only the administrative area is shown,
                // and this may be null.
                placename = places.get(0).getAdminArea();
                Log.d("原生地址", "4");
            }
        }

        if ((places != null) && (places.size() > 0) && places.get(0)
                .getAdminArea() == null) {

            // Overrides every earlier result whenever the administrative area is missing.
            placename = places.get(0).getFeatureName();
            Log.d("原生地址", "5");
        }
        Log.d("地址", "" + placename);

        return placename;
    }
    /**
     * Encodes a numeric order number: adds ikey, shifts left twice (multiplies by 4 in int
     * arithmetic), and puts two randomly picked tokens from w in front, so the same input gives
     * different strings. Integer.valueOf throws NumberFormatException on non-numeric input.
     */
    private String secret(String st){
        int ikey = 70844616;
        int i;
        Random r = new Random();
        // nextInt(24) returns 0 to 23, so the last entry of w is never picked.
        int rr = r.nextInt(24);
        int rrr = r.nextInt(24);
        i = Integer.valueOf(st);
        i = ((i + ikey) << 1) << 1;
        String[] w = { "A", "B", "C", "D", "E", "AU", "BI", "CD", "K",
                "ER", "Z", "BL", "CC", "DT", "G", "AY", "BZ", "CX", "DCV", "T",
                "Y", "U", "I", "HJ", "P" };
        String rw = w[rr];
        String rww = w[rrr];
        st = rw + rww + String.valueOf(i);
        return st;
    }
    /**
     * Reverses the numeric part of secret: two right shifts undo the multiply by 4, then ikey is
     * subtracted. The input must be digits only, so the letter prefix has to be removed before
     * calling, or Integer.valueOf throws.
     */
    private String desecret(String st){
        int ikey = 70844616;
        int i_c;
        i_c = Integer.valueOf(st);
        i_c = (i_c >> 1) >> 1;
        i_c = i_c - ikey;
        st = String.valueOf(i_c);
        return st;
    }
    /**
     * Fills every detail view from the values stored in mySaveAndLoad; it runs on the main thread
     * from the handler, so the two geocoder lookups below run on a worker thread that posts the
     * addresses back.
     */
    public void orderAllInfo() {
       secretOrder.setText(secret(mySaveAndLoad.getOrderNoHISTORY()));
        // Only types "0" (instant) and "1" (booked) are handled; any other value leaves both views
        // unchanged.
        switch (mySaveAndLoad.getOrderTypHISTORY()) {//用訂單種類選擇畫面要顯示的東西
            case "0":
                orderDetail_order_type.setText("快速叫車");//訂單種類
                orderDetail_order_uptime.setText("即時");//上車時的時間
                break;
            case "1":
                orderDetail_order_type.setText("預約叫車");//訂單種類
                orderDetail_order_uptime.setText(mySaveAndLoad.getOrder_uptime());/// 上車時間
                break;
        }

        // Coordinates are stored as strings; Double.valueOf throws if a stored value is not
        // numeric, which includes the text "null". The lookups can wait on the network, so they
        // run off the main thread and only the texts are set on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                upAddressString = updateWithNewLocation(Double.valueOf(mySaveAndLoad.getOrder_uplat())
                        , Double.valueOf(mySaveAndLoad.getOrder_uplng()));
                downAddressString = updateWithNewLocation(Double.valueOf(mySaveAndLoad.getOrder_downlat())
                        , Double.valueOf(mySaveAndLoad.getOrder_downlng()));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        orderDetail_order_upAddress.setText(upAddressString);//上車地址
                        orderDetail_order_downAddress.setText(downAddressString);//下車地址
                    }
                });
            }
        }).start();


        // A missing drop-off time arrives as the literal string "null", not a Java null.
        if (mySaveAndLoad.getOrder_downtime().equals("null")){
            orderDetail_order_downtime.setText("無");//下車時間
        }else {
            orderDetail_order_downtime.setText(mySaveAndLoad.getOrder_downtime());//下車時間
        }
        // Both "0" and "null" count as no rating.
        if (mySaveAndLoad.getOrder_driverevaluation().equals("0")) {
            orderDetail_order_driverevaluation.setText("無評價");//評價
        } else if (mySaveAndLoad.getOrder_driverevaluation().equals("null")) {
            orderDetail_order_driverevaluation.setText("無評價");//評價
        } else {
            Float starredTo5 = Float.valueOf(0);
            // The stored rating is halved to give a 5-star figure, so "8" shows as "4.0 顆星".
            starredTo5 = (Float.valueOf(mySaveAndLoad.getOrder_driverevaluation())) / 2;
            orderDetail_order_driverevaluation.setText(starredTo5 + " 顆星");//評價
        }
        if (mySaveAndLoad.getOrder_drivercomment().equals("")) {
            orderDetail_order_drivercomment.setText("無留言");//留言
        } else {
            orderDetail_order_drivercomment.setText(mySaveAndLoad.getOrder_drivercomment());//留言
        }
        orderDetail_order_distance.setText(mySaveAndLoad.getOrder_distance() + " 公里");//距離
        orderDetail_platenumbe.setText(mySaveAndLoad.getOrder_Platenumber());//車牌
        orderDetail_taxinumber.setText(mySaveAndLoad.getTaxinumber());//車隊
        orderDetail_licenseid.setText(mySaveAndLoad.getOrder_licenseid());//執照
        // Codes other than "1" to "4" leave the vehicle-class view unchanged.
        switch (mySaveAndLoad.getOrder_ctsn()) {//取得載客類別資訊
            case "1":
                orderDetail_ctsn.setText("一般計程車");
                break;
            case "2":
                orderDetail_ctsn.setText("經典車款");
                break;
            case"3":
                orderDetail_ctsn.setText("旗艦車款");
                break;
            case"4":
                orderDetail_ctsn.setText("無障礙車款");
                break;
        }
        // Costs are fetched only for status "5" or "6"; both branches do the same thing.
        if(mySaveAndLoad.getOrderStatusHISTORY().equals("5")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(TaxiDataCollector.calltestGetmoney(mySaveAndLoad.getOrderNoHISTORY()));
                        // The fetched cost is saved back into mySaveAndLoad, and the UI block
                        // below reads it from there.
                        mySaveAndLoad.setOrder_cost(jsonObject.getString("pd_cost"));
                        tpcost_String = jsonObject.getString("tp_cost");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs even if the JSON parse failed, so it then shows the cost already stored
                    // and the previous tp value.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            orderDetail_order_cost.setText(mySaveAndLoad.getOrder_cost());
                            orderDetail_tpcost.setText(tpcost_String);
                        }
                    });

                }
            }).start();
        }else if(mySaveAndLoad.getOrderStatusHISTORY().equals("6")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(TaxiDataCollector.calltestGetmoney(mySaveAndLoad.getOrderNoHISTORY()));
                        mySaveAndLoad.setOrder_cost(jsonObject.getString("pd_cost"));
                        tpcost_String = jsonObject.getString("tp_cost");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            orderDetail_order_cost.setText(mySaveAndLoad.getOrder_cost());
                            orderDetail_tpcost.setText(tpcost_String);
                        }
                    });

                }
            }).start();
        }
        else {
            // INVISIBLE hides the cost block but keeps its space in the layout, unlike GONE.
            orderDetail_order_cost_MU.setVisibility(View.INVISIBLE);//費用
        }

    }
    /**
     * Shows a confirmation dialog that can't be dismissed by back or outside taps; the negative
     * button just closes it.
     */
    private void cheackRune(Context context, String title, String meg, String textright, String textleft){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(meg)
                .setCancelable(false)
                .setRecycleOnMeasureEnabled(false)
                .setPositiveButton(textright, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The report call is network work, so it runs on a new thread and nothing
                        // reports back to the UI.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                TaxiDataCollector.orderREPORT(mySaveAndLoad);
                            }
                        }).start();

                    }
                })
                .setNegativeButton(textleft, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });



        alertDialogBuilder.show();

    }
    /**
     * Animates the view's background tint from DOWN to UP over 250 ms when a finger goes down, and
     * snaps straight to UP when it lifts; both colours must be strings Color.parseColor accepts.
     */
    private void btnOntouch(final TextView tv, final String UP, String DOWN){
        int cFrom = Color.parseColor(DOWN);
        int cTo = Color.parseColor(UP);
        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), cFrom, cTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // PorterDuff.Mode.SRC replaces the drawable's pixels with the animated colour, so
                // the background shows as a flat colour.
                tv.getBackground().setColorFilter((int) animation.getAnimatedValue(), PorterDuff.Mode.SRC);
            }
        });
        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Sets the final colour straight away, even if the 250 ms animation is still
                    // running and may still override it.
                    tv.getBackground().setColorFilter(Color.parseColor(UP), PorterDuff.Mode.SRC);
                }
                else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    colorAnimation.setDuration(250);
                    colorAnimation.start();
                }
                // Returning false leaves the event unconsumed, so the view's click listener, which
                // drives the secret tap counter, still fires.
                return false;
            }
        });

    }
}
