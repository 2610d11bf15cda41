/*
 * Inflates a bottom information layout into this LinearLayout and exposes its text views, button
 * text and web view as public fields for other code to fill or wire. All three constructors route
 * through init, so the fields are set once any constructor returns.
 */
package com.pelsalia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class ViewToBottomInfo extends LinearLayout {
    /**
     * Each field holds whatever findViewById returned for its id in to_bottom_info, which is null
     * if that id is absent from the inflated layout.
     */
    public  TextView
            to_License_plate_title, to_plate_text,to_car_num_title, to_car_num_text,
            to_License_title, to_com_pic, to_com_unm, to_License_text,
            to_boardTitle, to_boardContent, to_callDriver_order_btn;

    public WebView to_mode2_webview;

    public ViewToBottomInfo(Context context) {
        super(context);
        init(context);
    }

    public ViewToBottomInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewToBottomInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * attachToRoot true puts the inflated children inside this view, so the lookups below search
     * them directly.
     */
    public void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //到to_bottom_info讀取layout畫面設定
        layoutInflater.inflate(R.layout.to_bottom_info, this, true);
        to_License_plate_title = (TextView) findViewById(R.id.to_License_plate_title);
        to_plate_text = (TextView) findViewById(R.id.to_plate_text);
        to_car_num_title = (TextView) findViewById(R.id.to_car_num_title);
        to_car_num_text = (TextView) findViewById(R.id.to_car_num_text);
        to_License_title = (TextView) findViewById(R.id.to_License_title);
        to_com_pic = (TextView) findViewById(R.id.to_com_pic);
        to_com_unm = (TextView) findViewById(R.id.to_com_unm);
        to_License_text = (TextView) findViewById(R.id.to_License_text);
        to_boardTitle = (TextView) findViewById(R.id.to_boardTitle);
        to_boardContent = (TextView) findViewById(R.id.to_boardContent);
        to_mode2_webview = (WebView) findViewById(R.id.to_mode2_webview);
        to_callDriver_order_btn = (TextView) findViewById(R.id.to_callDriver_order_btn);


    }

}
