/*
 * A bottom-bar item view that inflates the bottom_view layout into itself and then moves its two
 * image views and one text view with property animations. Every constructor runs init, and init
 * must run before any effect method, because the effects animate the views it looks up. The Go
 * methods slide both images 400 pixels sideways while the text shifts 10 pixels and fades out. The
 * matching Back methods bring the images back to 0 and fade the text in. All three animators in
 * one call share the caller's start delay.
 */
package com.pelsalia.myapplicationdo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class CoolBottomGroup extends LinearLayout {
    /**
     * These three child views are looked up once in init, and every effect method animates them.
     */
    ImageView imageView;
    ImageView imageViewPic;
    TextView textView;
    public CoolBottomGroup(Context context) {
        super(context);
        init(context);
    }

    public CoolBottomGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public CoolBottomGroup(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // findViewById calls below can find them on this view.
        inflater.inflate(R.layout.bottom_view, this, true);
        imageView=(ImageView)findViewById(R.id.imageBottom);
        textView = (TextView)findViewById(R.id.belowText);
        imageViewPic=(ImageView)findViewById(R.id.imageBottomPic);
    }

    //push bottom menus
    public void useEffectGoodBye(){
        // Start and end are both 2400, so nothing travels: translationY is set to 2400 pixels and
        // held for 100 ms, which shifts all three views down by that amount.
        float STAR=2400;
        float END =2400;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(imageView, "translationY", STAR, END);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(textView, "translationY", STAR, END);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(imageViewPic, "translationY", STAR, END);
        a1.setDuration(100);
        a2.setDuration(100);
        a3.setDuration(100);
        a1.start();
        a2.start();
        a3.start();
    }

    /**
     * Slides both images 400 pixels left and fades the text out. delay is the start delay in
     * milliseconds, and all three animators use it so they begin together.
     */
    public void useEffectMoveGo2_left(int delay){
        //image Up
        ObjectAnimator an1 = ObjectAnimator.ofFloat(imageView, "translationX", 0, -400);
        an1.setDuration(175);
        an1.setStartDelay(delay);
        an1.start();

        //text below, fades out
        ObjectAnimator an2 = ObjectAnimator.ofFloat(textView, "translationX", 0, 10);
        // The text runs for 75 ms against 175 ms for the images, so it has faded out before the
        // images stop sliding.
        an2.setDuration(75);
        an2.setStartDelay(delay);
        an2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // Alpha maps the 0 to 10 offset onto 1 down to 0; at value 5, alpha is 1 - 0.5 =
                // 0.5.
                textView.setAlpha(1 - value / 10);
            }
        });
        an2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });
        an2.start();

        //imageBottomPic
        ObjectAnimator an3 = ObjectAnimator.ofFloat(imageViewPic, "translationX", 0, -400);
        an3.setDuration(175);
        an3.setStartDelay(delay);
        an3.start();
    }

    /**
     * Reverses the left slide: the images return from -400 to 0 over 175 ms after the given delay.
     */
    public void useEffectMoveBack2_left(int delay){
        //image Up
        ObjectAnimator an1 = ObjectAnimator.ofFloat(imageView, "translationX", -400, 0);
        an1.setDuration(175);
        an1.setStartDelay(delay);
        an1.start();

        // The text animates from -10 to 0 over the full 175 ms, the same time as the images.
        ObjectAnimator an2 = ObjectAnimator.ofFloat(textView, "translationX", -10, 0);
        an2.setDuration(175);
        an2.setStartDelay(delay);
        an2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // With value running from -10 to 0, alpha rises from 0 to 1; at -5 it is 1 +
                // (-0.5) = 0.5.
                textView.setAlpha(1 + value / 10);
            }
        });
        an2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });
        an2.start();
        //imageBottomPic
        ObjectAnimator an3 = ObjectAnimator.ofFloat(imageViewPic, "translationX", -400, 0);
        an3.setDuration(175);
        an3.setStartDelay(delay);
        an3.start();
    }

    /**
     * Only sets whether the three children accept clicks; their visibility and alpha stay as they
     * are.
     */
    public void invisibility(boolean is_visible){
        imageView.setClickable(is_visible);
        textView.setClickable(is_visible);
        imageViewPic.setClickable(is_visible);

    }

    /**
     * Same as the left slide but toward the right: the images go from 0 to +400, while the text
     * uses the same 0-to-10 shift and 75 ms fade.
     */
    public void useEffectMoveGo2_right(int delay){
        //image Up
        ObjectAnimator an1 = ObjectAnimator.ofFloat(imageView, "translationX", 0, 400);
        an1.setDuration(175);
        an1.setStartDelay(delay);
        an1.start();

        //text below, fades out
        ObjectAnimator an2 = ObjectAnimator.ofFloat(textView, "translationX", 0, 10);
        an2.setDuration(75);
        an2.setStartDelay(delay);
        an2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                textView.setAlpha(1 - value / 10);
            }
        });
        an2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });
        an2.start();

        //imageBottomPic
        ObjectAnimator an3 = ObjectAnimator.ofFloat(imageViewPic, "translationX", 0, 400);
        an3.setDuration(175);
        an3.setStartDelay(delay);
        an3.start();
    }

    /**
     * Brings the images back from +400 to 0; the text fade-in is the same as in
     * useEffectMoveBack2_left.
     */
    public void useEffectMoveBack2_right(int delay){
        //image Up
        ObjectAnimator an1 = ObjectAnimator.ofFloat(imageView, "translationX", 400, 0);
        an1.setDuration(175);
        an1.setStartDelay(delay);
        an1.start();

        ObjectAnimator an2 = ObjectAnimator.ofFloat(textView, "translationX", -10, 0);
        an2.setDuration(175);
        an2.setStartDelay(delay);
        an2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                textView.setAlpha(1 + value / 10);
            }
        });
        an2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });
        an2.start();
        //imageBottomPic
        ObjectAnimator an3 = ObjectAnimator.ofFloat(imageViewPic, "translationX", 400, 0);
        an3.setDuration(175);
        an3.setStartDelay(delay);
        an3.start();
    }
}
