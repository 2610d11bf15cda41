package com.pelsalia.model;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

//按下時背景顏色變化
public class BtnOnTouchColorEFF {

    /**
     * On press, the background filter fades from DOWN to UP over 250 ms; on release it is set to
     * UP. The layout needs a background. Returning false leaves the touch to click listeners.
     */
    public static void btnOntouchRL(final RelativeLayout rl, final String UP, String DOWN) {
        int cFrom = Color.parseColor(DOWN);
        int cTo = Color.parseColor(UP);
        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), cFrom, cTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rl.getBackground().setColorFilter((int) animation.getAnimatedValue(), PorterDuff.Mode.SRC);
            }
        });
        rl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    rl.getBackground().setColorFilter(Color.parseColor(UP), PorterDuff.Mode.SRC);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    colorAnimation.setDuration(250);
                    colorAnimation.start();
                }
                return false;
            }
        });
    }
}
