/*
 * Runs the waiting screen shown after a ride is requested. It places the order when no order
 * number is stored yet, then polls the stored order status every 2000 ms until the status or a
 * server reply sends it to another screen. Network calls run on plain threads or on the Timer
 * thread and write their replies into string fields. Results reach the views through the handler's
 * message codes (20, 30, 31, 32, 110, 9999) or through runOnUiThread. MySaveAndLoad holds the
 * order number, status, type, error id and driver ids that these paths read and update, and the
 * timer exists only between onResume and onPause.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.DialogRune;
import com.pelsalia.model.LogOnOff;
import com.pelsalia.model.RadarView;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.SelectOrderActivity;

import java.util.Calendar;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class MapActivitySo extends FragmentActivity {
    /**
     * Reply of the last cancel request. It is written on a worker thread and wrapped in brackets
     * before newParserOrderCancel reads it.
     */
    private String cancleResult;
    /**
     * Reply of fasterCallCar from onceTimerTASK, parsed when message 110 arrives.
     */
    private String fastResult;
    private DialogRune dialogRune;
    /**
     * Holds the order state that the timer, the handler and the worker threads all read and
     * change, so its values decide each next step.
     */
    MySaveAndLoad mySaveAndLoad;
    /**
     * Instance used only to parse replies; the network calls themselves are static methods on
     * TaxiDataCollector.
     */
    TaxiDataCollector taxiDataCollector;
    /**
     * Reply of the latest order request, from onCreate, doOrderAgain or onceTimerTASK. Each parses
     * it as "[" + reply + "]".
     */
    private String callCarResult;
    /**
     * Latest orderInfo reply, fetched on the timer thread when the status is "1" and read by the
     * 31 branch. While no order number exists it keeps its last value, which is null at first.
     */
    private String orderStatusResult;
    /**
     * Made anew in onResume and cancelled in onPause, because a cancelled java.util.Timer cannot
     * schedule tasks again.
     */
    Timer mainTimerLoop;
    /**
     * Marks a cancel tapped while the first order request is pending; onResume clears it.
     */
    boolean cancleFLAG=false;
    ViewStatusS viewStatusS;
    Intent goOtherACT;

    /**
     * Clock snapshot taken when the activity object is made. Calendar.MONTH counts from zero,
     * hence the +1 below.
     */
    private final Calendar c = Calendar.getInstance();
    private int mHour = c.get(Calendar.HOUR_OF_DAY);
    private int mMinute = c.get(Calendar.MINUTE);
    private int mYear = c.get(Calendar.YEAR);
    private int mMonth = c.get(Calendar.MONTH);
    private int mDay = c.get(Calendar.DAY_OF_MONTH);

    /**
     * Fixed at construction and not zero-padded: at 9:05 the time part reads "9:5:00". onCreate
     * and doOrderAgain both send this same value for instant orders, while onceTimerTASK builds a
     * fresh one.
     */
    private String nowTime=mYear+"-"+(mMonth+1)+"-"+ mDay+" "+mHour+":"+mMinute+":00";
    ImageView s_radar_pic;
    ImageView s_radar_pic_radar;
    TextView so_stats_text;
    /**
     * Counts polls answered with error id "0". The waiting text is rewritten only for the first
     * ten of them, and nothing resets this count.
     */
    int outTime=0;
    /**
     * Counts how often message 30 has asked for another driver. Together with the driver list it
     * picks the next driver id or, past the last one, gives up.
     */
    int callOfTime=0;
    /**
     * Counts polls with error id "0" since the last message 30. Once it passes 10, an automatic
     * cancel is sent.
     */
    int autoCancelTime=0;
    /**
     * Set while doOrderAgain waits for its reply. The status stays "0" until then, so the polls in
     * between post 30 again; those must not count as another cancellation.
     */
    boolean orderAgainFLAG=false;
    /**
     * Set while the first order request of onCreate waits for its reply. A cancel tapped then sets
     * cancleFLAG and is carried out once the reply is in, when the order has its number.
     */
    boolean callCarPending=false;

    /**
     * Runs on the Timer thread and turns the stored order status into a message code for the
     * handler, so the views change only on the main thread. Only status "1" makes a network call
     * here.
     */
    public class mainTaskTimerLoop extends TimerTask {
        public void run() {
            if(LogOnOff.getOnOff()) {
                Log.d("觀察訂單編號->", mySaveAndLoad.getOrderNo()+"\n訂單編號-> "+mySaveAndLoad.getOrStatus());
            }
            // No order number yet means the first request is still out. Message 31 is posted
            // without a fetch, so the handler reads the last stored orderStatusResult.
            if (!Objects.equals(mySaveAndLoad.getOrderNo(), "0")){
                switch (mySaveAndLoad.getOrStatus()) {
                    // "null" and "0" both post 30, which the handler answers by moving on to the
                    // next driver from the driver list or giving up.
                    case "null":
                    {
                        Message msg = new Message();
                        msg.what = 30;
                        handler.sendMessage(msg);
                        break;
                    }
                    case "0": {
                        Message msg = new Message();
                        msg.what = 30;
                        handler.sendMessage(msg);
                        break;
                    }
                    case "1": {
                        Message msg = new Message();
                        // Fetched here, off the main thread; the handler parses it under message
                        // 31.
                        orderStatusResult = TaxiDataCollector.orderInfo(mySaveAndLoad,"1");
                        msg.what = 31;
                        handler.sendMessage(msg);
                        break;
                    }
                    // Statuses "2" to "5" all post 32, which opens the next screen according to
                    // the order type.
                    case "2": {
                        Message msg = new Message();
                        msg.what = 32;
                        handler.sendMessage(msg);
                        break;
                    }
                    case "3": {
                        Message msg = new Message();
                        msg.what = 32;
                        handler.sendMessage(msg);
                        break;
                    }
                    case "4": {
                        Message msg = new Message();
                        msg.what = 32;
                        handler.sendMessage(msg);
                        break;
                    }
                    case "5": {
                        Message msg = new Message();
                        msg.what = 32;
                        handler.sendMessage(msg);
                        break;
                    }
                    // "7" and any unlisted status post 9999, which returns to MainActivity.
                    case "7":
                    {
                        Message msg = new Message();
                        msg.what = 9999;
                        handler.sendMessage(msg);
                        break;
                    }
                    default:{
                        Message msg = new Message();
                        msg.what = 9999;
                        handler.sendMessage(msg);
                        break;
                    }
                }
            }else{
                Message msg = new Message();
                msg.what = 31;
                handler.sendMessage(msg);
            }
            // Logged on every tick, unlike the LogOnOff-gated log above.
            Log.d("目前so", "狀態::" +mySaveAndLoad.getOrStatus()+"::"+mySaveAndLoad.getOrderNo()+"::Lat"+mySaveAndLoad.getLat()+"::lng"+mySaveAndLoad.getLng());
        }
    }

    /**
     * Places an order once, chosen by order type, and reports the reply through message 20, or 110
     * for the fast call. It is the only sender of those two codes here.
     */
    public class onceTimerTASK extends TimerTask{

        public void run(){
            switch (mySaveAndLoad.getOrderTyp()) {
                case "0": {
                    Message msg = new Message();
                    // These locals shadow the fields, so the order is stamped with the time this
                    // task runs rather than the time the activity was made.
                    final Calendar c = Calendar.getInstance();
                    int mHour = c.get(Calendar.HOUR_OF_DAY);
                    int mMinute = c.get(Calendar.MINUTE);
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);
                    String nowTime=mYear+"-"+(mMonth+1)+"-"+mDay+" "+mHour+":"+mMinute+":00";
                    callCarResult = TaxiDataCollector.callCar(mySaveAndLoad.getdriveruserid(),
                            mySaveAndLoad.get_UserID(),
                            mySaveAndLoad.get_UserToken(),
                            mySaveAndLoad.getOrderTyp(),
                            mySaveAndLoad.getBPointLat(),
                            mySaveAndLoad.getBPointLng(),
                            mySaveAndLoad.getLPointLat(),
                            mySaveAndLoad.getLPointLng(),
                            String.valueOf(nowTime),
                            mySaveAndLoad.getOrder_remark(),
                            mySaveAndLoad.getBAddress(),
                            mySaveAndLoad.getLAddress()
                    );
                    msg.what = 20;
                    handler.sendMessage(msg);
                    break;
                }
                case "1": {
                    Message msg = new Message();
                    // A reservation sends its stored booking time in place of the current time.
                    callCarResult = TaxiDataCollector.callCar(mySaveAndLoad.getdriveruserid(),
                            mySaveAndLoad.get_UserID(),
                            mySaveAndLoad.get_UserToken(),
                            mySaveAndLoad.getOrderTyp(),
                            mySaveAndLoad.getBPointLat(),
                            mySaveAndLoad.getBPointLng(),
                            mySaveAndLoad.getLPointLat(),
                            mySaveAndLoad.getLPointLng(),
                            String.valueOf(mySaveAndLoad.getReservation_FORMAT_DATETIME()),
                            mySaveAndLoad.getOrder_remark(),
                            mySaveAndLoad.getBAddress(),
                            mySaveAndLoad.getLAddress()
                    );
                    msg.what = 20;
                    handler.sendMessage(msg);
                    break;
                }
                case "b11": {
                    Message msg = new Message();
                    // The fast call sends only the car type and the current position, and its
                    // reply goes to fastResult rather than callCarResult.
                    fastResult = TaxiDataCollector.fasterCallCar(
                            mySaveAndLoad.get_UserID(),
                            mySaveAndLoad.getCarType(),
                            String.valueOf(mySaveAndLoad.getLat()),
                            String.valueOf(mySaveAndLoad.getLng()));
                    msg.what = 110;
                    handler.sendMessage(msg);
                    break;
                }
                // An unknown order type returns to the main screen; startActivity and finish are
                // called here from the timer thread.
                default:{
                    Intent goOtherACT = new Intent(MapActivitySo.this,MainActivity.class);
                    startActivity(goOtherACT);
                    finish();
                    break;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is hidden. purge drops the cancelled task from the
        // timer's queue.
        mainTimerLoop.cancel();
        mainTimerLoop.purge();
    }

    protected void onDestroy(){
        super.onDestroy();
    }
    protected void onResume(){
        super.onResume();
        // Clears any cancel that was still waiting on the first order reply.
        cancleFLAG=false;
        mainTimerLoop=new Timer();
        // The first poll comes after 2000 ms and the next ones every 2000 ms after that.
        mainTimerLoop.schedule(new mainTaskTimerLoop(),2000,2000);
    }
    protected void onRestart(){
        super.onRestart();
    }
    protected void onStart(){
        super.onStart();
        // Rebuilt on each start. The handler and the runOnUiThread callbacks parse every reply
        // through taxiDataCollector.
        dialogRune = new DialogRune();
        taxiDataCollector =new TaxiDataCollector(this);
    }
    protected void onStop(){
        super.onStop();
    }
    RadarView mRadarView = null;
    /**
     * Builds the screen and wires the cancel button. When no order number is stored, it also
     * places the first order on a new thread; the polling itself begins in onResume.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_so);
        // Hides the status bar for this window.
        MapActivitySo.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        mySaveAndLoad = new MySaveAndLoad(this);
        // Clears the stored error id before a new request; the 31 branch of the handler chooses
        // its action from this value.
        mySaveAndLoad.seterror_id("");
        s_radar_pic=(ImageView)findViewById(R.id.s_radar_pic);
        s_radar_pic_radar=(ImageView)findViewById(R.id.s_radar_pic_radar);
        // The outer image turns counterclockwise once every 12.8 s and the inner one clockwise
        // once every 6.4 s, twice as fast.
        roundCoolAnimation(s_radar_pic,12800,0,-360);
        roundCoolAnimation(s_radar_pic_radar,6400,0,360);

        // text_s, cancel_s and getback_s are fields of this layout view that are used directly.
        // text_s is pointed at so_stats_text before any text is set.
        viewStatusS = findViewById(R.id.viewStatusS);
        viewStatusS.text_s=(TextView)findViewById(R.id.so_stats_text);//id找 R 這個檔案的index
        viewStatusS.text_s.setText("等候司機回應.....");
        viewStatusS.text_s.setTextSize(24);

        viewStatusS.cancel_s.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // With an order already placed, the server is asked to cancel. While the first
                // request is still on its way, the cancel waits for its reply. With no order, the
                // screen just returns to the main screen.
                if (!Objects.equals(mySaveAndLoad.getOrderNo(), "0")) {
                    viewStatusS.text_s.setText("取消中...");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Sent off the main thread with "0" as the third argument, just like
                            // the auto cancel. The two cases differ only in the last argument to
                            // newParserOrderCancel, "general" here and "auto" there.
                            cancleResult = TaxiDataCollector.newOrderCancel(mySaveAndLoad.getOrderNo(), mySaveAndLoad.get_UserID(), "0");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Parsed on the main thread, because the parser is handed the
                                    // activity and the status text view.
                                    taxiDataCollector.newParserOrderCancel("[" + cancleResult + "]",mySaveAndLoad,MapActivitySo.this,viewStatusS.text_s,"general");
                                }
                            });
                        }
                    }).start();
                } else if (callCarPending) {
                    viewStatusS.text_s.setText("取消中...");
                    cancleFLAG=true;
                } else {
                    Intent goOtherACT = new Intent(MapActivitySo.this, MainActivity.class);
                    startActivity(goOtherACT);
                    finish();
                }
            }
        });
        // The getback_s button gets an empty listener and an empty label, so tapping it does
        // nothing.
        viewStatusS.getback_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }


        });
        viewStatusS.getback_s.setText("");


        // Only taken when no order exists yet. When a number is already stored, the polling alone
        // follows that order.
        if (Objects.equals(mySaveAndLoad.getOrderNo(), "0")) {
            callCarPending=true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    switch (mySaveAndLoad.getOrderTyp()) {
                        case "0": {
                            // An instant order is stamped with nowTime, the field set at
                            // construction.
                            callCarResult = TaxiDataCollector.callCar(mySaveAndLoad.getdriveruserid(),
                                    mySaveAndLoad.get_UserID(),
                                    mySaveAndLoad.get_UserToken(),
                                    mySaveAndLoad.getOrderTyp(),
                                    mySaveAndLoad.getBPointLat(),
                                    mySaveAndLoad.getBPointLng(),
                                    mySaveAndLoad.getLPointLat(),
                                    mySaveAndLoad.getLPointLng(),
                                    String.valueOf(nowTime),
                                    mySaveAndLoad.getOrder_remark(),
                                    mySaveAndLoad.getBAddress(),
                                    mySaveAndLoad.getLAddress()
                            );
                            break;
                        }
                        case "1": {
                            callCarResult = TaxiDataCollector.callCar(mySaveAndLoad.getdriveruserid(),
                                    mySaveAndLoad.get_UserID(),
                                    mySaveAndLoad.get_UserToken(),
                                    mySaveAndLoad.getOrderTyp(),
                                    mySaveAndLoad.getBPointLat(),
                                    mySaveAndLoad.getBPointLng(),
                                    mySaveAndLoad.getLPointLat(),
                                    mySaveAndLoad.getLPointLng(),
                                    String.valueOf(mySaveAndLoad.getReservation_FORMAT_DATETIME()),
                                    mySaveAndLoad.getOrder_remark(),
                                    mySaveAndLoad.getBAddress(),
                                    mySaveAndLoad.getLAddress()
                            );
                            break;
                        }
                        // The fast call is answered like b2, so the same parse below reads it.
                        case "b11": {
                            callCarResult = TaxiDataCollector.fasterCallCar(
                                    mySaveAndLoad.get_UserID(),
                                    mySaveAndLoad.getCarType(),
                                    String.valueOf(mySaveAndLoad.getLat()),
                                    String.valueOf(mySaveAndLoad.getLng()));
                            break;
                        }
                        // An unknown type returns to the main screen from this worker thread; the
                        // reply step below still runs after it.
                        default: {
                            Intent goOtherACT = new Intent(MapActivitySo.this, MainActivity.class);
                            startActivity(goOtherACT);
                            finish();
                            break;
                        }
                    }
                    // callCarPending is cleared only after the parse. A replayed cancel can
                    // therefore see the new order number and take the server-cancel path.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            taxiDataCollector.newParserCallCar("[" + callCarResult + "]", mySaveAndLoad);
                            callCarPending=false;
                            // The replay is skipped when the screen is already finishing.
                            if (cancleFLAG && !isFinishing()) {
                                viewStatusS.cancel_s.performClick();
                            }
                            if (LogOnOff.getOnOff()) {
                                Log.d("觀察CallCar-回傳-->", callCarResult);
                                Log.d("觀察CallCar-訂單-->", mySaveAndLoad.getOrderNo() + "---錯誤狀態->" + mySaveAndLoad.geterror_id());
                            }
                        }
                    });
                }
            }).start();
        }

        // Until this assignment mRadarView is null, and the animation helpers do nothing while it
        // is null.
        mRadarView = (RadarView) findViewById(R.id.radarView);
        mRadarView.setShowCircles(true);

        // The argument is not read; startAnimation always acts on the mRadarView field.
        startAnimation(mRadarView);


    }
    /**
     * Stops the radar sweep if the view is bound; the View parameter is not read.
     */
    public void stopAnimation(View view) {
        if (mRadarView != null) {
            mRadarView.stopAnimation();
        }
    }

    public void startAnimation(View view) {
        if (mRadarView != null) {
            mRadarView.startAnimation();
        }
    }

    /**
     * Created with the no-argument constructor while the activity is being made on the main
     * thread, so it binds to that looper. Every message below is therefore handled on the UI
     * thread. Each code has its own if, so a message runs just one branch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 9999 comes from status "7" or from an unlisted status.
            if (msg.what == 9999){
                Log.d("這邊?","殺蟲");
                Intent goOtherACT = new Intent(MapActivitySo.this,MainActivity.class);
                startActivity(goOtherACT);
                finish();
            }
            // After the reply is parsed, the status is forced to "1", so the next tick fetches
            // order info and posts 31.
            if (msg.what==20) {
                taxiDataCollector.newParserCallCar("[" + callCarResult + "]", mySaveAndLoad);
                mySaveAndLoad.setOrStatus("1");
                if (LogOnOff.getOnOff()) {
                    Log.d("觀察CallCar-回傳-->", callCarResult);
                    Log.d("觀察CallCar-訂單-->", mySaveAndLoad.getOrderNo() + "---錯誤狀態->" + mySaveAndLoad.geterror_id());
                }
            }
            // Works like 20, but for the fast call reply held in fastResult.
            if (msg.what==110){
                taxiDataCollector.newParserCallCar("["+fastResult+"]", mySaveAndLoad);
                mySaveAndLoad.setOrStatus("1");
                if (LogOnOff.getOnOff()) {
                    Log.d("觀察fastCallCar-回傳-->", fastResult);
                    Log.d("觀察fastCallCa-訂單-->", mySaveAndLoad.getOrderNo() + "---錯誤狀態->" + mySaveAndLoad.geterror_id());
                }
            }
            // Ignored while doOrderAgain waits. Each accepted 30 resets the auto-cancel count, so
            // the next driver gets a fresh count of eleven polls.
            if (msg.what==30 && !orderAgainFLAG){
                Log.d("被取消",mySaveAndLoad.getOrderNo()+mySaveAndLoad.getdriverList());
                autoCancelTime=0;
                // The driver list sets how many drivers may be tried. With "3", the first 30
                // switches to driver 2, the second to driver 3 and the third gives up. With "2",
                // the second gives up. With "1" or any other value, it gives up at once.
                switch (mySaveAndLoad.getdriverList()){
                    case "1":{
                        // Giving up stores "1" through setCancelForDriverCheack and then returns
                        // to MainActivity.
                        mySaveAndLoad.setCancelForDriverCheack("1");
                        Intent goOtherACT = new Intent(MapActivitySo.this, MainActivity.class);
                        startActivity(goOtherACT);
                        finish();
                        break;
                    }
                    case "2":{
                        viewStatusS.text_s.setText("擴大搜尋中...\n為您派遣另一位司機");
                        callOfTime=callOfTime+1;
                        switch (callOfTime){
                            case 1:{
                                mySaveAndLoad.setdriveruserid(mySaveAndLoad.getdriveruserid_2());
                                doOrderAgain();
                                break;
                            }
                            case 2:{
                                mySaveAndLoad.setCancelForDriverCheack("1");
                                Intent goOtherACT = new Intent(MapActivitySo.this, MainActivity.class);
                                startActivity(goOtherACT);
                                finish();
                                break;
                            }
                        }
                        break;
                    }
                    case "3":{
                        viewStatusS.text_s.setText("擴大搜尋中...\n為您派遣另一位司機");
                        callOfTime=callOfTime+1;
                        switch (callOfTime){
                            case 1:{
                                mySaveAndLoad.setdriveruserid(mySaveAndLoad.getdriveruserid_2());
                                doOrderAgain();
                                break;
                            }
                            case 2:{
                                mySaveAndLoad.setdriveruserid(mySaveAndLoad.getdriveruserid_3());
                                doOrderAgain();
                                break;
                            }
                            case 3:{
                                mySaveAndLoad.setCancelForDriverCheack("1");
                                Intent goOtherACT = new Intent(MapActivitySo.this, MainActivity.class);
                                startActivity(goOtherACT);
                                finish();
                                break;
                            }
                        }
                        break;
                    }
                    default:{
                        mySaveAndLoad.setCancelForDriverCheack("1");
                        Intent goOtherACT = new Intent(MapActivitySo.this, MainActivity.class);
                        startActivity(goOtherACT);
                        finish();
                        break;
                    }
                }

            }


            if (msg.what == 31) {
                        // An empty or "false" reply only shows a connection error, and polling
                        // goes on.
                        if("".equals(orderStatusResult)){
                            viewStatusS.text_s.setText("連線狀態異常");
                        }else if("false".equals(orderStatusResult)){
                            viewStatusS.text_s.setText("連線狀態異常");
                        }else{
                            // With a usable reply, the stored error id decides: "0" keeps waiting,
                            // "1" opens the order list, "2" reports a busy driver and "3" sends
                            // the user to sign in.
                            switch (mySaveAndLoad.geterror_id()){
                                case "0":{
                                    taxiDataCollector.parserOrderInfo_1("["+orderStatusResult+"]", mySaveAndLoad);//----解析訂單
                                            // The waiting text is set only while outTime is 0 to
                                            // 9, that is, for the first ten such polls.
                                            if(outTime<10) {
                                                viewStatusS.text_s.setText("等候司機回應中...");
                                            }
                                    outTime=outTime+1;
                                    autoCancelTime=autoCancelTime+1;
                                    // The 11th such poll since the last reset (11 > 10) sends an
                                    // automatic cancel, roughly 22 seconds at one poll every 2000
                                    // ms.
                                    if(autoCancelTime>10){
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                cancleResult = TaxiDataCollector.newOrderCancel(mySaveAndLoad.getOrderNo(), mySaveAndLoad.get_UserID(), "0");
                                                // The cancel mark is stored on the worker thread
                                                // before the reply is parsed on the main thread.
                                                mySaveAndLoad.setCancelForDriverCheack("1");
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        taxiDataCollector.newParserOrderCancel("[" + cancleResult + "]",mySaveAndLoad,MapActivitySo.this,viewStatusS.text_s,"auto");
                                                    }
                                                });
                                            }
                                        }).start();
                                    }
                                    break;
                                }
                                case "1":{
                                    viewStatusS.text_s.setText("您有未完成的訂單");
                                    goOtherACT = new Intent(MapActivitySo.this,SelectOrderActivity.class);
                                    startActivity(goOtherACT);
                                    finish();
                                    break;
                                }
                                case "2":{
                                    viewStatusS.text_s.setText("司機忙碌中");
                                    mySaveAndLoad.setCancelForDriverCheack("1");
                                    goOtherACT = new Intent(MapActivitySo.this,MainActivity.class);
                                    startActivity(goOtherACT);
                                    finish();
                                    break;
                                }
                                case "3":{
                                    viewStatusS.text_s.setText("您未登入");
                                    // The auto sign-in state is cleared before the sign-in screen
                                    // opens.
                                    mySaveAndLoad.set_autoState("0");
                                    goOtherACT = new Intent(MapActivitySo.this,SignInActivity.class);
                                    startActivity(goOtherACT);
                                    finish();
                                    break;
                                }
                                // Any other error id only shows an error text, and polling
                                // continues.
                                default:{
                                    viewStatusS.text_s.setText("異常");
                                    break;
                                }
                            }
                        }
            }
            // 32 means the order has moved past waiting, and the order type picks the next screen.
            // The remark is cleared for types "0" and "1" but not for "b11".
            if(msg.what==32){
                switch (mySaveAndLoad.getOrderTyp()){
                    case "0":{
                        Intent goOtherACT = new Intent(MapActivitySo.this, MapActivityTo.class);
                        startActivity(goOtherACT);
                        mySaveAndLoad.setOrder_remark("");
                        finish();
                        break;
                    }
                    case "1":{
                        viewStatusS.text_s.setText("預約成功");
                        // A reservation opens the order list in "manage" mode, with the success
                        // mark set.
                        mySaveAndLoad.setSelectOrderMod("manage");
                        mySaveAndLoad.setOrder_remark("");
                        mySaveAndLoad.setOrderReservationSuccess("1");
                        Intent goOtherACT = new Intent(MapActivitySo.this, SelectOrderActivity.class);
                        startActivity(goOtherACT);
                        finish();
                        break;
                    }
                    case "b11":{
                        Intent goOtherACT = new Intent(MapActivitySo.this, MapActivityTo.class);
                        startActivity(goOtherACT);
                        finish();
                        break;
                    }
                    // Nothing happens for other types, and the timer posts 32 again on the next
                    // tick.
                    default:{

                        break;
                    }
                }

            }
        }
    };

    /**
     * Re-sends the order to the driver id that the 30 branch has just stored, and reports back
     * through runOnUiThread instead of a message code. Only types "0" and "1" are re-sent; "b11"
     * and any other type return to the main screen.
     */
    public void doOrderAgain(){
        orderAgainFLAG=true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                switch (mySaveAndLoad.getOrderTyp()){
                    case "0":{
                        // Instant orders reuse nowTime from construction, not the current time.
                        callCarResult = TaxiDataCollector.callCar(mySaveAndLoad.getdriveruserid(),
                                mySaveAndLoad.get_UserID(),
                                mySaveAndLoad.get_UserToken(),
                                mySaveAndLoad.getOrderTyp(),
                                mySaveAndLoad.getBPointLat(),
                                mySaveAndLoad.getBPointLng(),
                                mySaveAndLoad.getLPointLat(),
                                mySaveAndLoad.getLPointLng(),
                                String.valueOf(nowTime),
                                mySaveAndLoad.getOrder_remark(),
                                mySaveAndLoad.getBAddress(),
                                mySaveAndLoad.getLAddress()
                        );
                        break;
                    }
                    case "1":{
                        callCarResult = TaxiDataCollector.callCar(mySaveAndLoad.getdriveruserid(),
                                mySaveAndLoad.get_UserID(),
                                mySaveAndLoad.get_UserToken(),
                                mySaveAndLoad.getOrderTyp(),
                                mySaveAndLoad.getBPointLat(),
                                mySaveAndLoad.getBPointLng(),
                                mySaveAndLoad.getLPointLat(),
                                mySaveAndLoad.getLPointLng(),
                                String.valueOf(mySaveAndLoad.getReservation_FORMAT_DATETIME()),
                                mySaveAndLoad.getOrder_remark(),
                                mySaveAndLoad.getBAddress(),
                                mySaveAndLoad.getLAddress()
                        );
                        break;
                    }
                    default:{
                        Intent goOtherACT = new Intent(MapActivitySo.this, MainActivity.class);
                        startActivity(goOtherACT);
                        finish();
                        break;
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        taxiDataCollector.newParserCallCar("["+callCarResult+"]", mySaveAndLoad);
                        // The status is forced to "1" before orderAgainFLAG is cleared. The next
                        // tick then fetches order info instead of posting 30 again.
                        mySaveAndLoad.setOrStatus("1");
                        orderAgainFLAG=false;
                        if (LogOnOff.getOnOff()) {
                            Log.d("觀察CallCar-回傳-->", callCarResult);
                            Log.d("觀察CallCar-訂單-->", mySaveAndLoad.getOrderNo() + "---錯誤狀態->" + mySaveAndLoad.geterror_id());
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Spins the view from r1 to r2 degrees over speed milliseconds and repeats without end, with
     * positive angles turning clockwise. Animation.INFINITE and ValueAnimator.INFINITE are both
     * -1, which is why the Animation constant works with ObjectAnimator.
     */
    public void roundCoolAnimation(ImageView imageview,int speed,float r1,float r2){
        ObjectAnimator imageViewObjectAnimator = ObjectAnimator.ofFloat(imageview,
                "rotation", r1, r2);
        imageViewObjectAnimator.setDuration(speed); //設置動畫時間
        imageViewObjectAnimator.setRepeatCount(Animation.INFINITE);//動畫的重複次數
        imageViewObjectAnimator.start();  //動畫開始
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the back key from reaching the default
        // handling in super.onKeyDown, so a back press does not close this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
