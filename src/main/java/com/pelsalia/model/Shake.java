/*
 * Plays a short horizontal shake on a view: each method starts three chained translationX
 * animators that move it right, then left, then back to rest over 300 ms. The three methods differ
 * only in the view type they accept, and each returns a new HashMap that nothing is put into.
 */
package com.pelsalia.model;

import android.animation.ObjectAnimator;
import android.support.design.widget.TextInputLayout;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.HashMap;

public class Shake {

    /**
     * The three animators are started together on the same translationX property; their delays
     * (0, 100 and 200 ms) play them one after another.
     */
    public HashMap<Integer, TaxiModel> shakeQuick(TextInputLayout view) {
        HashMap<Integer, TaxiModel> taxiMap = new HashMap();
        // Offsets are in pixels; trace: 0 to 10 during 0–100 ms, 10 to -10 during 100–200 ms, -10
        // to 0 during 200–300 ms, so the view ends where it began.
        ObjectAnimator quickShake1 = ObjectAnimator.ofFloat(view, "translationX", 0, 10);
        quickShake1.setDuration(100);
        quickShake1.start();
        ObjectAnimator quickShake2 = ObjectAnimator.ofFloat(view, "translationX", 10, -10);
        quickShake2.setStartDelay(100);
        quickShake2.setDuration(100);
        quickShake2.start();
        // This step waits 200 ms, so it starts when the 10 to -10 step ends.
        ObjectAnimator quickShake3 = ObjectAnimator.ofFloat(view, "translationX", -10, 0);
        quickShake3.setStartDelay(200);
        quickShake3.setDuration(100);
        quickShake3.start();

        return taxiMap;
    }

    /**
     * Same three steps and timings as shakeQuick, for a TextView.
     */
    public HashMap<Integer, TaxiModel> textShakeQuick(TextView view) {
        HashMap<Integer, TaxiModel> taxiMap = new HashMap();
        ObjectAnimator quickShake1 = ObjectAnimator.ofFloat(view, "translationX", 0, 10);
        quickShake1.setDuration(100);
        quickShake1.start();
        ObjectAnimator quickShake2 = ObjectAnimator.ofFloat(view, "translationX", 10, -10);
        quickShake2.setStartDelay(100);
        quickShake2.setDuration(100);
        quickShake2.start();
        ObjectAnimator quickShake3 = ObjectAnimator.ofFloat(view, "translationX", -10, 0);
        quickShake3.setStartDelay(200);
        quickShake3.setDuration(100);
        quickShake3.start();

        return taxiMap;
    }

    /**
     * Same three steps and timings as shakeQuick, for an AutoCompleteTextView.
     */
    public HashMap<Integer, TaxiModel> autoShakeQuick(AutoCompleteTextView view) {
        HashMap<Integer, TaxiModel> taxiMap = new HashMap();
        ObjectAnimator quickShake1 = ObjectAnimator.ofFloat(view, "translationX", 0, 10);
        quickShake1.setDuration(100);
        quickShake1.start();
        ObjectAnimator quickShake2 = ObjectAnimator.ofFloat(view, "translationX", 10, -10);
        quickShake2.setStartDelay(100);
        quickShake2.setDuration(100);
        quickShake2.start();
        ObjectAnimator quickShake3 = ObjectAnimator.ofFloat(view, "translationX", -10, 0);
        quickShake3.setStartDelay(200);
        quickShake3.setDuration(100);
        quickShake3.start();

        return taxiMap;
    }
}
