package com.pelsalia.myapplicationdo;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;

/**
 * Account page (a5): posts the signed-in member's encrypted id and token to the service and shows
 * the page it answers, where the member changes the account's password.
 */
public class WebModifyActivity extends FragmentActivity {

    WebView modifyWebView;
    TextView modifyBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);

        modifyWebView = (WebView) findViewById(R.id.webPage);
        modifyWebView.setWebViewClient(new WebViewClient());
        String postData = "data=" + TaxiDataCollector.collectorModify(new MySaveAndLoad(this));
        modifyWebView.postUrl(TaxiDataCollector.getUrlFromTaxiData() + "?m=a5", postData.getBytes());

        modifyBack = (TextView) findViewById(R.id.webPageBack);
        modifyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebModifyActivity.this.finish();
            }
        });
    }
}
