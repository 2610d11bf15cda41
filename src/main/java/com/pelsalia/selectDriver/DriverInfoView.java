/*
 * A driver details panel that inflates its layout into itself and exposes the layout's root,
 * several text views and a WebView as public fields for outside code to fill. It can also move the
 * root panel up and down. Every constructor calls init, so the fields are set before either move
 * method is used.
 */
package com.pelsalia.selectDriver;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class DriverInfoView extends LinearLayout {
    public RelativeLayout view_driverver_info;
    public TextView nickname;
    public TextView licenseid;
    public TextView taxinumber;
    public TextView platenumber;
    public TextView evaluation;
    public TextView RevCallCar;
    public TextView CallCar;
    public WebView dHeadImage;

    public DriverInfoView(Context context) {
        super(context);
        init(context);
    }
    public DriverInfoView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }
    public DriverInfoView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }
    public void init(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_driverver_info, this, true);
        view_driverver_info = (RelativeLayout) findViewById(R.id.view_driverver_info);
        nickname = (TextView) findViewById(R.id.nickname);
        licenseid = (TextView) findViewById(R.id.licenseid);
        taxinumber = (TextView) findViewById(R.id.taxinumber);
        platenumber = (TextView) findViewById(R.id.platenumber);
        evaluation = (TextView) findViewById(R.id.evaluation);
        RevCallCar = (TextView) findViewById(R.id.RevCallCar);
        CallCar = (TextView) findViewById(R.id.callCar);
        dHeadImage = (WebView) findViewById(R.id.dHeadImage);
    }
    // Moves the info panel below the screen
    public void useEffectSet(){
        // Start and end are both 2400, so the panel does not slide. For 100 ms its translationY is
        // held 2400 pixels down from its laid-out place.
        final float STAR = 2400;
        final float END = 2400;
        // Only the root RelativeLayout is animated. Its child views move with it, because
        // translation shifts the whole subtree of a view.
        ObjectAnimator a1 = ObjectAnimator.ofFloat(view_driverver_info,"translationY",STAR,END);
        a1.setDuration(100);
        a1.start();
    }

    // Puts the info panel back in its place
    public void useEffectGet(){
        // This is also a jump rather than a slide. translationY is fixed at 0, which cancels any
        // earlier offset, such as the 2400 set by useEffectSet.
        final float STAR = 0;
        final float END = 0;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(view_driverver_info,"translationY",STAR,END);
        a1.setDuration(100);
        a1.start();
    }
}
