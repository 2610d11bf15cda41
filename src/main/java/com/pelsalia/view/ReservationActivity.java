/*
 * Runs the taxi reservation screen: it shows the pickup and drop-off addresses and car type held
 * in MySaveAndLoad, and collects a date, a time and driver options into that same store. An
 * estimated fare is worked out on a Timer thread by mayBeMneyTimerTask, and the result is handed
 * to the main-thread handler, which writes it into mayBeMoneyCheack. Every listener reads and
 * writes mySaveAndLoad, which onCreate creates before onStart and onResume use it. The send button
 * checks the four required fields in order and then opens SelectDriveActivity. Cancel clears the
 * stored reservation time and closes the screen.
 */
package com.pelsalia.view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.DialogRune;
import com.pelsalia.model.Driver;
import com.pelsalia.model.Shake;
import com.pelsalia.model.TimePickerFragment;
import com.pelsalia.model.myRadioButtonGround;
import com.pelsalia.myapplicationdo.MySaveAndLoad;
import com.pelsalia.selectDriver.SelectDriveActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class ReservationActivity extends FragmentActivity {

    /**
     * Created anew in each onStart and used by the handler to parse the fare result into the fare
     * TextView.
     */
    TaxiDataCollector taxiDataCollector;
    /**
     * Gives the quick shake applied to any field that fails validation.
     */
    Shake shake;
    Spinner driverSkillsOne, driverSkillsThree, carSkinTypeText;
    TextView multipleReservationCarDetailed, multipleReservationCarInfo_waitTime, multipleReservationCarPic, reservationTopBar,carSkinTypeTitle, multipleReservationCarTitle,reservationBTitle, reservationBText, reservationLTitle, reservationLText, reservationDateTitle, reservationDateText, reservationTimerTitle, reservationTimerText, reservationSendButton, reservationCancelButton;
    private TextView mayBeMoneyCheack, howPayCheckCash, howPayCheackOnline,howPayCheckTitle;
    ScrollView reservationScrollView;
    /**
     * Both are set to today's date by nowTime. afterCalendar is then overwritten with each date
     * the user picks so the two can be compared.
     */
    Calendar nowCalendar, afterCalendar;
    Date dataDate1, dataDate2;
    /**
     * nowTime sets date1 to today's date with an unpadded day and month and a time of 23:59:59.
     */
    private String date1="", date2="";
    private String pattern = "dd-MMM-yyyy HH:mm:ss";

    private SimpleDateFormat formatter = new SimpleDateFormat(pattern);
    private MySaveAndLoad mySaveAndLoad;
    private ArrayList<Driver> driverList, suggestDriverList;
    ArrayAdapter<String> typeList, driverListOne, driverListTwo, driverListThree;
    //Spinner adapter
    private ArrayAdapter<Integer> adapter;
    private List<Integer> list;
    private Context context;

    /**
     * These are on/off flags for the toggle buttons: st08 for radio08, st05 for radio05 and st02
     * for radio02. The value 0 means off and 1 means on. radio01 resets all three to 0.
     */
    private int st08 = 0;
    private int st05 = 0;
    private int st02 = 0;


    /**
     * A java.util.Timer cannot schedule tasks again once it is cancelled, so a new one is made in
     * every onResume and cancelled in onPause.
     */
    private Timer mayBeMneyTimer;
    /**
     * Written on the timer thread by mayBeMneyTimerTask and read on the main thread by the handler
     * after the what == 2 message arrives.
     */
    String ResultMayBeMneyTimerResult;

    /**
     * Display labels, each array starting with a blank entry. The names in sTypeList match the
     * cases in getCarNumByName, and driverTypeListTwo feeds the driverListTwo adapter.
     */
    String[] sTypeList = {"", "一般計程車", "經典車款", "旗艦車款", "無障礙車款"}, driverTypeListOne = {"  ", "女司機", "孩童座位", "懂英語"}, driverTypeListTwo = {"", "女司機", "孩童座位", "懂中文", "懂英文", "懂日文", "懂韓文", "可運輸", "無菸車", "寵物友善"}, driverTypeListThree = {"  ", "機場接送", "飯店接送", "新車"};
    /**
     * Placeholder written into an empty required field. Both validation checks treat it the same
     * as empty text.
     */
    String mostB="必填";

    DialogRune dialogRune;

    private com.pelsalia.model.myRadioButtonGround myRadioButtonGround;

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already run, so mySaveAndLoad exists by the time it is used here and in
        // onResume.
        taxiDataCollector = new TaxiDataCollector(ReservationActivity.this);
        shake = new Shake();
        dialogRune = new DialogRune();
        mySaveAndLoad.setFinalCheack("1");
    }

    //計時器
    @Override
    protected void onResume() {
        super.onResume();

        // The task runs once, after a 1 ms delay, on the timer's own thread, so the fare lookup
        // stays off the UI thread.
        mayBeMneyTimer=new Timer();
        mayBeMneyTimer.schedule(new mayBeMneyTimerTask(),1);

        // The addresses are reloaded on every resume, so values saved while another screen was in
        // front show up when the user returns.
        reservationBText.setText(mySaveAndLoad.getBAddress());
        reservationLText.setText(mySaveAndLoad.getLAddress());


    }

    @Override
    protected void onPause() {
        super.onPause();

        // The fare text is reset and the timer thread ended while the screen is paused. The next
        // resume's new timer task fills it again.
        mayBeMoneyCheack.setText("處理中...");
        // Ends the timer thread, along with any fare task that has not started yet.
        mayBeMneyTimer.cancel();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_view);
        // Must come first: the radio listeners, the car-type switch and the lifecycle callbacks
        // that follow all use this store.
        mySaveAndLoad=new MySaveAndLoad(ReservationActivity.this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before the date picker is used, since it creates nowCalendar and afterCalendar.
        nowTime();

        reservationTopBar=(TextView)findViewById(R.id.reservationTopBar);
        reservationBTitle = (TextView) findViewById(R.id.reservationBTitle);
        reservationBText = (TextView) findViewById(R.id.reservationBText);
        reservationLTitle = (TextView) findViewById(R.id.reservationLTitle);
        reservationLText = (TextView) findViewById(R.id.reservationLText);
        reservationDateTitle = (TextView) findViewById(R.id.reservationDateTitle);
        reservationDateText = (TextView) findViewById(R.id.reservationDateText);
        reservationTimerTitle = (TextView) findViewById(R.id.reservationTimerTitle);
        reservationTimerText = (TextView) findViewById(R.id.reservationTimerText);
        reservationSendButton = (TextView) findViewById(R.id.reservationSendButton);
        reservationCancelButton = (TextView) findViewById(R.id.reservationCancelButton);
        mayBeMoneyCheack = (TextView) findViewById(R.id.mayBeMoneyCheack);
        multipleReservationCarTitle = (TextView) findViewById(R.id.multipleReservationCarTitle);
        multipleReservationCarPic = (TextView) findViewById(R.id.multipleReservationCarPic);
        multipleReservationCarDetailed = (TextView) findViewById(R.id.multipleReservationCarDetailed);
        multipleReservationCarInfo_waitTime = (TextView) findViewById(R.id.multipleReservationCarInfo_waitTime);
        howPayCheckTitle = (TextView) findViewById(R.id.howPayCheckTitle);
        // The payment title and both payment options below are hidden, so their click listeners
        // only fire if something makes them visible again.
        howPayCheckTitle.setVisibility(View.GONE);

        howPayCheckCash = (TextView) findViewById(R.id.howPayCheckCash);
        howPayCheackOnline = (TextView) findViewById(R.id.howPayCheackOnline);

        // Placeholder text. The car-type switch below replaces it for types "1" to "4", and any
        // other value keeps it.
        multipleReservationCarDetailed.setText("<車種詳細資料>");

        reservationScrollView = (ScrollView) findViewById(R.id.reservationScrollView);
        myRadioButtonGround = (myRadioButtonGround) findViewById(R.id.Reservation_myRadioButtonGround);


        // Clears the four driver options so choices from an earlier reservation don't carry over.
        // This matches the st flags, which start at 0.
        mySaveAndLoad.setbaby_sit("");
        mySaveAndLoad.setlang_sn("");
        mySaveAndLoad.settransport("");
        mySaveAndLoad.setpet("");


        // radio01 is the "none of these" choice. It checks itself, unchecks the other eight,
        // clears all four stored options (including the language) and resets the three toggle
        // flags.
        myRadioButtonGround.radio01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioBtnCTRL(myRadioButtonGround.radio01, myRadioButtonGround.radio02, myRadioButtonGround.radio03, myRadioButtonGround.radio04, myRadioButtonGround.radio05, myRadioButtonGround.radio06, myRadioButtonGround.radio07, myRadioButtonGround.radio08, myRadioButtonGround.radio09);
                mySaveAndLoad.setbaby_sit("");
                mySaveAndLoad.setlang_sn("");
                mySaveAndLoad.settransport("");
                mySaveAndLoad.setpet("");

                st08 = 0;
                st05 = 0;
                st02 = 0;

            }
        });
        myRadioButtonGround.radio02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is tracked in st02 because a click always leaves a RadioButton
                // checked, so a second click has to uncheck it explicitly. For example, the first
                // click moves st02 from 0 to 1 and stores "Y". The second click moves it from 1 to
                // 0, stores "" and unchecks the button. Turning an option on also unchecks
                // radio01.
                if (st02 == 0) {
                    st02 = 1;
                    mySaveAndLoad.settransport("Y");
                    myRadioButtonGround.radio01.setChecked(false);
                } else {
                    st02 = 0;
                    mySaveAndLoad.settransport("");
                    myRadioButtonGround.radio02.setChecked(false);
                }

            }
        });
        myRadioButtonGround.radio03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // radio03, 04, 06, 07 and 09 form one exclusive language group. Each click stores
                // its code in lang_sn and checks only itself among those five, also unchecking
                // radio01. The codes are: radio09 "1", radio07 "2", radio04 "3", radio03 "4" and
                // radio06 "5". The toggles radio02, 05 and 08 are left as they were.
                mySaveAndLoad.setlang_sn("4");

                myRadioButtonGround.radio09.setChecked(false);
                myRadioButtonGround.radio07.setChecked(false);
                myRadioButtonGround.radio06.setChecked(false);
                myRadioButtonGround.radio04.setChecked(false);
                myRadioButtonGround.radio03.setChecked(true);
                myRadioButtonGround.radio01.setChecked(false);

            }
        });
        myRadioButtonGround.radio04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySaveAndLoad.setlang_sn("3");

                myRadioButtonGround.radio09.setChecked(false);
                myRadioButtonGround.radio07.setChecked(false);
                myRadioButtonGround.radio06.setChecked(false);
                myRadioButtonGround.radio04.setChecked(true);
                myRadioButtonGround.radio03.setChecked(false);
                myRadioButtonGround.radio01.setChecked(false);

            }
        });
        myRadioButtonGround.radio05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works the same way as the radio02 toggle, but uses st05 and the pet value.
                if (st05 == 0) {
                    st05 = 1;
                    mySaveAndLoad.setpet("Y");
                    myRadioButtonGround.radio01.setChecked(false);
                } else {
                    st05 = 0;
                    mySaveAndLoad.setpet("");
                    myRadioButtonGround.radio05.setChecked(false);
                }

            }
        });
        myRadioButtonGround.radio06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySaveAndLoad.setlang_sn("5");

                myRadioButtonGround.radio09.setChecked(false);
                myRadioButtonGround.radio07.setChecked(false);
                myRadioButtonGround.radio06.setChecked(true);
                myRadioButtonGround.radio04.setChecked(false);
                myRadioButtonGround.radio03.setChecked(false);
                myRadioButtonGround.radio01.setChecked(false);

            }
        });
        myRadioButtonGround.radio07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySaveAndLoad.setlang_sn("2");

                myRadioButtonGround.radio09.setChecked(false);
                myRadioButtonGround.radio07.setChecked(true);
                myRadioButtonGround.radio06.setChecked(false);
                myRadioButtonGround.radio04.setChecked(false);
                myRadioButtonGround.radio03.setChecked(false);
                myRadioButtonGround.radio01.setChecked(false);

            }
        });
        myRadioButtonGround.radio08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works the same way as the radio02 toggle, but uses st08 and the baby_sit value.
                if (st08 == 0) {
                    st08 = 1;
                    mySaveAndLoad.setbaby_sit("Y");
                    myRadioButtonGround.radio01.setChecked(false);
                } else {
                    st08 = 0;
                    mySaveAndLoad.setbaby_sit("");
                    myRadioButtonGround.radio08.setChecked(false);
                }

            }
        });
        myRadioButtonGround.radio09.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySaveAndLoad.setlang_sn("1");

                myRadioButtonGround.radio09.setChecked(true);
                myRadioButtonGround.radio07.setChecked(false);
                myRadioButtonGround.radio06.setChecked(false);
                myRadioButtonGround.radio04.setChecked(false);
                myRadioButtonGround.radio03.setChecked(false);
                myRadioButtonGround.radio01.setChecked(false);

            }
        });

        //車種資料
        switch (mySaveAndLoad.getCarSkinType()) {
            case "1":
                multipleReservationCarTitle.setText("一般計程車");
                multipleReservationCarPic.setBackgroundResource(R.drawable.car_a);
                multipleReservationCarDetailed.setText("出門在外 , 最佳首選");
                multipleReservationCarInfo_waitTime.setText("停等時間 - 每分鐘/NT$ 5");
                break;
            case "2":
                multipleReservationCarTitle.setText("經典車款");
                multipleReservationCarPic.setBackgroundResource(R.drawable.car_b);
                multipleReservationCarDetailed.setText("低調奢華 , 舒適旅程");
                multipleReservationCarInfo_waitTime.setText("停等時間 - 每分鐘/NT$ 6");
                break;
            case "3":
                multipleReservationCarTitle.setText("旗艦車款");
                multipleReservationCarPic.setBackgroundResource(R.drawable.car_c);
                multipleReservationCarDetailed.setText("尊爵不凡 , 尊貴體驗");
                multipleReservationCarInfo_waitTime.setText("停等時間 - 每分鐘/NT$ 8");
                break;
            case "4":
                multipleReservationCarTitle.setText("無障礙車款");
                multipleReservationCarPic.setBackgroundResource(R.drawable.car_d);
                multipleReservationCarDetailed.setText("無微不至 , 細心服務");
                multipleReservationCarInfo_waitTime.setText("停等時間 - 每分鐘/NT$ 8");
                break;
        }

        // Cash starts with the highlight colour, so it reads as the default choice whenever the
        // options are shown.
        howPayCheckCash.setVisibility(View.GONE);
        howPayCheckCash.setBackgroundResource(R.color.colorBlueMajaStyle);

        howPayCheckCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights cash, clears the online option's colour and nudges the tapped view
                // using useTextViewDB.
                howPayCheckTitle.setText("付費選項");
                howPayCheckCash.setBackgroundResource(R.color.colorBlueMajaStyle);
                howPayCheackOnline.setBackgroundResource(R.color.colorVoidNone);
                useTextViewDB(howPayCheckCash);


            }
        });

        howPayCheackOnline.setVisibility(View.GONE);
        howPayCheackOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                howPayCheckTitle.setText("付費選項(建置中...)");
                howPayCheckCash.setBackgroundResource(R.color.colorVoidNone);
                howPayCheackOnline.setBackgroundResource(R.color.colorBlueMajaStyle);
                useTextViewDB(howPayCheackOnline);


            }
        });


        reservationBText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        reservationLText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        //日期點選
        reservationDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 取得目前日期
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(ReservationActivity.this,new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // The displayed text adds 1 to the month, but the date comparison below
                        // uses the raw 0-based value.
                        reservationDateText.setText(year+"年 "+(monthOfYear + 1+"月 ")+dayOfMonth+"日");
                        // Compared with nowCalendar, both with Calendar's 0-based month. Both
                        // calendars keep the time of day captured in nowTime, so picking today
                        // compares equal and is accepted.
                        afterCalendar.set(year,monthOfYear,dayOfMonth);

                        // A positive compareTo means the picked day is earlier than today. The
                        // field is then shaken and reset to the placeholder, and the stored
                        // reservation date is left as it was.
                        if(nowCalendar.compareTo(afterCalendar)>0){
                            shake.textShakeQuick(reservationDateText);
                            reservationDateText.setText(mostB);
                        }else {
                            // yyyy-MM-dd
                            if((monthOfYear+1)<10&&(dayOfMonth)<10){
                                mySaveAndLoad.setReservation_yyyyMMdd(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                            }else if((dayOfMonth)<10){
                                mySaveAndLoad.setReservation_yyyyMMdd(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                            }else if((monthOfYear+1)<10){
                                mySaveAndLoad.setReservation_yyyyMMdd(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }else {
                                mySaveAndLoad.setReservation_yyyyMMdd(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                            Log.d("確定日期格式",mySaveAndLoad.getReservation_yyyyMMdd());
                        }

                    }
                }, mYear, mMonth, mDay);


                datePickerDialog.show();



            }
        });
        //時間點選
        reservationTimerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A time can only be chosen once the date field holds a real date. Otherwise the
                // date field is shaken and no dialog opens.
                if(reservationDateText.getText().toString().equals("")||reservationDateText.getText().toString().equals(mostB)){
                    shake.textShakeQuick(reservationDateText);
                }else {
                    // 取得目前時間

                    final Calendar c = Calendar.getInstance();
                    mHour = c.get(Calendar.HOUR_OF_DAY);
                    mMinute = c.get(Calendar.MINUTE);
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);


                    // The picker opens at the current hour and minute. Passing false selects
                    // 12-hour display, but onTimeSet still receives a 0 to 23 hour.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(ReservationActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                            // The displayed text is unpadded, so 9 and 5 show as "9:5", while the
                            // branches below store "09:05:00".
                            reservationTimerText.setText(hourOfDay + ":" + minute);
                            // HH:mm:ss
                            if(hourOfDay<10&&minute<10){
                                mySaveAndLoad.setReservation_HHmm("0" + hourOfDay + ":0" + minute + ":00");
                            }else if(hourOfDay<10){
                                mySaveAndLoad.setReservation_HHmm("0" + hourOfDay + ":" + minute + ":00");
                            }else if(minute<10){
                                mySaveAndLoad.setReservation_HHmm(hourOfDay + ":0" + minute + ":00");
                            }else {
                                mySaveAndLoad.setReservation_HHmm(hourOfDay + ":" + minute + ":00");
                            }
                            Log.d("確定日期格式",mySaveAndLoad.getReservation_HHmm());
                        }
                    }, mHour, mMinute, false);


                    timePickerDialog.show();
                }
            }
        });
        driverListTwo = new ArrayAdapter<String>(ReservationActivity.this, R.layout.spinner_view, driverTypeListTwo);
        driverListTwo.setDropDownViewResource(R.layout.spinner_view);

        //發送資料
        btnOntouch(reservationSendButton,"#40fafafa","#10B3F9");

        reservationSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are checked in the order pickup, drop-off, date, time. Only the first
                // empty or placeholder field is shaken and marked on each tap, and an empty pickup
                // also scrolls the view.
                if(reservationBText.getText().toString().equals("")||reservationBText.getText().toString().equals(mostB)){
                    shake.textShakeQuick(reservationBText);
                    reservationBText.setText(mostB);
                    reservationScrollView.scrollTo(0, reservationScrollView.getBottom());
                }else if(reservationLText.getText().toString().equals("")||reservationLText.getText().toString().equals(mostB)){
                    shake.textShakeQuick(reservationLText);
                    reservationLText.setText(mostB);
                }else if(reservationDateText.getText().toString().equals("")||reservationDateText.getText().toString().equals(mostB)){
                    shake.textShakeQuick(reservationDateText);
                    reservationDateText.setText(mostB);
                }else if(reservationTimerText.getText().toString().equals("")||reservationTimerText.getText().toString().equals(mostB)){
                    shake.textShakeQuick(reservationTimerText);
                    reservationTimerText.setText(mostB);
                }else{
                    // The order type is stored before the next screen starts. This activity is not
                    // finished, so going back returns here.
                    mySaveAndLoad.setOrderTyp("1");
                    Intent goOtherACT = new Intent(ReservationActivity.this, SelectDriveActivity.class);
                    startActivity(goOtherACT);
                    overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top);
                }
            }
        });

        //取消預約
        reservationCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the reservation date and time values are cleared. The addresses, car type
                // and driver options stay in the store.
                mySaveAndLoad.setReservation_yyyyMMdd("");
                mySaveAndLoad.setReservation_HHmm("");
                mySaveAndLoad.setReservation_FORMAT_DATETIME("");
                finish();
            }
        });
    }

    //SpinnerAdapter
    private void initaladapter() {
        list = new ArrayList<Integer>();
        list.add(0);
        list.add(1);
        list.add(2);
        list.add(3);

        adapter = new ArrayAdapter<Integer>(context, android.R.layout.simple_spinner_item, list);
        carSkinTypeText.setAdapter(adapter);
        carSkinTypeText.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(context, list.get(position).toString(), Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Runs on the Timer thread and only works when the pickup longitude is not empty. It fetches
     * the path result into ResultMayBeMneyTimerResult and then signals the handler with what = 2,
     * because views may only be touched on the main thread.
     */
    public class mayBeMneyTimerTask extends TimerTask{

        @Override
        public void run(){

            if(!Objects.equals(mySaveAndLoad.getBPointLng(), "")) {
                Message msg = new Message();
                ResultMayBeMneyTimerResult = TaxiDataCollector.collectorPathLength(
                        mySaveAndLoad.getBPointLat(),
                        mySaveAndLoad.getBPointLng(),
                        mySaveAndLoad.getLPointLat(),
                        mySaveAndLoad.getLPointLng()
                );


                // The handler acts only on code 2. The result itself travels through the shared
                // field, not through the message.
                msg.what = 2;
                handler.sendMessage(msg);
            }
        }


    }

    /**
     * A Handler built without a Looper binds to the thread that creates it. Because the activity
     * is constructed on the main thread, handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Log.d("ReservationActivity","確認::"+
                        mySaveAndLoad.getBAddress()+"-"+mySaveAndLoad.getBPointLat()+"||"+mySaveAndLoad.getBPointLng()+"::"+
                        mySaveAndLoad.getLAddress()+"-"+mySaveAndLoad.getLPointLat()+"||"+mySaveAndLoad.getLPointLng()+"::"+
                        mySaveAndLoad.getReservation_FORMAT_DATETIME()+"::"+
                        mySaveAndLoad.getCarSkinType()+"::"+
                        mySaveAndLoad.getDriverSkillsOne()+"::"+
                        mySaveAndLoad.getDriverSkillsTwo()+"::"+
                        mySaveAndLoad.getDriverSkillsThree()

                );
                    // An empty result is skipped, which leaves the fare view as it was. Otherwise
                    // the parser writes the fare into mayBeMoneyCheack, and 14 is passed to it
                    // unchanged.
                    if(!"".equals(ResultMayBeMneyTimerResult)){
                        taxiDataCollector.parserPathLength(ResultMayBeMneyTimerResult,mySaveAndLoad,mayBeMoneyCheack,14);
                    }

            }
        }
    };
    public void onButtonClicked(View v) {
        // Uses the framework fragment manager, which matches the android.app.DialogFragment type,
        // rather than the support one.
        DialogFragment newFragment = new TimePickerFragment();
        newFragment.show(getFragmentManager(), "TimePicker");

    }

    /**
     * Maps the four sTypeList names to "1" to "4" and returns "" for any other name. The first two
     * names also schedule another fare task on the current timer. That scheduling throws
     * IllegalStateException if called after onPause has cancelled the timer.
     */
    public String getCarNumByName(String name) {
        String result = "";
        switch (name) {
            case "一般計程車":
                result = "1";
                mayBeMneyTimer.schedule(new mayBeMneyTimerTask(),1);
                break;
            case "經典車款":
                result = "2";
                mayBeMneyTimer.schedule(new mayBeMneyTimerTask(),1);
                break;
            case "旗艦車款":
                result = "3";
                break;
            case "無障礙車款":
                result = "4";
                break;
        }


        return result;
    }
    // yyyy mm dd
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Set by nowTime. pickMonth is 1-based while nowMonth is 0-based.
     */
    private int nowYear, nowMonth, nowDay, pickYear, pickMonth, pickDay;
    int chYear, chMon, chDay;

    public void useTextViewDB(TextView textView) {
        // Three animations move the view 0 → 10 → -10 → 0 pixels along x. They start at 0, 100 and
        // 200 ms and each last 100 ms, giving a 300 ms side-to-side shake.
        ValueAnimator animator1 = ObjectAnimator.ofFloat(textView, "translationX", 0f, 10f);
        animator1.setDuration(100);
        animator1.start();

        ValueAnimator animator2 = ObjectAnimator.ofFloat(textView, "translationX", 10f, -10f);
        animator2.setStartDelay(100);
        animator2.setDuration(100);
        animator2.start();


        ValueAnimator animator3 = ObjectAnimator.ofFloat(textView, "translationX", -10f, 0f);
        animator3.setStartDelay(200);
        animator3.setDuration(100);
        animator3.start();

    }

    public void startAlarmClic() {
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long triggerAtTime = System.currentTimeMillis() + 3 * 1000l; //3秒後
    }

    /**
     * Checks the first argument and unchecks the other eight, so the selected button has to come
     * first.
     */
    private void radioBtnCTRL(RadioButton rTrue, RadioButton rOther1, RadioButton rOther2, RadioButton rOther3, RadioButton rOther4, RadioButton rOther5, RadioButton rOther6, RadioButton rOther7, RadioButton rOther8) {
        rTrue.setChecked(true);
        rOther1.setChecked(false);
        rOther2.setChecked(false);
        rOther3.setChecked(false);
        rOther4.setChecked(false);
        rOther5.setChecked(false);
        rOther6.setChecked(false);
        rOther7.setChecked(false);
        rOther8.setChecked(false);

    }

   /**
    * On press, the background tint fades from DOWN to UP over 250 ms. On release, it is set to UP
    * at once. PorterDuff SRC makes the filter colour replace the drawable's own colour. For the
    * send button, the tint goes from "#10B3F9" to "#40fafafa".
    */
   public void btnOntouch(final TextView tv, final String UP, final String DOWN) {



        final int cFrom = Color.parseColor(DOWN);
        final int cTo = Color.parseColor(UP);
        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), cFrom, cTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                tv.getBackground().setColorFilter((int) animation.getAnimatedValue(), PorterDuff.Mode.SRC);
            }
        });
        tv.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tv.getBackground().setColorFilter(Color.parseColor(UP), PorterDuff.Mode.SRC);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    colorAnimation.setDuration(250);
                    colorAnimation.start();
                }

                // Returning false leaves the event unconsumed, so the view's click listener still
                // fires.
                return false;
            }
        });
    }

    public void nowTime() {
        // Reads today's date and keeps it both as separate fields and as the two calendars used to
        // reject past dates.
        final Calendar c = Calendar.getInstance();
        nowYear = c.get(Calendar.YEAR);
        nowMonth = c.get(Calendar.MONTH);
        nowDay = c.get(Calendar.DAY_OF_MONTH);



        pickYear = nowYear;
        // Month is 1-based here, for date1; the calendars below keep Calendar's 0-based month.
        pickMonth = nowMonth + 1;
        pickDay = nowDay;
        nowCalendar = Calendar.getInstance();
        afterCalendar = Calendar.getInstance();

        nowCalendar.set(pickYear, nowMonth, pickDay);
        afterCalendar.set(pickYear, nowMonth, pickDay);

        // For example, day 5 in month index 2 gives "5-3-" followed by the year and " 23:59:59".
        // Neither the day nor the month is zero-padded.
        date1 = pickDay + "-" + pickMonth + "-" + pickYear+" 23:59:59";

    }
}
