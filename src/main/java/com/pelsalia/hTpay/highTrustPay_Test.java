/*
 * Binds a credit card through the TrustPay SDK and pays with the resulting token. onTrustPayClick
 * starts a first card payment. When onReturn gets code 00 outside token mode, it stores the
 * returned token, expiry and masked card number in observable fields and registers them with the
 * server on a worker thread. It then reports the payment method, sets the first-time flag and
 * closes once the user confirms. onTrustTokenClick reuses the stored token for a token-mode
 * payment, and onCleanClick forgets it. The keyboard is hidden on start, on resume and on taps on
 * the background.
 */
package com.pelsalia.hTpay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrorex.android.trustpay.TrustPay;
import com.syrorex.android.trustpay.TrustPayParams;
import com.syrorex.android.trustpay.TrustPayReturnArgs;
import com.garnofen.app.pelsalia.R;
import com.garnofen.app.pelsalia.databinding.MainBinding;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class highTrustPay_Test extends FragmentActivity implements TrustPay.OnReturnedListener {
    /**
     * Order number sent with the first card payment; it is computed separately from stringOrderNo,
     * which token payments use.
     */
    private String myTrustOrNo;
    public ObservableBoolean isQuickPay = new ObservableBoolean();
    MySaveAndLoad mySaveAndLoad;
    public ObservableField<String> stringOrderNo = new ObservableField<>();
    public ObservableField<String> stringAmount = new ObservableField<>();
    public ObservableField<String> stringOrderDesc = new ObservableField<>();

    /**
     * Token, expiry and masked card number from a successful first payment; they are null until
     * then and again after onCleanClick, and a null or empty token stops onTrustTokenClick.
     */
    public ObservableField<String> stringTrxToken = new ObservableField<>();
    public ObservableField<String> stringExpire = new ObservableField<>();
    public ObservableField<String> stringMaskPan = new ObservableField<>();
    private RelativeLayout dont_TackMeAway_Plz;
    private TextView Pay_TopBar;
    private TextView pay_Description_text;
    TaxiDataCollector taxiDataCollector;

    private String result;

    private TextView Pay_CancelButton;

    @Override
    protected void onStart() {
        super.onStart();
        // This is safe on the first start because onCreate, which runs before onStart, has already
        // looked up dont_TackMeAway_Plz for its window token.
        KeyOutNow();
    }
    @Override
    protected void onResume() {
        super.onResume();
        KeyOutNow();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout receives this activity as its view model, so setting the observable fields
        // below updates the views bound to them.
        MainBinding binding = DataBindingUtil.setContentView(this, R.layout.pay_high_trust_pay);
        binding.setViewModel(this);

        mySaveAndLoad = new MySaveAndLoad(this);
        taxiDataCollector = new TaxiDataCollector(this);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN); // 全螢幕

        // The order number is the current local time as 14 digits in yyyyMMddHHmmss form, and the
        // English locale keeps those digits ASCII.
        stringOrderNo.set(new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date()));
        myTrustOrNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
        stringAmount.set("100");
        stringOrderDesc.set("中文訂單測試");

        dont_TackMeAway_Plz = (RelativeLayout) findViewById(R.id.dont_TackMeAway_Plz);
        dont_TackMeAway_Plz.setBackgroundResource(R.drawable.pay_background);
        // Tapping the background hides the keyboard.
        dont_TackMeAway_Plz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyOutNow();
            }
        });

        Pay_TopBar = (TextView)findViewById(R.id.Pay_TopBar);
        Pay_TopBar.setTextSize(24);
        pay_Description_text = (TextView)findViewById(R.id.pay_Description_text);
        pay_Description_text.setTextSize(16);
        pay_Description_text.setText("說明\n"+
        "設定信用卡將會預先支付 $NT 1 , 這筆支付將運用在第三方金流服務上 , 並且驗證您的卡號 , 設定成功後該筆支付將於稍後退還 , 不會影響到您的帳戶餘額。");

        Pay_CancelButton = (TextView)findViewById(R.id.Pay_CancelButton);
        Pay_CancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }



    /**
     * Starts a first payment outside token mode with fixed amount and description literals rather
     * than the bound fields; its answer arrives in onReturn, which on 00 keeps the token that
     * onTrustTokenClick needs.
     */
    public void onTrustPayClick(View view) {
        TrustPayParams sendParams = new TrustPayParams();

        sendParams.setOrderNo(myTrustOrNo);
        sendParams.setAmount("100");
        sendParams.setOrderDesc("中文訂單測試");
        sendParams.setLanguage(TrustPayParams.Language.Taiwan);
        sendParams.setE55("1");
        sendParams.setT14("");
        sendParams.setT16("");
        //這是決定使用哪一種卡付款
        sendParams.setCardType(TrustPayParams.CardType.VMJ);
        TrustPay mTrustPay = new TrustPay();
        mTrustPay.show(this, sendParams, this);
    }

    /**
     * Pays with the stored token in token mode, after which onReturn only shows a result dialog
     * and registers nothing. Without a non-empty token it shows a prompt and returns, so
     * onTrustPayClick must succeed first.
     */
    public void onTrustTokenClick(View view) {
        if (stringTrxToken.get() == null || stringTrxToken.get().isEmpty()) {
            new AlertDialog.Builder(this)
                    .setMessage("Please take TrustPay token first!")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return;
        }
        TrustPayParams sendParams = new TrustPayParams();
        sendParams.setTrustTokenMode(true);

        sendParams.setOrderNo(stringOrderNo.get());

        sendParams.setAmount(stringAmount.get());
        sendParams.setOrderDesc(stringOrderDesc.get());
        sendParams.setLanguage(TrustPayParams.Language.Taiwan);
        sendParams.setE55("0");
        // The expiry goes in T14 and the token in T16, the same values onReturn took from R35 and
        // R34.
        sendParams.setT14(stringExpire.get());
        sendParams.setT16(stringTrxToken.get());

        TrustPay mTrustPay = new TrustPay();
        mTrustPay.show(this, sendParams, this);
    }

    /**
     * Forgetting the token makes the next onTrustTokenClick stop at its prompt.
     */
    public void onCleanClick(View view) {
        stringTrxToken.set(null);
        stringExpire.set(null);
        stringMaskPan.set(null);
    }
    /**
     * Hides the soft keyboard using the background layout's window token; flag 0 asks for no
     * special hide behaviour.
     */
    public void KeyOutNow(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dont_TackMeAway_Plz.getWindowToken(), 0);
    }

    @Override
    public void onReturn(final TrustPayReturnArgs trustPayReturnArgs) {
        // Only a successful first payment supplies a new token; a token-mode return keeps the one
        // already stored.
        if (!trustPayReturnArgs.isTrustTokenMode() && trustPayReturnArgs.getRetCode()
                .equals("00")) {
            stringTrxToken.set(trustPayReturnArgs.getR34());
            stringExpire.set(trustPayReturnArgs.getR35());
            stringMaskPan.set(trustPayReturnArgs.getR37());
        }
        //成功後把值代入表單接著動作
        switch (trustPayReturnArgs.getRetCode()) { // 00, 01, 02, 03, 04, 05
            case "04":
                new AlertDialog.Builder(this)
                        .setMessage("連線失敗 " + trustPayReturnArgs.getRetCode())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            case "00":
                // A token payment charged the card already bound: there is no new card to register.
                if (trustPayReturnArgs.isTrustTokenMode()) {
                    new AlertDialog.Builder(this)
                            .setMessage("付款成功" + trustPayReturnArgs.getRetCode())
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                    break;
                }
                // The network calls run off the main thread because Android forbids network access
                // on the UI thread. The flag and the success dialog wait for the server's answer
                // (code "0"); a refusal or a failed call shows 綁定失敗 and keeps this screen open.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean registered;
                        try {
                            result = TaxiDataCollector.callGoPay(mySaveAndLoad.get_UserID(),
                                    trustPayReturnArgs.getR34() ,
                                    trustPayReturnArgs.getR35() ,
                                    trustPayReturnArgs.getR37());
                            // Registration counts only when the server's JSON reply has code "0";
                            // a missing key, a reply that is not JSON or a thrown call lands in
                            // the catch and counts as failure.
                            registered = "0".equals(new JSONObject(result).getString("code"));
                        } catch (Exception e) {
                            registered = false;
                        }
                        if (registered) {
                            // 綁定成功後通知server付款方式
                            TaxiDataCollector.callHowPay(mySaveAndLoad.get_UserID(),"1");
                        }
                        // Copied into a final local so the UI runnable can read it.
                        final boolean bound = registered;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the user left while the calls ran, no dialog is shown on the
                                // closing window.
                                if (isFinishing()) {
                                    return;
                                }
                                if (!bound) {
                                    new AlertDialog.Builder(highTrustPay_Test.this)
                                            .setMessage("綁定失敗")
                                            .setPositiveButton(android.R.string.ok, null)
                                            .show();
                                    return;
                                }
                                // The flag is written only after a confirmed registration and
                                // before the dialog, so it is saved even if the dialog is never
                                // acknowledged.
                                mySaveAndLoad.setFirstTimeUseApp("1");
                                new AlertDialog.Builder(highTrustPay_Test.this)
                                        .setMessage("綁定成功" + trustPayReturnArgs.getRetCode())
                                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Closing waits for the user to acknowledge success.
                                                finish();
                                            }
                                        })
                                        .show();
                            }
                        });
                    }
                }).start();

                break;
            case "01":
                new AlertDialog.Builder(this)
                        .setMessage("電文失敗" + trustPayReturnArgs.getRetCode())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            case "02":
                new AlertDialog.Builder(this)
                        .setMessage("3D失敗" + trustPayReturnArgs.getRetCode())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            case "03":
                new AlertDialog.Builder(this)
                        .setMessage("授權失敗 " + trustPayReturnArgs.getRetCode())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;

            // Code 05 is matched but shows no dialog.
            case "05":
                break;
        }
    }
}
