/*
 * A three-step form on one screen. Step 0 checks an account, a password typed twice and a phone
 * number. Step 1 takes one more text from viewloginTwo, and step 2 shows the saved values on
 * viewLoginThree for confirmation. The field now records the step, and the next, back and clear
 * buttons each switch on it to move forward, back or reset, sliding page groups in and out with
 * translationX animations. Values pass between steps through MySaveAndLoad. Submitting runs a
 * TimerTask on the Timer thread, which calls TaxiDataCollector.loginData and hands the reply to
 * the main-thread Handler for loginCallBack.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.DialogRune;
import com.pelsalia.model.Shake;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends FragmentActivity {

    ViewLoginThree viewLoginThree;
    ImageView backgroundLogin;
    ViewloginTwo viewloginTwo;
    TextView backLoginBtn, clearLoginBtn, nextLoginBtn, titleLogin;
    EditText accountLogin, passwordLogin, repasswordLogin, cellphoneNumberLogin;
    TextInputLayout accountLoginLayout, passwordLoginLayout, repasswordLoginLayout, cellphoneNumberLoginLayout;
    /**
     * now is the current step (0, 1 or 2) and every button listener branches on it.
     * whyRyoKeepclickme counts failed next presses in step 0 across all fields together, and it is
     * reset to 0 when any field is touched or step 0 passes.
     */
    int now = 0, whyRyoKeepclickme = 0;
    /**
     * Result is assigned on the Timer thread in mainTaskTimer, while the other strings are set on
     * the main thread by the click listeners.
     */
    String account, password, repassword, cellphoneNumber, what, Result;
    String s = null;
    /**
     * Only one Timer exists at a time; it runs the submit task off the main thread and is replaced
     * on every resume.
     */
    private Timer mainTimer;
    /**
     * The confirmation page and the submit task read the values from here, not from the EditTexts,
     * so they see what was saved when step 0 last passed.
     */
    private MySaveAndLoad mySaveAndLoad;
    private DialogRune dialogRune;
    Shake shake;
    TaxiDataCollector taxiDataCollector;

    /**
     * Runs on the main thread because it was created there. It receives the result that
     * mainTaskTimer posts from the Timer thread, so the UI work in loginCallBack never runs on
     * the Timer thread. Only what == 1 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Each message carries the reply to its own submission; Result may already hold a
                // later one when two submits overlap.
                taxiDataCollector.loginCallBack((String) msg.obj, mySaveAndLoad, dialogRune, LoginActivity.this, LoginActivity.this);
            }
        }
    };

    /**
     * These are built before the activity is visible, so the handler and the next button always
     * find taxiDataCollector, shake and dialogRune set.
     */
    protected void onStart() {
        super.onStart();
        taxiDataCollector = new TaxiDataCollector(this);
        shake = new Shake();
        dialogRune = new DialogRune();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 创建一个Timer实例
        mainTimer = new Timer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // cancel drops tasks that have not started, but a task already running still finishes and
        // posts its message to the handler.
        mainTimer.purge();
        mainTimer.cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_view);
        mySaveAndLoad = new MySaveAndLoad(LoginActivity.this);
        // The first argument is the flag value and the second is the mask, so only FLAG_FULLSCREEN
        // is turned on.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewloginTwo = (ViewloginTwo) findViewById(R.id.viewloginTwo);
        viewloginTwo.setSelected(true);
        viewLoginThree = (ViewLoginThree) findViewById(R.id.viewloginthree);
        viewloginTwo.useEffectMoveSET();
        viewLoginThree.useEffectMoveSET();
        accountLoginLayout = (TextInputLayout) findViewById(R.id.accountLoginLayout);
        accountLoginLayout.setSelected(true);
        passwordLoginLayout = (TextInputLayout) findViewById(R.id.passwordLoginLayout);
        passwordLoginLayout.setSelected(true);
        repasswordLoginLayout = (TextInputLayout) findViewById(R.id.repasswordLoginLayout);
        repasswordLoginLayout.setSelected(true);
        cellphoneNumberLoginLayout = (TextInputLayout) findViewById(R.id.cellphoneNumberLoginLayout);
        cellphoneNumberLoginLayout.setSelected(true);
        backgroundLogin = (ImageView) findViewById(R.id.backgroundLogin);
        accountLogin = (EditText) findViewById(R.id.accountLogin);
        accountLogin.setSelected(true);
        accountLogin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the field drops its error and restarts the failure count. Returning
                // false leaves the touch unconsumed, so the EditText still takes focus and places
                // the cursor.
                accountLoginLayout.setError(null);
                whyRyoKeepclickme = 0;
                return false;
            }
        });
        passwordLogin = (EditText) findViewById(R.id.passwordLogin);
        passwordLogin.setSelected(true);
        passwordLogin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                passwordLoginLayout.setError(null);
                whyRyoKeepclickme = 0;
                return false;
            }
        });
        repasswordLogin = (EditText) findViewById(R.id.repasswordLogin);
        repasswordLogin.setSelected(true);
        repasswordLogin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                repasswordLoginLayout.setError(null);
                whyRyoKeepclickme = 0;
                return false;
            }
        });
        cellphoneNumberLogin = (EditText) findViewById(R.id.cellphoneNumberLogin);
        cellphoneNumberLogin.setSelected(true);
        cellphoneNumberLogin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                cellphoneNumberLoginLayout.setError(null);
                whyRyoKeepclickme = 0;
                return false;
            }
        });
        backLoginBtn = (TextView) findViewById(R.id.backLogin);
        clearLoginBtn = (TextView) findViewById(R.id.clearLogin);
        nextLoginBtn = (TextView) findViewById(R.id.nextLogin);
        backLoginBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_DOWN sets the pressed shade and ACTION_UP restores the normal one.
                // Returning false lets the button go on handling the touch, so its OnClickListener
                // still fires.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    backLoginBtn.setBackgroundColor(Color.argb(255, 67, 160, 71));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    backLoginBtn.setBackgroundColor(Color.argb(255, 128, 160, 71));
                }
                return false;
            }
        });
        clearLoginBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    clearLoginBtn.setBackgroundColor(Color.argb(255, 239, 108, 0));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    clearLoginBtn.setBackgroundColor(Color.argb(255, 239, 128, 0));
                }
                return false;
            }
        });
        nextLoginBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    nextLoginBtn.setBackgroundColor(Color.argb(255, 30, 136, 229));
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    nextLoginBtn.setBackgroundColor(Color.argb(255, 128, 136, 229));
                }
                return false;
            }
        });
        nextLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the step's checks run, errors are cleared on fields whose input now looks
                // acceptable. The switch below then sets at most one new error per press.
                account = accountLogin.getText().toString();
                if (!Objects.equals(account, "") && account.length() >= 3) {
                    accountLoginLayout.setError(null);
                }
                password = passwordLogin.getText().toString();
                if (!Objects.equals(password, "") && password.length() >= 3) {
                    passwordLoginLayout.setError(null);
                }
                repassword = repasswordLogin.getText().toString();
                if (Objects.equals(repassword, password)) {
                    repasswordLoginLayout.setError(null);
                }
                cellphoneNumber = cellphoneNumberLogin.getText().toString();
                if (!Objects.equals(cellphoneNumber, "")) {
                    cellphoneNumberLoginLayout.setError(null);
                }
                // Each press acts only on the current step: step 0 validates, step 1 builds the
                // confirmation page and step 2 submits.
                switch (now) {
                    case 0:
                        // The checks run in order and the first failure wins, so a press reports
                        // one field only. For example, with an empty account and an empty
                        // password, only the account error appears.
                        if (Objects.equals(account, "")) {
                            whyRyoKeepclickme++;
                            accountLoginLayout.setError("請輸入帳號");
                            // The counter is shared by all branches. After 15 failed presses on an
                            // empty account the stronger message shows; if a two-letter account is
                            // then typed, the count carries on from 16 and that branch's stronger
                            // text waits until 35.
                            if (whyRyoKeepclickme >= 15) {
                                accountLoginLayout.setError("快輸入帳號啦!");
                            }
                            shake.shakeQuick(accountLoginLayout);
                        } else if (account.length() <= 3) {
                            whyRyoKeepclickme++;
                            accountLoginLayout.setError("帳號字數不夠");
                            if (whyRyoKeepclickme >= 35) {
                                accountLoginLayout.setError("就跟你說字數不夠了!");
                            }
                            shake.shakeQuick(accountLoginLayout);
                        } else if (Objects.equals(password, "")) {
                            whyRyoKeepclickme++;
                            passwordLoginLayout.setError("請輸入密碼");
                            if (whyRyoKeepclickme >= 15) {
                                passwordLoginLayout.setError("我們需要你輸入密碼");
                            }
                            shake.shakeQuick(passwordLoginLayout);
                        } else if (password.length() <= 3) {
                            whyRyoKeepclickme++;
                            passwordLoginLayout.setError("密碼長度不夠");
                            if (whyRyoKeepclickme >= 15) {
                                passwordLoginLayout.setError("我們希望您的密碼能長一點");
                            }
                            shake.shakeQuick(passwordLoginLayout);
                        } else if (!Objects.equals(repassword, password)) {
                            whyRyoKeepclickme++;
                            repasswordLoginLayout.setError("密碼輸入不相符");
                            if (whyRyoKeepclickme >= 15) {
                                repasswordLoginLayout.setError("你可以試試看重填");
                            }
                            shake.shakeQuick(repasswordLoginLayout);
                        } else if (Objects.equals(cellphoneNumber, "")) {
                            whyRyoKeepclickme++;
                            cellphoneNumberLoginLayout.setError("請輸入手機號碼");
                            if (whyRyoKeepclickme >= 15) {
                                cellphoneNumberLoginLayout.setError("我保證不會沒事打給您");
                            }
                            shake.shakeQuick(cellphoneNumberLoginLayout);
                        } else {
                            accountLoginLayout.setError(null);
                            repasswordLoginLayout.setError(null);
                            passwordLoginLayout.setError(null);
                            accountLoginLayout.setError(null);
                            whyRyoKeepclickme = 0;
                            viewloginTwo.useEffectMoveSTAR();
                            useEffectMoveEND();
                            backLoginBtn.setText("上一步");
                            mySaveAndLoad.setaccount(account);
                            // repassword equals password here because the match check has passed,
                            // so storing it stores the password.
                            mySaveAndLoad.setrepassword(repassword);
                            mySaveAndLoad.setcellphoneNumber(cellphoneNumber);
                            now = 1;
                        }
                        break;
                    case 1:
                        // The step-1 text is taken as is, with no check, so an empty value moves
                        // on to the confirmation page.
                        what = viewloginTwo.whatLogin.getText().toString();
                        viewLoginThree.useEffectMoveSTAR();
                        viewloginTwo.useEffectMoveEND();
                        nextLoginBtn.setText("送出");
                        clearLoginBtn.setText("重填");
                        mySaveAndLoad.setwhat(what);
                        // The confirmation fields are filled from mySaveAndLoad, so they show what
                        // step 0 saved, not what the EditTexts hold now.
                        viewLoginThree.accountFinalEnd.setText(mySaveAndLoad.getaccount());
                        viewLoginThree.passwordFinalEnd.setText(mySaveAndLoad.getrepassword());
                        viewLoginThree.cellphoneNumberFinalEnd.setText(mySaveAndLoad.getcellphoneNumber());
                        viewLoginThree.whatLoginFinalEnd.setText(mySaveAndLoad.getwhat());
                        now = 2;
                        break;
                    case 2:
                        // The 1 ms delay still moves the work to the Timer thread. Each press
                        // schedules another task, so repeated presses send repeated submissions.
                        mainTimer.schedule(new mainTaskTimer(), 1);
                        break;
                }
            }
        });
        backLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back undoes one step at a time. At step 0 it closes the activity, at step 1 it
                // brings the step-0 fields back, and at step 2 it returns to viewloginTwo.
                switch (now) {
                    case 0:
                        finish();
                        break;
                    case 1:
                        viewloginTwo.useEffectMoveEND();
                        useEffectMoveSTAR();
                        backLoginBtn.setText("返回");
                        now = 0;
                        break;
                    case 2:
                        viewLoginThree.useEffectMoveEND();
                        viewloginTwo.useEffectMoveSTAR();
                        nextLoginBtn.setText("下一步");
                        now = 1;
                        break;
                }
            }
        });
        clearLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear empties only the current step's input. At step 2 it goes straight to step
                // 0 and restores the step-0 button labels, keeping the typed text, which is saved
                // again once step 0 passes.
                switch (now) {
                    case 0:
                        accountLogin.setText("");
                        passwordLogin.setText("");
                        repasswordLogin.setText("");
                        cellphoneNumberLogin.setText("");
                        break;
                    case 1:
                        viewloginTwo.whatLogin.setText("");
                        break;
                    case 2:
                        viewLoginThree.useEffectMoveEND();
                        useEffectMoveSTAR();
                        clearLoginBtn.setText("清除");
                        nextLoginBtn.setText("下一步");
                        backLoginBtn.setText("返回");
                        now = 0;
                        break;
                }
            }
        });
    }

    /**
     * Slides the four step-0 fields and their layouts in from 1600 pixels to the left to their
     * layout position over 100 ms. The animators start one after another but run together.
     */
    public void useEffectMoveSTAR() {
        float[] range = new float[2];
        range[0] = -1600f;
        range[1] = 0;
        ObjectAnimator no1 = ObjectAnimator.ofFloat(accountLogin, "translationX", range[0], range[1]);
        ObjectAnimator no2 = ObjectAnimator.ofFloat(passwordLogin, "translationX", range[0], range[1]);
        ObjectAnimator no3 = ObjectAnimator.ofFloat(repasswordLogin, "translationX", range[0], range[1]);
        ObjectAnimator nod1 = ObjectAnimator.ofFloat(accountLoginLayout, "translationX", range[0], range[1]);
        ObjectAnimator nod2 = ObjectAnimator.ofFloat(passwordLoginLayout, "translationX", range[0], range[1]);
        ObjectAnimator nod3 = ObjectAnimator.ofFloat(repasswordLoginLayout, "translationX", range[0], range[1]);
        ObjectAnimator nod4 = ObjectAnimator.ofFloat(cellphoneNumberLoginLayout, "translationX", range[0], range[1]);
        ObjectAnimator nod5 = ObjectAnimator.ofFloat(cellphoneNumberLogin, "translationX", range[0], range[1]);
        no1.setDuration(100);
        no2.setDuration(100);
        no3.setDuration(100);
        nod1.setDuration(100);
        nod2.setDuration(100);
        nod3.setDuration(100);
        nod4.setDuration(100);
        nod5.setDuration(100);
        no1.start();
        no2.start();
        no3.start();
        nod1.start();
        nod2.start();
        nod3.start();
        nod4.start();
        nod5.start();
    }

    /**
     * Mirrors useEffectMoveSTAR, moving the same eight views from their layout position to 1600
     * pixels left over 100 ms. The buttons and backgroundLogin are not moved.
     */
    public void useEffectMoveEND() {
        float[] range = new float[2];
        range[0] = 0;
        range[1] = -1600f;
        ObjectAnimator no1 = ObjectAnimator.ofFloat(accountLogin, "translationX", range[0], range[1]);
        ObjectAnimator no2 = ObjectAnimator.ofFloat(passwordLogin, "translationX", range[0], range[1]);
        ObjectAnimator no3 = ObjectAnimator.ofFloat(repasswordLogin, "translationX", range[0], range[1]);
        ObjectAnimator nod1 = ObjectAnimator.ofFloat(accountLoginLayout, "translationX", range[0], range[1]);
        ObjectAnimator nod2 = ObjectAnimator.ofFloat(passwordLoginLayout, "translationX", range[0], range[1]);
        ObjectAnimator nod3 = ObjectAnimator.ofFloat(repasswordLoginLayout, "translationX", range[0], range[1]);
        ObjectAnimator nod4 = ObjectAnimator.ofFloat(cellphoneNumberLoginLayout, "translationX", range[0], range[1]);
        ObjectAnimator nod5 = ObjectAnimator.ofFloat(cellphoneNumberLogin, "translationX", range[0], range[1]);
        no1.setDuration(100);
        no2.setDuration(100);
        no3.setDuration(100);
        nod1.setDuration(100);
        nod2.setDuration(100);
        nod3.setDuration(100);
        nod4.setDuration(100);
        nod5.setDuration(100);
        no1.start();
        no2.start();
        no3.start();
        nod1.start();
        nod2.start();
        nod3.start();
        nod4.start();
        nod5.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent is reached only by touches that no view consumed, such as a tap on
        // empty space. The keyboard is hidden only when some view has focus.
        if (this.getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(accountLogin.getWindowToken(), 0);
            mInputMethodManager.hideSoftInputFromWindow(repasswordLogin.getWindowToken(), 0);
            mInputMethodManager.hideSoftInputFromWindow(passwordLogin.getWindowToken(), 0);
            mInputMethodManager.hideSoftInputFromWindow(cellphoneNumberLogin.getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Runs on the Timer thread. The reply is written to Result and goes to the main thread in the
     * message itself.
     */
    public class mainTaskTimer extends TimerTask {
        /**
         * Runs on the Timer thread, so the main thread stays free while loginData works.
         */
        public void run() {
            Message msg = new Message();
            // The arguments are read from mySaveAndLoad when the task runs, together with the
            // stored user token from get_UserToken.
            Result = TaxiDataCollector.loginData(mySaveAndLoad.getrepassword(), mySaveAndLoad.get_UserToken(), mySaveAndLoad.getaccount(), mySaveAndLoad.getcellphoneNumber());
            msg.obj = Result;
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }
}
