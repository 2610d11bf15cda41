/*
 * Confirms a taxi call. It shows the stored pickup and drop-off addresses and the chosen car type,
 * lets the user pick driver options that are saved back into MySaveAndLoad, and, on send, stamps
 * the current date and time as the reservation and opens SelectDriveActivity. On each resume a
 * one-shot Timer task computes the path length between the stored points on the timer's thread. It
 * keeps the string in a shared field, and a message with what 1001 tells the main-thread handler
 * to parse it into the fare view. onCreate creates mySaveAndLoad, which onStart and onResume rely
 * on, so the normal lifecycle order matters.
 */
package com.pelsalia.view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.DialogRune;
import com.pelsalia.model.Shake;
import com.pelsalia.model.myRadioButtonGround;
import com.pelsalia.myapplicationdo.MySaveAndLoad;
import com.pelsalia.selectDriver.SelectDriveActivity;

import java.util.Calendar;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class CallCarActivity extends FragmentActivity {
    private MySaveAndLoad mySaveAndLoad;
    TextView callCarTopBar, callCarBTitle, callCarBText, callCarLTitle, callCarLText, callCarDriverSkillsTitle
            , mayBeMoneyCheackTitle, mayBeMoneyCheack, callCarCancelButton, callCarSendButton
            , multipleCallCarTitle, multipleCallCarPic, multipleCallCarDetailed
            , multipleCallCarInfo_waitTime;

    Spinner callCarSkinTypeText, callCarDriverSkills;

    // 下拉選單 Button 資料來源
    ArrayAdapter<String> typeList, skillsList;
    // 路程長度計算
    private Timer mayBeMneyTimerCallCar;
    // Objects
    private myRadioButtonGround myRadioButtonGround;
    private TaxiDataCollector taxiDataCollector;
    private Shake shake;

    /**
     * Toggle states of 0 or 1 for radio08 (baby_sit), radio05 (pet) and radio02 (transport). Each
     * click flips the value and writes "Y" or "" to the matching stored field, and a click on
     * radio01 resets all three to 0.
     */
    private int st08 = 0, st05 = 0, st02 = 0;
    // model
    private DialogRune dialogRune;
    // 預約日期
    private int mYear, mMonth, mDay, mHour, mMinute;
    // 下拉選單參數
    String[] sTypeList = {"", "一般計程車", "經典車款", "旗艦車款", "無障礙車款"},
            callCarDriverSkillsList = {" - ", "女司機", "孩童座位", "懂中文", "懂英文", "懂日文", "懂韓文", "可運輸", "無菸車", "寵物友善"};

    TextView howPayCheckTitle, howPayCheckCash, howPayCheackOnline;

    /**
     * Written by the timer thread and read on the main thread by handler. An empty string means
     * there is no result, and the handler skips parsing.
     */
    String ResultMayBeMneyTimerResult = "";

    @Override
    protected void onStart() {

        super.onStart();
        // 初始化物件

        taxiDataCollector = new TaxiDataCollector(this);
        shake = new Shake();

        dialogRune = new DialogRune();
        // mySaveAndLoad already exists here because onCreate runs before onStart.
        mySaveAndLoad.setFinalCheack("1");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 計算上車點至目的地的路程
        mayBeMneyTimerCallCar = new Timer();
        // Runs once after 1 ms on the Timer's own thread, so the path-length call stays off the
        // main thread and its result reaches the UI only through handler.
        mayBeMneyTimerCallCar.schedule(new mayBeMneyTimerCallCarTask(), 1);

        // Read again on every resume, so returning from another screen shows the addresses
        // currently stored.
        callCarBText.setText(mySaveAndLoad.getBAddress());
        callCarLText.setText(mySaveAndLoad.getLAddress());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends this resume's timer thread; the next resume makes a new one.
        mayBeMneyTimerCallCar.cancel();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callcarview_view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 記錄使用者資料
        mySaveAndLoad = new MySaveAndLoad(this);

        callCarTopBar = (TextView) findViewById(R.id.callCarTopBar);
        callCarBTitle = (TextView) findViewById(R.id.callCarBTitle);
        callCarBText = (TextView) findViewById(R.id.callCarBText);
        callCarLTitle = (TextView) findViewById(R.id.callCarLTitle);
        callCarLText = (TextView) findViewById(R.id.callCarLText);
        callCarDriverSkillsTitle = (TextView) findViewById(R.id.callCarDriverSkillsTitle);

        mayBeMoneyCheackTitle = (TextView) findViewById(R.id.mayBeMoneyCheackTitle);
        mayBeMoneyCheack = (TextView) findViewById(R.id.mayBeMoneyCheack);

        callCarCancelButton = (TextView) findViewById(R.id.callCarCancelButton);
        callCarSendButton = (TextView) findViewById(R.id.callCarSendButton);

        /***車種**/
        multipleCallCarTitle = (TextView) findViewById(R.id.multipleCallCarTitle);
        multipleCallCarPic = (TextView) findViewById(R.id.multipleCallCarPic);
        multipleCallCarDetailed = (TextView) findViewById(R.id.multipleCallCarDetailed);
        multipleCallCarInfo_waitTime = (TextView) findViewById(R.id.multipleCallCarInfo_waitTime);
        /*** 付款方法**/
        howPayCheckTitle = (TextView) findViewById(R.id.howPayCheckTitle);
        // The payment title and both payment views start hidden, but their click handlers are
        // still wired up below.
        howPayCheckTitle.setVisibility(View.GONE);
        howPayCheckCash = (TextView) findViewById(R.id.howPayCheckCash);
        howPayCheackOnline = (TextView) findViewById(R.id.howPayCheackOnline);
        /***Text Size***/
        mayBeMoneyCheackTitle.setTextSize(18);
        multipleCallCarTitle.setTextSize(18);

        // Pressing the send button fades its background from "#10B3F9" to "#40fafafa", and
        // releasing it snaps the background to "#40fafafa".
        btnOntouch(callCarSendButton, "#40fafafa", "#10B3F9");

        // 設定最後確認資料
        myRadioButtonGround = (myRadioButtonGround) findViewById(R.id.callCar_myRadioButtonGround);
        // Clears the four stored options so this order starts with none set, before any radio
        // button is clicked.
        mySaveAndLoad.setbaby_sit("");
        mySaveAndLoad.setlang_sn("");
        mySaveAndLoad.settransport("");
        mySaveAndLoad.setpet("");
        // radio01 means no preference. It checks itself, unchecks the other eight through
        // radioBtnCTRL, clears all four stored options and resets the three toggle counters.
        myRadioButtonGround.radio01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioBtnCTRL(
                        myRadioButtonGround.radio01
                        , myRadioButtonGround.radio02
                        , myRadioButtonGround.radio03
                        , myRadioButtonGround.radio04
                        , myRadioButtonGround.radio05
                        , myRadioButtonGround.radio06
                        , myRadioButtonGround.radio07
                        , myRadioButtonGround.radio08
                        , myRadioButtonGround.radio09
                );
                mySaveAndLoad.setbaby_sit("");
                mySaveAndLoad.setlang_sn("");
                mySaveAndLoad.settransport("");
                mySaveAndLoad.setpet("");
                st08 = 0;
                st05 = 0;
                st02 = 0;
            }
        });
        // Tapping a checked RadioButton does not uncheck it, so st02 tracks the state. The first
        // click stores transport "Y" and unchecks radio01; the second stores "" and unchecks
        // radio02 itself.
        myRadioButtonGround.radio02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // radio09, 07, 04, 03 and 06 form one exclusive language group with the codes "1", "2",
        // "3", "4" and "5". Each click writes its code to lang_sn, checks itself and unchecks the
        // other four and radio01. It leaves the radio02, 05 and 08 toggles untouched.
        myRadioButtonGround.radio03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Same toggle pattern as radio02, using st05 and the pet field.
        myRadioButtonGround.radio05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Same toggle pattern as radio02, using st08 and the baby_sit field.
        myRadioButtonGround.radio08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        /**使用者選擇付款方式**/
        // 現金
        howPayCheckCash.setVisibility(View.GONE);
        // Cash starts highlighted as the selected method even while hidden.
        howPayCheckCash.setBackgroundResource(R.color.colorBlueMajaStyle);
        // Each payment view highlights itself, clears the other's background and plays the shake
        // from useTextViewDB.
        howPayCheckCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                howPayCheckTitle.setText("付費選項");

                howPayCheckCash.setBackgroundResource(R.color.colorBlueMajaStyle);
                howPayCheackOnline.setBackgroundResource(R.color.colorVoidNone);
                // 文字 DB
                useTextViewDB(howPayCheckCash);
            }
        });

        // 線上刷卡
        howPayCheackOnline.setVisibility(View.GONE);
        howPayCheackOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                howPayCheckTitle.setText("付費選項(建置中...)");

                howPayCheckCash.setBackgroundResource(R.color.colorVoidNone);
                howPayCheackOnline.setBackgroundResource(R.color.colorBlueMajaStyle);

                // 文字 DB
                useTextViewDB(howPayCheackOnline);
            }
        });

        // This placeholder stays only if the stored car type matches none of the cases below. For
        // "1" to "4" the switch overwrites the title, picture, details and waiting fee.
        multipleCallCarDetailed.setText("<車種詳細資料>");
        switch (mySaveAndLoad.getCarSkinType()) {
            case "1":   // a
                multipleCallCarTitle.setText("一般計程車");
                multipleCallCarPic.setBackgroundResource(R.drawable.car_a);
                multipleCallCarDetailed.setText("出門在外 , 最佳首選");
                multipleCallCarInfo_waitTime.setText("停等時間 - 每分鐘/NT$ 5");
                break;
            case "2":   // b
                multipleCallCarTitle.setText("經典車款");
                multipleCallCarPic.setBackgroundResource(R.drawable.car_b);
                multipleCallCarDetailed.setText("低調奢華 , 舒適旅程");
                multipleCallCarInfo_waitTime.setText("停等時間 - 每分鐘/NT$ 6");
                break;
            case "3":   // c
                multipleCallCarTitle.setText("旗艦車款");
                multipleCallCarPic.setBackgroundResource(R.drawable.car_c);
                multipleCallCarDetailed.setText("尊爵不凡 , 尊貴體驗");
                multipleCallCarInfo_waitTime.setText("停等時間 - 每分鐘/NT$ 8");
                break;
            case "4":   // d
                multipleCallCarTitle.setText("無障礙車款");
                multipleCallCarPic.setBackgroundResource(R.drawable.car_d);
                multipleCallCarDetailed.setText("無微不至 , 細心服務");
                multipleCallCarInfo_waitTime.setText("停等時間 - 每分鐘/NT$ 8");
                break;
        }

        /***開始叫車**/

        // 上車點
        callCarBText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        callCarLText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        callCarSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // driverList is reset to "0" before the driver selection screen opens.
                mySaveAndLoad.setdriverList("0");

                    final Calendar c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    mHour = c.get(Calendar.HOUR_OF_DAY);
                    mMinute = c.get(Calendar.MINUTE);

                    // Zero-pads month and day. With mMonth 2 and mDay 5, the first branch gives
                    // the year followed by "-03-05"; with mMonth 10 and mDay 5, the second gives
                    // "-11-05".
                    if (((mMonth + 1) < 10) && (mDay < 10)) {
                        mySaveAndLoad.setReservation_yyyyMMdd(mYear + "-" + "0" + (mMonth + 1) + "-" + "0" + mDay);
                    } else if (mDay < 10) {
                        mySaveAndLoad.setReservation_yyyyMMdd(mYear + "-" + (mMonth + 1) + "-" + "0" + mDay);
                    } else if ((mMonth + 1) < 10) {
                        mySaveAndLoad.setReservation_yyyyMMdd(mYear + "-" + "0" + (mMonth + 1) + "-" + mDay);
                    } else {
                        mySaveAndLoad.setReservation_yyyyMMdd(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    }
                    // Zero-pads hour and minute and always appends ":00" seconds, so the HHmm
                    // field holds seconds too. With mHour 9 and mMinute 30, the second branch
                    // gives "09:30:00".
                    if ((mHour < 10) && (mMinute < 10)) {
                        mySaveAndLoad.setReservation_HHmm("0" + mHour + ":" + "0" + mMinute + ":00");
                    } else if (mHour < 10) {
                        mySaveAndLoad.setReservation_HHmm("0" + mHour + ":" + mMinute + ":00");
                    } else if (mMinute < 10) {
                        mySaveAndLoad.setReservation_HHmm(mHour + ":" + "0" + mMinute + ":00");
                    } else {
                        mySaveAndLoad.setReservation_HHmm(mHour + ":" + mMinute + ":00");
                    }
                    Log.d("確定日期格式", mySaveAndLoad.getReservation_yyyyMMdd() + " " + mySaveAndLoad.getReservation_HHmm());
                    mySaveAndLoad.setOrderTyp("0");
                    Intent goOtherACT = new Intent(CallCarActivity.this, SelectDriveActivity.class);
                    startActivity(goOtherACT);
                    // Slides the next screen in from the bottom while this one exits to the top.
                    overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_top);
            }
        });

        callCarCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes the screen without clearing anything, so options already written by radio
                // clicks stay in MySaveAndLoad.
                finish();
            }
        });

    }

    /**
     * Maps a car type display name to its code "1" to "4", the inverse of the switch in onCreate.
     * Any other name, including "", returns "".
     */
    public String getCarNumByName(String str) {
        String result = "";
        switch (str) {
            case "一般計程車":   // a
                result = "1";
                break;
            case "經典車款":   // b
                result = "2";
                break;
            case "旗艦車款":   // c
                result = "3";
                break;
            case "無障礙車款":   // d
                result = "4";
                break;
        }
        return result;
    }


    /**
     * Checks rTrue and unchecks the other eight. Callers pass all nine buttons of the group with
     * the chosen one first.
     */
    private void radioBtnCTRL(RadioButton rTrue, RadioButton r1, RadioButton r2, RadioButton r3, RadioButton r4
            , RadioButton r5, RadioButton r6, RadioButton r7, RadioButton r8) {
        rTrue.setChecked(true);
        r1.setChecked(false);
        r2.setChecked(false);
        r3.setChecked(false);
        r4.setChecked(false);
        r5.setChecked(false);
        r6.setChecked(false);
        r7.setChecked(false);
        r8.setChecked(false);
    }

    // 執行文字動畫
    public void useTextViewDB(TextView textView) {
        // The three 100 ms steps start together but are delayed by 0, 100 and 200 ms, so they play
        // in sequence: 0 to 10, 10 to -10, then -10 to 0. The result is a 300 ms shake that ends
        // back at rest.
        ObjectAnimator a1 = ObjectAnimator.ofFloat(textView, "translationX", 0, 10);
        a1.setDuration(100);
        a1.start();
        ObjectAnimator a2 = ObjectAnimator.ofFloat(textView, "translationX", 10, -10);
        a2.setStartDelay(100);
        a2.setDuration(100);
        a2.start();
        ObjectAnimator a3 = ObjectAnimator.ofFloat(textView, "translationX", -10, 0);
        a3.setStartDelay(200);
        a3.setDuration(100);
        a3.start();
    }

    public void btnOntouch(final TextView tv, String UP, String DOWN) {
        // Color.parseColor throws IllegalArgumentException on an unparsable string, and tv must
        // have a background drawable because getBackground() is dereferenced.
        int cFrom = Color.parseColor(DOWN);
        int cTo = Color.parseColor(UP);

        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), cFrom, cTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // SRC mode replaces the drawable's pixels with the animated colour, so the tint
                // fully covers the background.
                tv.getBackground().setColorFilter((int) animation.getAnimatedValue(), PorterDuff.Mode.SRC);
            }
        });

        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tv.getBackground().setColorFilter(Color.parseColor(UP), PorterDuff.Mode.SRC);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    colorAnimation.setDuration(250);
                    colorAnimation.start();
                }
                // Returning false leaves the event unconsumed, so the view's click listener still
                // fires after the colour change.
                return false;
            }
        });
    }


    /**
     * Runs once per resume. If the stored pickup longitude is "", it sends no message and the fare
     * text keeps its previous value.
     */
    public class mayBeMneyTimerCallCarTask extends TimerTask {
        @Override
        public void run() {
            if (!Objects.equals(mySaveAndLoad.getBPointLng(), "")) {
                Message ms = new Message();
                // The result is stored in the shared field before the message is sent, because the
                // handler reads the field rather than the message.
                ResultMayBeMneyTimerResult = TaxiDataCollector.collectorPathLength(
                        mySaveAndLoad.getBPointLat()
                        , mySaveAndLoad.getBPointLng()
                        , mySaveAndLoad.getLPointLat()
                        , mySaveAndLoad.getLPointLng()
                );
                ms.what = (1001);
                handler.sendMessage(ms);

            }
        }
    }


    /**
     * A Handler built without a Looper binds to the creating thread's looper. This field is
     * initialised when the activity is constructed on the main thread, so handleMessage can update
     * mayBeMoneyCheack.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1001) {
                // Parsing runs only for what 1001 with a non-empty result, and the parser also
                // receives mySaveAndLoad and the fare view.
                if (!"".equals(ResultMayBeMneyTimerResult)) {
                    taxiDataCollector.parserPathLength(ResultMayBeMneyTimerResult, mySaveAndLoad, mayBeMoneyCheack, 18);
                }
            }
        }
    };

}
