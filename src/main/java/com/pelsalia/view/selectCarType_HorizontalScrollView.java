/*
 * Inflates a horizontal row layout into this LinearLayout, exposes six text views from it, and
 * slides its container sideways with three animations. Each animation waits 200 ms and then runs
 * for 100 ms on translationX.
 */
package com.pelsalia.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class selectCarType_HorizontalScrollView extends LinearLayout {
    RelativeLayout relativeLayout;
    /**
     * Assigned in init from the ids of the same names; public so code outside this view can reach
     * them.
     */
    public TextView Al, Nr, Bz, Bw, Ud, No;

    public selectCarType_HorizontalScrollView(Context context) {
        super(context);
        init(context);
    }

    public selectCarType_HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public selectCarType_HorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //到view_select_cartype_horizontal_scrollview讀取layout畫面設定
        layoutInflater.inflate(R.layout.view_select_cartype_horizontal_scrollview, this, true);
        // The container that all three animations move; the text views are its content in the
        // layout.
        relativeLayout = (RelativeLayout) findViewById(R.id.selectCarTypeLayout);
        Al = (TextView) findViewById(R.id.Al);
        Nr = (TextView) findViewById(R.id.Nr);
        Bz = (TextView) findViewById(R.id.Bz);
        Bw = (TextView) findViewById(R.id.Bw);
        Ud = (TextView) findViewById(R.id.Ud);
        No = (TextView) findViewById(R.id.No);
    }


    /**
     * Moves from 1720 to 11720, taking the container far past the right edge; it starts from 1720
     * whatever the current offset, so a container resting at 0 first jumps to 1720.
     */
    public void useEffectMoveSET() {
        //移到畫面外
        ObjectAnimator an1 = ObjectAnimator.ofFloat(relativeLayout, "translationX", 1720, 11720);
        an1.setStartDelay(200);
        an1.setDuration(100);
        an1.start();
    }

    /**
     * Slides from 1720 to 0, which is the position useEffectMoveBack leaves it at, so Back
     * followed by Go returns the row smoothly.
     */
    public void useEffectMoveGo() {
        //從右側滑入
        ObjectAnimator an1 = ObjectAnimator.ofFloat(relativeLayout, "translationX", 1720, 0);
        an1.setStartDelay(200);
        an1.setDuration(100);
        an1.start();
    }

    /**
     * Reverses useEffectMoveGo, moving from 0 out to 1720.
     */
    public void useEffectMoveBack() {
        //向右側滑出
        ObjectAnimator an1 = ObjectAnimator.ofFloat(relativeLayout, "translationX", 0, 1720);
        an1.setStartDelay(200);
        an1.setDuration(100);
        an1.start();
    }
}
