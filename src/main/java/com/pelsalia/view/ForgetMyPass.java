/*
 * Shows a web page in a full-screen WebView, loading the address TaxiDataCollector returns for the
 * "forget" key, with a back text that closes the screen.
 */
package com.pelsalia.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;

/**
 * Forgot-password screen: shows the service's password reminder page.
 */
public class ForgetMyPass extends FragmentActivity {

    WebView forgetWebView;
    TextView forgetBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);

        forgetWebView = (WebView) findViewById(R.id.webPage);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URLs to an outside browser.
        forgetWebView.setWebViewClient(new WebViewClient());
        forgetWebView.loadUrl(TaxiDataCollector.getUrlFromTaxiData("forget"));

        forgetBack = (TextView) findViewById(R.id.webPageBack);
        forgetBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finish() is called, so control returns to the screen that started this one
                // with no result set.
                ForgetMyPass.this.finish();
            }
        });
    }
}
