/*
 * Lists the signed-in user's taxi orders in a horizontal RecyclerView and lets the user open,
 * inspect or cancel each one. While the screen is resumed, a Timer thread polls the order search
 * every 8192 ms, parses it into a new list and posts it in message 1 to the main-thread handler,
 * which puts it in the shared orderList and refreshes the adapter. Cancellation takes one of two
 * paths. For a status "1" order, the click only keeps the order number and sets cancelflag, and
 * the next timer tick sends the cancel request. For statuses "2" to "4", the click opens the
 * reason bar, and its send button runs sendCancelReason on a new thread.
 * Pickup and drop-off coordinates are turned into text by updateWithNewLocation on per-row
 * background threads.
 */
package com.pelsalia.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.json.WebModule;
import com.pelsalia.model.DialogRune;
import com.pelsalia.model.LogOnOff;
import com.pelsalia.model.Order;
import com.pelsalia.model.RVItemDecoration;
import com.pelsalia.myapplicationdo.MapActivitySo;
import com.pelsalia.myapplicationdo.MapActivityTo;
import com.pelsalia.myapplicationdo.MassageBarView;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectOrderActivity extends FragmentActivity{
    /**
     * Bottom bar with a title, an edit text and send/cancel buttons, set up in onCreate to collect
     * a cancel reason.
     */
    MassageBarView massageBarView;
    RecyclerView mList;
    MyOrderAdapter myOrderAdapter;
    private Timer ordermainTimer;
    private TextView oderSelectGoBack,tv_orderSelect_noDataText;
    private TextView orderSelectTitle;
    private Intent goOtherACT;
    private String orderSearchResult,cancleResult,canaelReviewResult;
    /**
     * The adapter's list. The timer thread parses each search into a new list, and the handler
     * copies it in here on the main thread for message 1, just before notifyDataSetChanged.
     */
    private ArrayList<Order> orderList = new ArrayList<Order>();
    MySaveAndLoad mySaveAndLoad;
    /**
     * Count from the last parsed search; the handler uses it to pick the status text, and zero
     * means the search returned no orders.
     */
    private Integer searchresultNum;
    TaxiDataCollector taxiDataCollector;
    private DialogRune dialogRune;

    /**
     * Set by a cancel click on a status "1" order and cleared by the timer task after it sends the
     * cancel request, so each click causes at most one request.
     */
    private boolean cancelflag = false;
    private boolean unNormalCanaelFlag = false;
    /**
     * Order number of the status "1" cancel click, kept apart from the stored order number that
     * the reason bar's cancel uses, so a later cancel click on another card can't change it.
     */
    private String cancelOrderNo;

    /**
     * Runs on the thread started by the reason bar's send button, because both TaxiDataCollector
     * calls are made off the main thread.
     */
    private  Runnable sendCancelReason = new Runnable() {
        @Override
        public void run() {
            try {
                TaxiDataCollector.unNormalCancel(mySaveAndLoad);
                // The review call takes the typed reason straight from the bar's edit text at the
                // moment this thread runs.
                canaelReviewResult = TaxiDataCollector.unNormalCancelReview(mySaveAndLoad,massageBarView.massageEditText.getText().toString());
            }finally {

                // The finally block makes the parse run even if either call throws, using whatever
                // canaelReviewResult then holds; parsing touches dialogs, so it is posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The raw reply is wrapped in square brackets so the parser receives it as
                        // a one-element JSON array.
                        TaxiDataCollector.parseCancelReview("["+canaelReviewResult+"]",mySaveAndLoad,dialogRune, SelectOrderActivity.this, SelectOrderActivity.this);
                    }
                });
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with this app's pop/exit-to-left pair; it must
        // follow super.onBackPressed() to apply to the finishing activity.
        overridePendingTransition(R.anim.pop_enter_re,R.anim.exit_to_left );
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fresh helper objects on every start; the handler and cancel paths use these, so they
        // must exist before the timer starts in onResume.
        dialogRune = new DialogRune();
        taxiDataCollector = new TaxiDataCollector(SelectOrderActivity.this);
        // A flag of "1" shows the confirmation dialog once; resetting it to "0" right after keeps
        // it from appearing again on the next onStart.
        if (mySaveAndLoad.getOrderReservationSuccess().equals("1")){
            reservationSuccessRune(SelectOrderActivity.this,"預約成功","","確認","");
            mySaveAndLoad.setOrderReservationSuccess("0");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Timer is needed on each resume because onPause cancels the old one, and a
        // cancelled Timer cannot be scheduled again.
        ordermainTimer = new Timer();
        // First poll after 500 ms, then one every 8192 ms, so a pending status "1" cancel is sent
        // within about 8.2 seconds of the click.
        ordermainTimer.schedule(new selectOrderTaskTimer(),500, 8192);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is hidden; the task already running may still finish and
        // post to the handler.
        ordermainTimer.cancel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_management_new);
        // Created first because every later step (mode title, reservation flag, order IDs) reads
        // or writes through it.
        mySaveAndLoad = new MySaveAndLoad(SelectOrderActivity.this);
        // FLAG_FULLSCREEN  全螢幕
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        massageBarView = (MassageBarView)findViewById(R.id.massageBarView);
        // The bar is given the 1600,1600 offsets at startup, the same call the cancel and send
        // buttons make; the 0,0 offsets are used only when a cancel click needs a reason.
        massageBarView.useEffectMove(1600,1600,"Y",100);
        massageBarView.massageTitle.setText("取消原因?");
        massageBarView.massageEditText.setHint("請輸入取消原因");
        massageBarView.massageSendBtn.setText("送出");
        massageBarView.massageCancelBtn.setText("取消");
        massageBarView.massageCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                massageBarView.useEffectMove(1600,1600,"Y",100);
            }
        });
        massageBarView.massage_part_ALL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the bar hides the soft keyboard that the reason field
                // opened.
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(massageBarView.massageEditText.getWindowToken(), 0);
            }
        });

        massageBarView.massageSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network work runs on its own thread, so the bar is moved right after start()
                // without waiting for the reply.
                Thread t_b7 = new Thread(sendCancelReason);
                t_b7.start();
                massageBarView.useEffectMove(1600,1600,"Y",100);
            }
        });

        oderSelectGoBack = (TextView)findViewById(R.id.oderSelectGoBack_new);
        oderSelectGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        orderSelectTitle = (TextView)findViewById(R.id.orderSelectTitle_new);
        // The "manage" mode shows the order management title at 20sp; any other mode shows the
        // ride history title. The timer task uses the same check to pick which search to run.
        if (mySaveAndLoad.getSelectOrderMod().equals("manage")){
            orderSelectTitle.setText("訂單管理");
            orderSelectTitle.setTextSize(20);
        }else {
            orderSelectTitle.setText("搭車紀錄");
        }

        tv_orderSelect_noDataText = (TextView)findViewById(R.id.tv_orderSelect_noDataText);
        cancelflag = false;
        unNormalCanaelFlag = false;
        // Starts at zero so the handler shows the no-data text until the first poll reports
        // results.
        searchresultNum = 0;
        mList = (RecyclerView) findViewById(R.id.orderlist_new);
        mList.addItemDecoration(new RVItemDecoration(0, 16));
        // The adapter receives the same orderList instance the handler refills, so
        // notifyDataSetChanged on the main thread is enough to show new data.
        myOrderAdapter = new MyOrderAdapter(SelectOrderActivity.this,SelectOrderActivity.this, orderList);
        LinearLayoutManager  layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(myOrderAdapter);
    }

    /**
     * Gives a button a press effect. On press, the background tint animates from DOWN to UP over
     * 250 ms. On release, it jumps straight to UP. Both strings go through Color.parseColor, which
     * accepts #RRGGBB and #AARRGGBB, as in "#1eb6bc" to "#40fafafa".
     */
    public void btnOntouch(final TextView tv, final String UP, String DOWN){
        int cFrom = Color.parseColor(DOWN);
        int cTo   = Color.parseColor(UP);
        final ValueAnimator colorAnimation =  ValueAnimator.ofObject(new ArgbEvaluator(), cFrom, cTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // SRC mode replaces the background pixels with the animated colour, including its
                // alpha, rather than blending.
                tv.getBackground().setColorFilter((Integer) animation.getAnimatedValue(), PorterDuff.Mode.SRC);

            }

        });

        tv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction()== MotionEvent.ACTION_UP) {
                    tv.getBackground().setColorFilter(Color.parseColor(UP), PorterDuff.Mode.SRC);
                }
                if(motionEvent.getAction()== MotionEvent.ACTION_DOWN) {
                    colorAnimation.setDuration(250);
                    colorAnimation.start();
                }
                // Returning false leaves the event unconsumed, so the view's click listener still
                // fires after this press effect.
                return false;
            }
        });

    }

    /**
     * Shows a dialog that can only be closed with its button; the empty listener is enough,
     * because AlertDialog dismisses itself when a button is clicked.
     */
    private void reservationSuccessRune(Context context, String title, String message, String button, String cancle){
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setRecycleOnMeasureEnabled(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * Runs on the Timer's background thread, so it may block on the search request; all view work
     * is handed to the handler by messages.
     */
    public class selectOrderTaskTimer extends TimerTask {
        @Override
        public void run() {
            Message msg = new Message();
            if (mySaveAndLoad.getSelectOrderMod().equals("manage")){
                // The mode chooses between searchOrder and searchOrderWatch; the literal arguments
                // are passed through exactly as written.
                orderSearchResult = TaxiDataCollector.searchOrder(mySaveAndLoad.get_UserID(),"1","10","0","1,2,3,4","1");
            }else{
                orderSearchResult = TaxiDataCollector.searchOrderWatch(mySaveAndLoad.get_UserID(),"1","10","0","status","1,2,3,4","1");
            }
            // Parsed into a new list, so a failed or empty search gives an empty list, or one
            // holding only the orders parsed before the failure; only the handler changes
            // orderList.
            ArrayList<Order> foundOrders = new ArrayList<Order>();
            try {
                JSONObject jsO = new JSONObject(orderSearchResult);
                JSONArray dataArray = jsO.getJSONArray("datalist");
                // Set before the loop, so a response with three entries reports 3 even if parsing
                // stops at the second one.
                searchresultNum = dataArray.length();
                for (int i = 0; i < dataArray.length(); i++) {

                    JSONObject dataObject = dataArray.getJSONObject(i);
                    Order order = new Order();
                    // getString throws JSONException for any missing key, which ends the loop; the
                    // orders already added stay in the new list.
                    order.setOrder_sn(dataObject.getString("order_sn"));
                    order.setUserid(dataObject.getString("userid"));
                    order.setUsername(dataObject.getString("username"));
                    order.setDriveruserid(dataObject.getString("driveruserid"));
                    order.setDrivernickname(dataObject.getString("drivernickname"));
                    order.setOrder_status(dataObject.getString("order_status"));
                    order.setOrder_type(dataObject.getString("order_type"));
                    order.setOrder_driverevaluation(dataObject.getString("order_driverevaluation"));
                    order.setOrder_uptime(dataObject.getString("order_uptime"));
                    order.setOrder_drivercomment(dataObject.getString("order_drivercomment"));
                    order.setOrder_evaluation(dataObject.getString("order_evaluation"));
                    order.setOrder_comment(dataObject.getString("order_comment"));
                    order.setOrder_cost(dataObject.getString("order_cost"));
                    order.setOrder_updatetime(dataObject.getString("order_updatetime"));
                    order.setOrder_datetime(dataObject.getString("order_datetime"));
                    order.setOrder_uplat(dataObject.getString("order_uplat"));
                    order.setOrder_uplng(dataObject.getString("order_uplng"));
                    order.setOrder_remark(dataObject.getString("order_remark"));
                    order.setOrder_downlat(dataObject.getString("order_downlat"));
                    order.setOrder_downlng(dataObject.getString("order_downlng"));
                    searchresultNum = dataArray.length();
                    foundOrders.add(order);
                    Log.d("--->", "" + foundOrders);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Message 1 is posted whether or not parsing succeeded, so the screen always refreshes
            // to match the new list, which the message carries.
            msg.what = 1;
            msg.obj = foundOrders;
            handler.sendMessage(msg);
            // A status "1" cancel click is handled here on the next tick: it cancels the order
            // number kept at click time and posts message 30 with the result.
            if (cancelflag){
                Message msg1 = new Message();

                cancleResult =  TaxiDataCollector.newOrderCancel(cancelOrderNo,mySaveAndLoad.get_UserID(),"0");
                msg1.what = 30;
                handler.sendMessage(msg1);
                cancelflag = false;
            }
            // Posts message 31 so the cancel review reply is parsed on the main thread, then
            // clears the flag so it runs once.
            if (unNormalCanaelFlag){
                Message msg1 = new Message();

                msg1.what = 31;
                handler.sendMessage(msg1);
                unNormalCanaelFlag = false;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private  Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if(LogOnOff.getOnOff()){
                    Log.d("觀察LIST",orderList.toString()+"::"+searchresultNum);
                }
                // Zero results show the no-running-orders text; otherwise the searching text stays
                // behind the list.
                if(searchresultNum==0){
                    tv_orderSelect_noDataText.setText("沒有執行中的訂單");
                }else{
                    tv_orderSelect_noDataText.setText("搜尋中請稍後....");
                }
                // Copies the timer's new list into the list the adapter holds, here on the main
                // thread, then forces all rows to rebind.
                orderList.clear();
                orderList.addAll((ArrayList<Order>) msg.obj);
                myOrderAdapter.setmData(orderList);
                myOrderAdapter.notifyDataSetChanged();

            }
            if (msg.what == 30) {
                // The cancel reply is wrapped in brackets to form a JSON array before parsing, as
                // with the review reply.
                taxiDataCollector.newParserOrderCancelOrderSelect("["+cancleResult+"]",mySaveAndLoad,dialogRune, SelectOrderActivity.this, SelectOrderActivity.this);

            }
            if (msg.what == 31) {
                TaxiDataCollector.parseCancelReview("["+canaelReviewResult+"]",mySaveAndLoad,dialogRune, SelectOrderActivity.this, SelectOrderActivity.this);

            }
        }
    };
    /**
     * Turns a coordinate pair into display text using the first Geocoder result. Later rules
     * override earlier ones. It returns an empty string when the result list is empty.
     */
    private String updateWithNewLocation(double lat, double lng) {

        // 從lat,lng轉換地址
        Geocoder geocoder = new Geocoder(this);
        List<Address> places = null;
        try {
            // Asks for at most one result; an IOException leaves places null, which is the only
            // case that triggers the web fallback below.
            places = geocoder.getFromLocation(lat,lng, 1);
            Log.d("原生地址", places+"");
        } catch (IOException e) {
            e.printStackTrace();
        }

        String placename = "";


        // With all three parts present and no "Unnamed Road", the text is the locality, a newline,
        // then street plus feature: locality "C", street "S", feature "12" gives "C\nS12".
        if(places!=null && places.size()>0 && places.get(0).getFeatureName()!=null && places.get(0).getThoroughfare()!=null && places.get(0).getLocality()!=null && (!Objects.equals(places.get(0).getFeatureName(), "Unnamed Road")) && (!Objects.equals(places.get(0).getThoroughfare(), "Unnamed Road"))){
            placename = places.get(0).getLocality() +"\n" +places.get(0).getThoroughfare() + places.get(0).getFeatureName();
            Log.d("原生地址", "1");
        }else if(places!=null && places.size()>0 && places.get(0).getLocality()==null) {
            placename = places.get(0).getAddressLine(0);
            Log.d("原生地址", "2");
        }else if(places!=null && places.size()>0 && places.get(0).getThoroughfare()==null){
            placename = "無效的上車地點";
        }else if(places!=null && places.size()>0){
            placename = "無效的上車地點";
        }

        // When the feature name equals the street name, this overrides the earlier text as
        // "locality-feature". If that name is "Unnamed Road", the admin area is used instead.
        if(places!=null && places.size()>0  && Objects.equals(places.get(0).getFeatureName(), places.get(0).getThoroughfare())){
            placename = places.get(0).getLocality() +"-" + places.get(0).getFeatureName();
            Log.d("原生地址", "3");
            if (Objects.equals(places.get(0).getFeatureName(), "Unnamed Road") || Objects.equals(places.get(0).getThoroughfare(), "Unnamed Road")){
                placename = places.get(0).getAdminArea();
                Log.d("原生地址", "4");
            }
        }

        // A missing admin area overrides every earlier choice with the bare feature name, even if
        // that name is null.
        if(places!=null && places.size()>0 && places.get(0).getAdminArea()==null){
            placename = places.get(0).getFeatureName();
            Log.d("原生地址", "5");
        }
        if(places==null) {
            // Geocoder failed, fall back to the web geocoding service
            WebModule wb = new WebModule();
            // The query puts the coordinates in the latlng parameter and asks for Traditional
            // Chinese; the request is sent through WebModule.doPost.
            String getGeoJson = wb.doPost("http://maps.googleapis.com/maps/api/geocode/json?latlng=" + lat + "," + lng + "&sensor=true&language=zh-TW", "", null, null, "UTF-8");
            if(getGeoJson!=null){
                try {
                    JSONObject jsonObj = new JSONObject(getGeoJson);
                    // Only an "OK" status is read, and then only the formatted_address of the
                    // first result; anything else keeps the empty string.
                    if (jsonObj.getString("status").equalsIgnoreCase("OK")) {
                        JSONArray resultJsonArray = jsonObj.getJSONArray("results");
                        JSONObject zero = resultJsonArray.getJSONObject(0);
                        placename = zero.getString("formatted_address");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        }
        Log.d("地址", "" + placename);
        return placename;
    }

    /**
     * Binds orders to cards. onCreateViewHolder looks up each card's views once. onBindViewHolder
     * fills them by order type and status and wires the accept, detail and cancel clicks back into
     * the activity's fields.
     */
    public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.OrderViewholder >{
        private ArrayList<Order> mData;
        private Context mContext;
        private Activity mActivity;

        public MyOrderAdapter(Context context,Activity activity, ArrayList<Order> data) {
            mContext = context;
            mData = data;
            mActivity = activity;
        }

        @Override
        public OrderViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because the RecyclerView attaches the card itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.select_order_iteam_new, parent, false);
            OrderViewholder vh = new  OrderViewholder(v);



            vh.Relativelayout_textView_background = (RelativeLayout) v.findViewById(R.id.Relativelayout_textView_background);
            vh.textView_boardContent = (TextView) v.findViewById(R.id.textView_boardContent);


            vh.selectOrderType = (TextView) v.findViewById(R.id.textView_titleOrderType);

            vh.setOffUpTimeShow = (TextView) v.findViewById(R.id.textView_boardTime);
            vh.orderStatusShow = (TextView) v.findViewById(R.id.textView_orderStatusShow);

            vh.textView_orderRemark = (TextView) v.findViewById(R.id.textView_orderRemark);
            vh.textView_latContent = (TextView) v.findViewById(R.id.textView_latContent);

            vh.orderSelectAccept = (TextView) v.findViewById(R.id.btn_orderAccept);
            vh.selectOrderDetailed = (TextView) v.findViewById(R.id.selectOrderDetailed);
            vh.selectOrderCancel = (TextView) v.findViewById(R.id.btn_orderCancel);
            // Both action buttons get the same press effect, from #1eb6bc to #40fafafa, once per
            // holder rather than on every bind.
            btnOntouch(vh.orderSelectAccept, "#40fafafa", "#1eb6bc");
            btnOntouch(vh.selectOrderCancel, "#40fafafa", "#1eb6bc");

            return vh;
        }

        @Override
        public void onBindViewHolder(final OrderViewholder holder, final int position) {

            // The Order is captured as final so that the address thread and click listeners use
            // this row's data.
            final Order post = mData.get(position);

            // The card keeps the order it shows, so an address lookup that ends after the card was
            // rebound to another order is dropped.
            holder.itemView.setTag(post);
            holder.setOffUpTimeShow.setTextSize(20);
            holder.setOffUpTimeShow.setText(post.getOrder_uptime());

            holder.selectOrderType.setTextSize(16);
            // Type "0" is labelled as a call order and "1" as a reservation; any other value keeps
            // the text already in the recycled view.
            switch (post.getOrder_type()) {
                case "0":
                    holder.selectOrderType.setText("叫車訂單");
                    break;
                case "1":
                    holder.selectOrderType.setText("預約訂單");
                    break;
            }

            //讓耗時的目的更專心,將上下車代入URL傳回上下車地址
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Coordinates arrive as strings and are parsed with Double.valueOf before
                    // lookup.
                    final String upAddress = updateWithNewLocation(Double.valueOf(post.getOrder_uplat()),
                            Double.valueOf(post.getOrder_uplng()));
                    final  String downAddress = updateWithNewLocation(Double.valueOf(post.getOrder_downlat()),
                            Double.valueOf(post.getOrder_downlng()));
                    // Results are posted to the UI thread because only the main thread may set the
                    // TextViews.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.itemView.getTag() != post) {
                                return;
                            }
                            holder.textView_boardContent.setText(upAddress);
                            Log.d("觀察",post.getOrder_uplat()+"||"+post.getOrder_uplng());
                            holder.textView_latContent.setText(downAddress);
                        }
                    });
                }
            }).start();


            holder.orderStatusShow.setTextSize(16);
            // Maps status codes "0" to "7" to a label and to the captions or visibility of the two
            // buttons; codes outside that range leave the recycled view's texts as they were.
            holder.orderSelectAccept.setVisibility(View.VISIBLE);
            holder.selectOrderCancel.setVisibility(View.VISIBLE);
            switch (post.getOrder_status()) {
                case "0":
                    holder.orderStatusShow.setText("(訂單已取消)");
                    holder.selectOrderCancel.setText("");
                    break;
                case "1":
                    holder.orderStatusShow.setText("(等待司機確認)");
                    holder.orderSelectAccept.setVisibility(View.GONE);
                    holder.selectOrderCancel.setText("取消訂單");
                    break;
                case "2":
                    holder.orderStatusShow.setText("(司機已確認)");
                    holder.orderSelectAccept.setText("前往訂單");
                    holder.selectOrderCancel.setText("取消訂單");
                    break;
                case "3":
                    holder.orderStatusShow.setText("(司機前往中)");
                    holder.orderSelectAccept.setText("前往訂單");
                    holder.selectOrderCancel.setText("取消訂單");
                    break;
                case "4":
                    holder.orderStatusShow.setText("(乘車中)");
                    holder.orderSelectAccept.setText("前往訂單");
                    holder.selectOrderCancel.setVisibility(View.GONE);
                    break;
                case "5":
                    holder.orderStatusShow.setText("(行程結束)");
                    holder.orderSelectAccept.setText("已完成");
                    holder.selectOrderCancel.setVisibility(View.GONE);
                    break;
                case "6":
                    holder.orderStatusShow.setText("(行程結束)");
                    holder.orderSelectAccept.setText("已完成");
                    holder.selectOrderCancel.setText("");
                    break;
                case "7":
                    holder.orderStatusShow.setText("(已取消)");
                    holder.orderSelectAccept.setText("取消");
                    holder.selectOrderCancel.setText("");
                    break;
            }

            // An empty remark shows the no-remark text; the equals call assumes the remark is not
            // null.
            if (post.getOrder_remark().equals("")){
                holder.textView_orderRemark.setText("無備註");
            }else {
                holder.textView_orderRemark.setText(post.getOrder_remark());
            }

            // Statuses "1" to "4" save the status and order number, then open a map screen.
            // MapActivitySo is used for "1" and MapActivityTo for "2" to "4". finish() then drops
            // this screen from the back stack. Other statuses do nothing.
            holder.orderSelectAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (post.getOrder_status()) {
                        case "1":
                            mySaveAndLoad.setOrStatus(post.getOrder_status());
                            mySaveAndLoad.setOrderNo(post.getOrder_sn());
                            goOtherACT = new Intent(SelectOrderActivity.this, MapActivitySo.class);
                            startActivity(goOtherACT);
                            finish();
                            break;
                        case "2":
                            mySaveAndLoad.setOrStatus(post.getOrder_status());
                            mySaveAndLoad.setOrderNo(post.getOrder_sn());
                            goOtherACT = new Intent(SelectOrderActivity.this, MapActivityTo.class);
                            startActivity(goOtherACT);
                            finish();
                            break;
                        case "3":
                            mySaveAndLoad.setOrStatus(post.getOrder_status());
                            mySaveAndLoad.setOrderNo(post.getOrder_sn());
                            goOtherACT = new Intent(SelectOrderActivity.this, MapActivityTo.class);
                            startActivity(goOtherACT);
                            finish();
                            break;
                        case "4":
                            mySaveAndLoad.setOrStatus(post.getOrder_status());
                            mySaveAndLoad.setOrderNo(post.getOrder_sn());
                            goOtherACT = new Intent(SelectOrderActivity.this, MapActivityTo.class);
                            startActivity(goOtherACT);
                            finish();
                            break;
                    }
                }
            });
            // Saves the order number and type into the history slots that the detail screen reads,
            // then opens it; this screen stays on the back stack.
            holder.selectOrderDetailed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mySaveAndLoad.setOrderNoHISTORY(post.getOrder_sn());
                    mySaveAndLoad.setOrderTypHISTORY(post.getOrder_type());
                    goOtherACT = new Intent(SelectOrderActivity.this, OrderDetailActivity.class);
                    startActivity(goOtherACT);
                }
            });
            // Status "1" only keeps the order number in cancelOrderNo and raises cancelflag, so
            // the timer sends the cancel request. Statuses "2" to "4" store the order number and
            // move the reason bar with 0,0 offsets, and the reason then goes through
            // sendCancelReason.
            holder.selectOrderCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (post.getOrder_status()) {
                        case "1":
                            cancelOrderNo = post.getOrder_sn();
                            cancelflag = true;
                            break;
                        case "2":
                            massageBarView.useEffectMove(0,0,"Y",100);
                            mySaveAndLoad.setOrderNo(post.getOrder_sn());
                            break;
                        case "3":
                            massageBarView.useEffectMove(0,0,"Y",100);
                            mySaveAndLoad.setOrderNo(post.getOrder_sn());
                            break;
                        case "4":
                            massageBarView.useEffectMove(0,0,"Y",100);
                            mySaveAndLoad.setOrderNo(post.getOrder_sn());
                            break;
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts whichever list was last given through the constructor or setmData.
            return mData.size();
        }

        /**
         * Swaps the list reference without notifying; the caller must call notifyDataSetChanged
         * afterwards, as the handler does.
         */
        public void setmData(ArrayList<Order> orders){
            mData = orders;
        }


        /**
         * Holds the card's views; onCreateViewHolder assigns them, and only the fields it sets are
         * used in binding.
         */
        public class OrderViewholder extends RecyclerView.ViewHolder {
            public RelativeLayout Relativelayout_textView_background;
            public TextView barLaBarBarLa, setOffUpTimeShow, orderStatusShow, orderStatus,
                    textView_boardContent,textView_orderRemark,selectOrderType,orderSelectAccept,selectOrderDetailed,selectOrderCancel,textView_latContent,setOffUpTime;
        public OrderViewholder(View v) {
            super(v);

        }
    }

}

}
