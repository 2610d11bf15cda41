/*
 * Inflates the status_ready layout into a LinearLayout and exposes its plate title and text,
 * call-driver label, board title and content, web view and image as public fields for other code
 * to fill. Beyond binding them it has no behaviour of its own.
 */
package com.pelsalia.myapplicationdo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class ViewSatausReady  extends LinearLayout {

    public TextView to_mod1_License_plate_title;
    public TextView to_mod1_plate_text,to_mod1_callDriver;
    public TextView to_mod1_boardTitle,to_mod1_boardContent;
    public WebView to_mod1_webview;
    public ImageView to_mod1_webImage;



    /**
     * All three constructors call init, so the fields are bound whether the view is built in code
     * or from XML.
     */
    public ViewSatausReady(Context context) {
        super(context);
        init(context);

    }

    public ViewSatausReady(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewSatausReady(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }
    /**
     * The lookups must follow the inflate call, and a missing id leaves its field null.
     */
    public void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 将定义的布局文件中的视图添加到当前布局中
        inflater.inflate(R.layout.status_ready, this, true);

        to_mod1_webImage=findViewById(R.id.to_mod1_webImage);
        to_mod1_webview=findViewById(R.id.to_mod1_webview);
        to_mod1_License_plate_title=findViewById(R.id.to_mod1_License_plate_title);//車牌標題
        to_mod1_plate_text=findViewById(R.id.to_mod1_plate_text);//準備看板
        to_mod1_boardTitle=findViewById(R.id.to_mod1_boardTitle);//看板內容上TextView
        to_mod1_boardContent=findViewById(R.id.to_mod1_boardContent);//看板內容下TextView
        to_mod1_callDriver=findViewById(R.id.to_mod1_callDriver);//準備聯絡

    }
}
