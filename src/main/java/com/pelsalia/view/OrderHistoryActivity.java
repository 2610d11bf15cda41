/*
 * Shows the user's order history as a list and lets them search it by a date range. On creation a
 * worker thread runs nowTime, which sets both picked dates to today, fetches that day's orders
 * through getOrderHistoryAuto, waits with join and then attaches MyOrderAdapter on the UI thread.
 * The select button on the date panel runs dataPickFunction("Final"), which runs getOrderHistory
 * on another worker and hands its list to the UI thread. MyOrderAdapter reads rows straight from
 * jsonDataArr, so that field is the state all these paths share.
 */
package com.pelsalia.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.DialogRune;
import com.pelsalia.model.RVItemDecoration;
import com.pelsalia.model.Utility;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistoryActivity extends FragmentActivity{


    /**
     * Attached to MyOrderAdapter only after a fetch, by nowTime or by a Final search, so before
     * that it shows no rows.
     */
    private RecyclerView mList;
    private Button btn_dateSelector;
    private Context contextThis;
    private Intent goOtherACT;
    /**
     * Panel holding the from, to and select buttons; the date selector button slides it in and the
     * select button slides it out.
     */
    private  ViewDataSelect viewDataSelect;
    /**
     * Rows the adapter binds from, one JSON object per order; null counts as zero rows.
     * getOrderHistoryAuto writes it on a worker, and the Final search writes it on the UI thread.
     */
    private JSONArray jsonDataArr;
    /**
     * A date-range search's list as getOrderHistory parsed it on its thread; the UI thread moves it
     * into jsonDataArr, the adapter's data.
     */
    private JSONArray searchDataArr;
    /**
     * Passed into every TaxiDataCollector search, and used by a tapped row to store the selected
     * order.
     */
    MySaveAndLoad mySaveAndLoad;
    MyOrderAdapter myOrderAdapter;
    TextView orderHISTORYTitle_new,oderHISTORYGoBack_new;
    TaxiDataCollector taxiDataCollector;
    private TextView tv_orderHistoryList_noDataText;
    /**
     * now* hold today's date with a zero-based month, as Calendar gives it, for the date dialogs;
     * pick* and pick*To hold the range ends with a one-based month, as sent to the searches.
     */
    private int nowYear,nowMonth,nowDay,pickYear,pickMonth,pickDay,pickYearTo,pickMonthTo,pickDayTo;
    @Override
    protected void onStart() {
        super.onStart();
        // Built again on every start; the searches in this class are TaxiDataCollector static
        // calls.
        taxiDataCollector = new TaxiDataCollector(this);
    }

    private String TAG="orderHistoryList";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderhistory_list);
        mList = (RecyclerView) findViewById(R.id.orderListHistory);
        contextThis = OrderHistoryActivity.this;
        mySaveAndLoad = new MySaveAndLoad(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mList.addItemDecoration(new RVItemDecoration(1,16));

        viewDataSelect = (ViewDataSelect) findViewById(R.id.ViewDataSelect);

        orderHISTORYTitle_new = (TextView) findViewById(R.id.orderHISTORYTitle_new);
        orderHISTORYTitle_new.setText("搭車紀錄");
        orderHISTORYTitle_new.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

        oderHISTORYGoBack_new = (TextView) findViewById(R.id.oderHISTORYGoBack_new);
        oderHISTORYGoBack_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Created before the worker below starts, because nowTime attaches this adapter.
        myOrderAdapter = new MyOrderAdapter();
        // nowTime blocks on a join while the first fetch runs, so it runs on its own thread and
        // not on the UI thread.
        Thread timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                nowTime();
            }
        });
        timeThread.start();


        btn_dateSelector = (Button) findViewById(R.id.btn_dateSelector);
        btn_dateSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                // Clears the shown rows before the panel slides in; done only once an adapter is
                // attached.
                if (mList.getAdapter() != null){
                    mList.removeAllViews();
                }
                viewDataSelect.setVisibility(View.VISIBLE);
                viewDataSelect.dateSelect_layout_fullMove("in");
            }
        });
        // All three panel buttons get the same press colors: a short fade on touch down, and the
        // first color back on release.
        btnOntouch(viewDataSelect.dateSelect_pickFrom,"#00fc8e2c","#11cddc");
        viewDataSelect.dateSelect_pickFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataPickFunction("From");
            }
        });
        btnOntouch(viewDataSelect.dateSelect_pickTo,"#00fc8e2c","#11cddc");
        viewDataSelect.dateSelect_pickTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataPickFunction("To");
            }
        });
        btnOntouch(viewDataSelect.dateSelect_select,"#00fc8e2c","#11cddc");
        viewDataSelect.dateSelect_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the panel out and searches with the current pick dates, which stay
                // today's until the user picks others.
                viewDataSelect.dateSelect_layout_fullMove("out");
                dataPickFunction("Final");
                Log.d("觀察","D1 -> "+date1+"\nD2 ->"+date2+"\n"+date1.compareTo(date2));
            }
        });
        tv_orderHistoryList_noDataText = (TextView) findViewById(R.id.tv_orderHistoryList_noDataText);
    }

    /**
     * Sets both range ends to today and loads that day's orders. It joins the fetch thread, so
     * jsonDataArr is filled, or still null if the reply didn't parse, before the adapter is
     * attached on the UI thread. Without a network it shows a connection failure dialog, and no
     * adapter is attached.
     */
    public void nowTime(){
        Calendar c = Calendar.getInstance();
        nowYear = c.get(Calendar.YEAR);
        nowMonth = c.get(Calendar.MONTH);
        nowDay = c.get(Calendar.DAY_OF_MONTH);

        pickYear = nowYear;
        // Calendar.MONTH counts from zero and the pick fields from one; January is 0 in nowMonth
        // and 1 in pickMonth.
        pickMonth = nowMonth +1;
        pickDay = nowDay;

        pickYearTo = nowYear;
        pickMonthTo = nowMonth +1;
        pickDayTo = nowDay;

        // The from end gets the day's last second and the to end its first, the same times the
        // date dialogs set.
        date1 = pickDay+"-"+pickMonth+"-"+pickYear+" 23:59:59";
        date2 = pickDayTo+"-"+pickMonthTo+"-"+pickYearTo+" 00:00:00";
        Log.d(TAG,"確認時間正確"+pickYear+"/"+pickMonth+"/"+pickDay);
        if (Utility.isNetworkAvailable(contextThis)){
            Thread getData = new Thread(getOrderHistoryAuto);
            getData.start();
            try {
                // Waiting here means jsonDataArr is ready before the adapter is attached below.
                getData.join();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            myOrderAdapter.notifyDataSetChanged();
            final LinearLayoutManager layoutManager = new LinearLayoutManager(contextThis);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mList.setLayoutManager(layoutManager);
                    mList.setAdapter(myOrderAdapter);
                }
            });

        }else{
            // This runs on timeThread, and a dialog can only be built on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogRune dialogRune = new DialogRune();
                    dialogRune.voidRune(contextThis,OrderHistoryActivity.this,"連線失敗", "請確認網路連線", "確認");
                }
            });
        }
    }
    String date1 = "", date2 = "";      //date1較前面顯示第一筆(較晚),date2則相反
    /**
     * Parses date1 and date2 into Date1 and Date2 when a dialog sets a date; a failed parse is
     * only printed and leaves the old Date value.
     */
    String pattern = "dd-MMM-yyyy HH:mm:ss";
    SimpleDateFormat  formatter = new SimpleDateFormat(pattern);
    Date Date1, Date2;
    /**
     * Dispatches on type: "From" and "To" each open a date dialog for one end of the range, and
     * "Final" runs the range search and attaches the adapter. Any other value does nothing.
     */
    public void dataPickFunction(final String type) {
        switch (type){
            case "From":
                // From resets now* to today, so its dialog opens on today; the To dialog opens on
                // whatever now* last held.
                Calendar c = Calendar.getInstance();
                nowYear = c.get(Calendar.YEAR);
                nowMonth = c.get(Calendar.MONTH);
                nowDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(contextThis, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        pickYear = year;
                        // The dialog gives a zero-based month; the stored month and the button
                        // text are both one-based.
                        pickMonth = monthOfYear + 1;
                        pickDay = dayOfMonth;
                        date1 = pickDay+"-"+pickMonth+"-"+pickYear+" 23:59:59";
                        try {
                            Date1 = formatter.parse(date1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewDataSelect.dateSelect_pickFrom.setText(year + "年 " + (monthOfYear + 1) + "月 " + dayOfMonth + "日");
                    }
                }, nowYear, nowMonth, nowDay);
                datePickerDialog.show();
                break;
            case "To":
                DatePickerDialog datePickerDialogTo = new DatePickerDialog(contextThis, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        pickYearTo = year;
                        pickMonthTo = monthOfYear + 1;
                        pickDayTo = dayOfMonth;
                        date2 = pickDayTo+"-"+pickMonthTo+"-"+pickYearTo+" 00:00:00";
                        try {
                            Date2 = formatter.parse(date2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        viewDataSelect.dateSelect_pickTo.setText(year + "年 " + (monthOfYear + 1) + "月 " + dayOfMonth + "日");
                    }
                }, nowYear, nowMonth, nowDay);
                datePickerDialogTo.show();
                break;
            case "Final":
                if (Utility.isNetworkAvailable(contextThis))
                {
                    // The search runs on a worker, so a slow reply doesn't freeze the screen; the
                    // list attached below stays empty until the UI thread takes the reply's list.
                    jsonDataArr = null;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getOrderHistory.run();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jsonDataArr = searchDataArr;
                                    // A null or empty list shows the no-data text.
                                    if (jsonDataArr == null || jsonDataArr.length() == 0)
                                    {
                                        tv_orderHistoryList_noDataText.setVisibility(View.VISIBLE);
                                    }else{tv_orderHistoryList_noDataText.setVisibility(View.INVISIBLE);}
                                    myOrderAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }).start();

                }else{
                    // Without a network the dialog shows, and the adapter is still attached below
                    // with whatever jsonDataArr held before.
                    DialogRune dialogRune = new DialogRune();
                    dialogRune.voidRune(contextThis,this,"連線失敗", "請確認網路連線", "確認");
                }
                myOrderAdapter.notifyDataSetChanged();
                // A new vertical LinearLayoutManager is set and the adapter attached again on
                // every Final search.
                LinearLayoutManager layoutManager = new LinearLayoutManager(contextThis);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mList.setLayoutManager(layoutManager);
                mList.setAdapter(myOrderAdapter);
                break;
        }
    }
    /**
     * Gives a text button press feedback through its background drawable's color filter. Touch
     * down runs a 250 ms fade from DOWN to UP, and touch up sets UP at once. The listener returns
     * false, so the view's click listener still runs.
     */
    private void btnOntouch(final TextView tv, final String UP, final String DOWN)
    {
        int cFrom = Color.parseColor(DOWN);
        int cTo = Color.parseColor(UP);
        // One animator per button, reused on every press; start runs it again from DOWN.
        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), cFrom, cTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                tv.getBackground().setColorFilter((Integer)animation.getAnimatedValue(), PorterDuff.Mode.SRC);
            }
        });
        tv.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                {
                    tv.getBackground().setColorFilter(Color.parseColor(UP), PorterDuff.Mode.SRC);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                {
                    colorAnimation.setDuration(250);
                    colorAnimation.start();
                }
                return false;
            }
        });
    }

    /**
     * Fetches the orders between the two picked dates and leaves the parsed datalist in
     * searchDataArr; it runs on the Final search's worker.
     */
    private Runnable getOrderHistory = new Runnable() {
        @Override
        public void run() {
            // A reply that fails to parse leaves no list, not the previous search's.
            searchDataArr = null;
            // pass the earlier of the two picked dates first
            if (pickYear * 10000 + pickMonth * 100 + pickDay < pickYearTo * 10000 + pickMonthTo * 100 + pickDayTo)
            {
                // The sums are yyyymmdd numbers. Month 12 and day 31 add at most 1231, below the
                // 10000 that a year adds, so comparing the sums compares dates. For example, 5
                // March and 20 February of year Y give Y*10000+305 and Y*10000+220, so the To date
                // goes first. Equal dates take the else branch with the same values.
                String orderDataJson = TaxiDataCollector.searchOrderHistory(mySaveAndLoad, pickYear, pickMonth,
                        pickDay, pickYearTo, pickMonthTo, pickDayTo);
                try {
                    JSONObject jsonObject = new JSONObject(orderDataJson);
                    searchDataArr = jsonObject.getJSONArray("datalist");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                // Same request with the ends swapped, used when To is not later than From.
                String orderDataJson = TaxiDataCollector.searchOrderHistory(mySaveAndLoad, pickYearTo, pickMonthTo,
                        pickDayTo, pickYear, pickMonth, pickDay);
                try {
                    JSONObject jsonObject = new JSONObject(orderDataJson);
                    searchDataArr = jsonObject.getJSONArray("datalist");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    };
    /**
     * Fetches the orders for the single day in pick*, which nowTime sets to today, and writes the
     * parsed datalist straight into jsonDataArr. A reply that fails to parse leaves jsonDataArr as
     * it was.
     */
    private Runnable getOrderHistoryAuto = new Runnable() {
        @Override
        public void run() {
            String orderDataJson = TaxiDataCollector.searchOrderHistoryAuto(mySaveAndLoad,pickYear,pickMonth,pickDay);
            try {
                JSONObject jsonObject = new JSONObject(orderDataJson);
                jsonDataArr = jsonObject.getJSONArray("datalist");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Binds rows straight from the activity's jsonDataArr and keeps no copy, so each write to that
     * field followed by notifyDataSetChanged changes what it shows.
     */
    public class MyOrderAdapter extends  RecyclerView.Adapter<HistoryListViewHolder>
    {
        @Override
        public HistoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(contextThis).inflate(R.layout.order_history_list_item, null);
            HistoryListViewHolder vh = new HistoryListViewHolder(view);

            vh.orderHistoryItem_background = (RelativeLayout) view.findViewById(R.id.orderHistoryItem_background);
            vh.orderHistoryItem_type = (TextView) view.findViewById(R.id.orderHistoryItem_type);
            vh.orderHistoryItem_time = (TextView) view.findViewById(R.id.orderHistoryItem_time);
            return vh;
        }

        @Override
        public void onBindViewHolder(HistoryListViewHolder holder, int position) {
            String order_type = "";
            String order_uptime = "";

            String order_sn = "";
            String order_status = "";
            try {
                // If a row lacks one of the four keys, reading stops there; the values not yet
                // read stay empty strings and the row is bound with them.
                JSONObject data_jsonobject = (JSONObject)jsonDataArr.get(position);
                order_type = data_jsonobject.get("order_type").toString();
                order_uptime = data_jsonobject.get("order_uptime").toString();
                order_sn = data_jsonobject.get("order_sn").toString();
                order_status = data_jsonobject.get("order_status").toString();
            } catch (JSONException e) {
                e.printStackTrace();

            }

            // Only "0" and "1" are handled. An instant order clears the reservation background
            // a reused holder may still have.
            switch (order_type)
            {
                case "0"://即時訂單
                    holder.orderHistoryItem_type.setText("即時訂單");
                    holder.orderHistoryItem_background.setBackground(null);

                    break;
                case "1"://預約訂單
                    holder.orderHistoryItem_type.setText("預約訂單");
                    Drawable background_green = getResources().getDrawable(R.drawable.order_history_reservation_background);
                    holder.orderHistoryItem_background.setBackground(background_green);

                    break;
            }
            holder.orderHistoryItem_time.setText(order_uptime);

            // Final copies let the click listener keep this row's values; a reused holder gets a
            // new listener on each bind.
            final String finalOrder_sn = order_sn;
            final String finalOrderType = order_type;
            holder.orderHistoryItem_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is handed over through mySaveAndLoad; the Intent carries no
                    // extras.
                    mySaveAndLoad.setOrderNoHISTORY(finalOrder_sn);
                    mySaveAndLoad.setOrderTypHISTORY(finalOrderType);
                    goOtherACT = new Intent(OrderHistoryActivity.this,OrderDetailActivity.class);
                    startActivity(goOtherACT);
                }
            });

        }

        @Override
        public int getItemCount() {
            int length = 0;
            // Null before the first fetch returns or while a search is pending, which shows zero
            // rows.
            if(jsonDataArr!=null){
                Log.d(TAG, "getItemCount: "+jsonDataArr);
                length = jsonDataArr.length();
            }
            return length;
        }
    }
    /**
     * Holds the three views that onCreateViewHolder looks up, so binding needs no findViewById.
     */
    public class HistoryListViewHolder extends RecyclerView.ViewHolder
    {
        public RelativeLayout orderHistoryItem_background;
        public TextView orderHistoryItem_type ;
        public TextView orderHistoryItem_time;
        public HistoryListViewHolder(View itemView) {
            super(itemView);
        }

    }
}
