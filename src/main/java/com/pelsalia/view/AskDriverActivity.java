/*
 * Shows a driver's photo full-screen by loading the photo URL held in MySaveAndLoad into a
 * WebView, with a cancel view that closes the screen. Before loading, the WebView's rendering
 * layer is picked by Android version, and a private WebViewClient turns any SSL certificate error
 * into a cancelled load plus an alert dialog.
 */
package com.pelsalia.view;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

/**
 * 類別名稱：AskDriverActivity.java <br>
 */

public class AskDriverActivity extends FragmentActivity{

    TextView ask_TextView;
    //取消按鈕
    TextView ask_cancelBtn;
    //取消鈕Text
    TextView ask_cancelTextView;
    //讀取頭貼
    TextView ask_loadImage;
    //大頭貼
    WebView ask_driver_headImage;
    //存取
    MySaveAndLoad mySaveAndLoad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //View
        setContentView(R.layout.activity_ask_driver_layout);
        //window style
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //MyLoadAndSave
        mySaveAndLoad = new MySaveAndLoad(this);
        //大頭貼
        ask_driver_headImage = (WebView) findViewById(R.id.ask_driver_headImage);
        //讀取頭貼
        ask_loadImage = (TextView) findViewById(R.id.ask_loadImage);
        ask_TextView = (TextView) findViewById(R.id.ask_TextView);
        //取消按鈕
        ask_cancelBtn = (TextView) findViewById(R.id.ask_cancelBtn);
        ask_cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen; nothing is saved or sent back.
                finish();
            }
        });
        //取消鈕Text
        ask_cancelTextView = (TextView) findViewById(R.id.axeTextView);

        assert ask_driver_headImage != null;
        //load image WebView 設定
        WebSettings webSettings = ask_driver_headImage.getSettings();
        //Android 5.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允許混合內容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            // API 21 and up get a hardware layer along with the mixed-content setting, which only
            // exists from that level.
            ask_driver_headImage.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // API 19 and 20 use a hardware layer as well.
            ask_driver_headImage.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

            // API 11 to 18 render the WebView in software; below API 11 no layer type is set,
            // since setLayerType was added in API 11.
            ask_driver_headImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }

        //WebContent is Access
        webSettings.setAllowFileAccess(true);

        webSettings.setJavaScriptEnabled(true);

        webSettings.setLoadWithOverviewMode(true);

        // With a wide viewport and overview mode together, the page is laid out at its own width
        // and zoomed out to fit the screen, so the whole photo shows.
        webSettings.setUseWideViewPort(true);

        //滾動條覆蓋於內容外側
        ask_driver_headImage.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // Scroll bars fade out while the view is not being scrolled.
        ask_driver_headImage.setScrollbarFadingEnabled(true);

        //SSL 錯誤處理設定
        ask_driver_headImage.setWebViewClient(new SslErrorCancelWebViewClient());

        // Loaded only after the client is attached, so an SSL error on this very request reaches
        // SslErrorCancelWebViewClient.
        ask_driver_headImage.loadUrl(mySaveAndLoad.getPhotoUrl());

    }
    //SSL 錯誤時不連線並告知使用者
    private class SslErrorCancelWebViewClient extends WebViewClient {
        @Override
        // 憑證無法驗證時取消這次載入, 不連往未驗證的伺服器
        public void onReceivedSslError(WebView view, final SslErrorHandler handler,
                                       SslError error) {

            handler.cancel();

            // The dialog is built on the activity, since an AlertDialog needs an activity context;
            // after the cancel the WebView shows no photo.
            AlertDialog.Builder builder = new AlertDialog.Builder(AskDriverActivity.this);

            // SSL 憑證錯誤
            builder.setTitle("SSL 憑證錯誤");
            builder.setMessage("無法驗證伺服器SSL憑證。");

            // A null listener makes the button simply dismiss the dialog.
            builder.setPositiveButton("確認", null);

            final AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

}
