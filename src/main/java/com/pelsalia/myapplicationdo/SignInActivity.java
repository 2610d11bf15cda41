/*
 * Sign-in screen: the user enters an account and password, and a tap on the sign-in button saves
 * the account through MySaveAndLoad. The same tap schedules a Timer task that calls
 * TaxiDataCollector.newSignIn with the saved user token. The task keeps the reply in the result
 * field and posts message 1 to the handler, which passes the bracketed reply to newSignInCallBack
 * along with MainActivity. The timer exists only from onResume to onPause, and the collector and
 * dialog are rebuilt in each onStart. Five background views drift endlessly, and touching empty
 * screen hides the keyboard.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.DialogRune;
import com.pelsalia.view.ForgetMyPass;
import com.pelsalia.view.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SignInActivity extends Activity {
    TextView textViewTop;
    EditText accountName;
    EditText password;
    TextView signInBtn;
    TextView logInBtn;
    TextView forgetBtn;
    boolean state=false;
    TaxiDataCollector taxiDataCollector;
    DialogRune dialogRune;
    String accountIn;
    String passwordIn;
    /**
     * Written on the timer thread in mainTaskTimer and read on the main thread in the handler; it
     * is handed over by posting message 1 after it is set.
     */
    String result;
    /**
     * Recreated in each onResume because onPause cancels it, and a cancelled Timer accepts no
     * further schedule calls.
     */
    private Timer mainTimer;
    private MySaveAndLoad mySaveAndLoad;

    TextView backgroundBob_1, backgroundBob_2, backgroundBob_3, backgroundBob_4, backgroundBob_5;


    @Override
    protected void onStart() {
        super.onStart();
        taxiDataCollector=new TaxiDataCollector(this);
        dialogRune=new DialogRune();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainTimer=new Timer();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mainTimer.cancel();
    }

    /**
     * Runs on the Timer's own thread, so it only fetches the reply and leaves all view work to the
     * handler; what=1 is the only code handleMessage acts on.
     */
    public class mainTaskTimer extends TimerTask{
        public void run(){
            Message msg = new Message();
            result=TaxiDataCollector.newSignIn(accountIn,
                    passwordIn,
                    mySaveAndLoad.get_UserToken());
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin_view);
        mySaveAndLoad=new MySaveAndLoad(SignInActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        textViewTop=(TextView)findViewById(R.id.titleSignin);
        accountName=(EditText)findViewById(R.id.accountSignin);
        password=(EditText)findViewById(R.id.passwordSignin);
        signInBtn=(TextView)findViewById(R.id.signInBtn);
        logInBtn=(TextView)findViewById(R.id.logInBtn);
        textViewTop.setTextSize(24);
        signInBtn.setTextSize(16);
        logInBtn.setTextSize(16);

        //忘記密碼
        forgetBtn=(TextView)findViewById(R.id.forgetBtn);
        forgetBtn.setOnClickListener(new TextView.OnClickListener() {
            public void onClick(View view) {
                Intent goOtherACT=new Intent(SignInActivity.this,ForgetMyPass.class);
                startActivity(goOtherACT);
            }
        });
        //下層背景
        backgroundBob_1=(TextView)findViewById(R.id.backgroundBob_1);
        backgroundBob_2=(TextView)findViewById(R.id.backgroundBob_2);
        backgroundBob_3=(TextView)findViewById(R.id.backgroundBob_3);
        backgroundBob_4=(TextView)findViewById(R.id.backgroundBob_4);
        backgroundBob_5=(TextView)findViewById(R.id.backgroundBob_5);
        // All five views travel the same 3400-pixel path between 1800 and -1600 but with periods
        // from 22222 to 43000 ms, so they drift out of step.
        useEffectMove(-1600, 1800, backgroundBob_1, "Y", 43000);
        useEffectMove(-1600, 1800, backgroundBob_2, "Y", 38000);
        useEffectMove(-1600, 1800, backgroundBob_3, "Y", 35555);
        useEffectMove(-1600, 1800, backgroundBob_4, "Y", 22222);
        useEffectMove(-1600, 1800, backgroundBob_5, "Y", 33333);

        signInBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Pressing applies the stronger tint and releasing applies the fainter one; SRC
                // mode replaces the background's colours with the tint, and returning false leaves
                // the event unconsumed so the click listener still fires.
                if(motionEvent.getAction()==motionEvent.ACTION_UP) {
                    signInBtn.getBackground().setColorFilter(Color.parseColor("#40FAFAFA"), PorterDuff.Mode.SRC);
                }
                if(motionEvent.getAction()==motionEvent.ACTION_DOWN){
                    signInBtn.getBackground().setColorFilter(Color.parseColor("#80F1F1F1"), PorterDuff.Mode.SRC);
                }
                return false;
            }
        });
        signInBtn.setOnClickListener(new TextView.OnClickListener() {
            public void onClick(View view) {
                // Both fields are read and the account is saved on the main thread before the
                // request is scheduled, so the account is stored as current and remembered
                // whatever the sign-in outcome.
                accountIn=accountName.getText().toString();
                passwordIn=password.getText().toString();
                mySaveAndLoad.setaccount(accountIn);
                mySaveAndLoad.setRememberACC(accountIn);
                // A 1 ms delay runs mainTaskTimer almost at once, off the main thread.
                mainTimer.schedule(new SignInActivity.mainTaskTimer() , 1);
            }

        });
        // Same press tint as the sign-in button; returning false keeps the click listener below
        // working.
        logInBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction()==motionEvent.ACTION_UP) {
                    logInBtn.getBackground().setColorFilter(Color.parseColor("#40FAFAFA"), PorterDuff.Mode.SRC);
                }
                if(motionEvent.getAction()==motionEvent.ACTION_DOWN){
                    logInBtn.getBackground().setColorFilter(Color.parseColor("#80F1F1F1"), PorterDuff.Mode.SRC);
                }
                return false;
            }
        });
        logInBtn.setOnClickListener(new TextView.OnClickListener() {
            public void onClick(View view) {
                // The login screen is started without finishing this one, so Back returns here.
                Intent goOtherACT=new Intent(SignInActivity.this,LoginActivity.class);
                startActivity(goOtherACT);


            }
        });
    }
    /**
     * Bound to the main looper, so newSignInCallBack may touch views and start MainActivity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                // The reply is wrapped in square brackets before the callback; for example, a
                // reply {"a":1} arrives as [{"a":1}]. The state flag is cleared after each
                // callback.
                taxiDataCollector.newSignInCallBack("["+result+"]", mySaveAndLoad, dialogRune, SignInActivity.this, SignInActivity.this, MainActivity.class);
                state=false;
            }
        }
    };
    /**
     * Reached only by touches that no view consumed; hiding through both fields' tokens covers
     * whichever field had the keyboard.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 鍵盤彈出後點擊螢幕上其他地方收起鍵盤
        if (this.getCurrentFocus() != null) {
            InputMethodManager imm =
                    (InputMethodManager) this.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    this.accountName.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(
                    this.password.getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
    /**
     * XorY is appended to "translation", so it must be "X" or "Y". reverse() starts the unstarted
     * animator at END and plays back to STAR, and with INFINITE repeat each cycle jumps back to
     * END.
     */
    private void useEffectMove(float STAR, float END, TextView xml, String XorY, int duration) {
        ObjectAnimator ani = ObjectAnimator.ofFloat(xml, "translation" + XorY, STAR, END);
        ani.setDuration(duration);//动画播放时间
        ani.setRepeatCount(ValueAnimator.INFINITE);//INFINITE 永久循环
        ani.reverse();
    }
}
