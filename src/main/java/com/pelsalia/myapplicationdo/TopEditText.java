/*
 * Wraps the top_view layout in a custom LinearLayout and moves or restyles its child views with
 * property animators. All three constructors call init, which inflates the layout into this view
 * and caches its children in fields; every other method reads those fields, so it needs init to
 * have run first. The move methods animate translationY in pixels, and the offset stays on each
 * view after the animator ends. As a result, what a later call shows depends on the offsets left
 * by earlier calls. The remaining methods shake a view, toggle clickability, show or hide the
 * loading view, and fade a background tint.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class TopEditText extends LinearLayout
{
    /**
     * Each field holds whatever findViewById returned in init, so a view id that is not in
     * top_view leaves its field null, and any method that touches that field then throws
     * NullPointerException.
     */
    public TextView findStar;
    public TextView findEnd;
    public TextView downPointPic;
    public TextView downPointText;
    public TextView upPointPicLine;
    public TextView top_note_picMark;
    public TextView downPointPicLine;
    public TextView findEnd_background;
    public TextView findEndShadow;
    public RelativeLayout top_loading_anm;

    ImageView imageView;

    ImageView menu;

    TextView testTestLook;

    TextView textViewTOP_TEXT;
    public TopEditText(Context context) {
        super(context);
        init(context);
    }

    public TopEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TopEditText(Context context, AttributeSet attrs ) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because attachToRoot is true, the inflated views become children of this LinearLayout,
        // which is why the plain findViewById calls below can find them.
        inflater.inflate(R.layout.top_view,this, true);


        testTestLook     = findViewById(R.id.testTestLook);

        menu          =  findViewById(R.id.menuAdapter);

        findStar      = findViewById(R.id.findStar);
        findEnd       = findViewById(R.id.findEnd);


        findEnd_background = findViewById(R.id.findEnd_background);

        findEndShadow = findViewById(R.id.findEndShad);


        textViewTOP_TEXT = findViewById(R.id.findEndTEXT_TOP);

        downPointPic  = findViewById(R.id.downPointPic);
        downPointText = findViewById(R.id.downPointText);

        upPointPicLine   = findViewById(R.id.upPointPicLine);
        downPointPicLine = findViewById(R.id.downPointPicLine);
        top_note_picMark = findViewById(R.id.top_note_picMark);
        top_loading_anm  = findViewById(R.id.top_loading_anm);

        // The size is given in density-independent pixels rather than sp, so 16 scales with screen
        // density but not with the user's font-size setting.
        findStar.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        findEnd .setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
    }
    /**
     * The start and end values are both -720, so each started view jumps to -720 px after the 200
     * ms delay and then stays there; the 100 ms duration produces no visible motion.
     */
    public void useEffectMoveSET()
    {
        ObjectAnimator an1=ObjectAnimator.ofFloat(findStar, "translationY", -720,-720);
        an1.setStartDelay(200);
        an1.setDuration(100);
        an1.start();


        ObjectAnimator an2=ObjectAnimator.ofFloat(findEnd, "translationY", -720,-720);
        an2.setStartDelay(200);
        an2.setDuration(100);
        an2.start();

        ObjectAnimator an6=ObjectAnimator.ofFloat(findEnd_background, "translationY", -720,-720);
        an6.setStartDelay(200);
        an6.setDuration(100);
        an6.start();


        ObjectAnimator an4=ObjectAnimator.ofFloat(menu, "translationY", -720,-720);
        an4.setStartDelay(200);
        an4.setDuration(100);


        ObjectAnimator an5=ObjectAnimator.ofFloat(textViewTOP_TEXT, "translationY", -720,-720);
        an5.setStartDelay(200);
        an5.setDuration(100);
        an5.start();
    }

    /**
     * There is no start delay and the start equals the end, so these four views are placed 600 px
     * below their layout position almost at once.
     */
    public void useStatus_1_MoveSET()
    {


        float STAR=600;
        float END=600;

        ObjectAnimator a1=ObjectAnimator.ofFloat(findEnd, "translationY", STAR,END);
        a1.setDuration(100);
        a1.start();

        ObjectAnimator a2=ObjectAnimator.ofFloat(findEndShadow, "translationY", STAR,END);
        a2.setDuration(100);
        a2.start();

        ObjectAnimator a4=ObjectAnimator.ofFloat(findEnd_background, "translationY", STAR,END);
        a4.setDuration(100);
        a4.start();

        ObjectAnimator a3=ObjectAnimator.ofFloat(downPointPic, "translationY", STAR,END);
        a3.setDuration(100);
        a3.start();
    }


    /**
     * Slides the same four views from 600 back to 0 in 100 ms. Whatever offset a view had before,
     * its first frame is at 600.
     */
    public void useStatus_1_Move()
    {


        float STAR=600;
        float END=0;

        ObjectAnimator a1=ObjectAnimator.ofFloat(findEnd, "translationY", STAR,END);
        a1.setDuration(100);
        a1.start();

        ObjectAnimator a2=ObjectAnimator.ofFloat(findEndShadow, "translationY", STAR,END);
        a2.setDuration(100);
        a2.start();

        ObjectAnimator a4=ObjectAnimator.ofFloat(findEnd_background, "translationY", STAR,END);
        a4.setDuration(100);
        a4.start();

        ObjectAnimator a3=ObjectAnimator.ofFloat(downPointPic, "translationY", STAR,END);
        a3.setDuration(100);
        a3.start();
    }

    /**
     * With 0 to 0, each of the four views snaps to its layout position. Another animator already
     * running on the same view and property is not cancelled, so both keep writing translationY
     * until one of them ends.
     */
    public void useStatus_1_MoveGo()
    {


        float STAR=0;
        float END=0;

        ObjectAnimator a1=ObjectAnimator.ofFloat(findEnd, "translationY", STAR,END);
        a1.setDuration(100);
        a1.start();

        ObjectAnimator a2=ObjectAnimator.ofFloat(findEndShadow, "translationY", STAR,END);
        a2.setDuration(100);
        a2.start();

        ObjectAnimator a4=ObjectAnimator.ofFloat(findEnd_background, "translationY", STAR,END);
        a4.setDuration(100);
        a4.start();

        ObjectAnimator a3=ObjectAnimator.ofFloat(downPointPic, "translationY", STAR,END);
        a3.setDuration(100);
        a3.start();
    }

    /**
     * Only findStar is shaken; to shake any other view, pass it to useTextViewDB directly.
     */
    public void useShakeEffect()
    {

        useTextViewDB(findStar);

    }

    /**
     * Three translationX steps one after another, 0→10, 10→-10, -10→0: a 300 ms shake.
     */
    public void useTextViewDB(TextView textView)
    {
        ObjectAnimator a1=ObjectAnimator.ofFloat(textView, "translationX", 0,10);
        a1.setDuration(100);
        a1.start();

        ObjectAnimator a2=ObjectAnimator.ofFloat(textView, "translationX", 10,-10);
        a2.setStartDelay(100);
        a2.setDuration(100);
        a2.start();

        // The third step starts when the second ends, 200 ms in.
        ObjectAnimator a3=ObjectAnimator.ofFloat(textView, "translationX", -10,0);
        a3.setStartDelay(200);
        a3.setDuration(100);
        a3.start();



    }

    /**
     * findStar waits 200 ms and the others 100 ms, each moving 0 to -720 over 200 ms. findStar
     * therefore reaches -720 at 400 ms, while findEnd and textViewTOP_TEXT get there at 300 ms.
     */
    public void useEffectMoveGo()
    {


        ObjectAnimator an1=ObjectAnimator.ofFloat(findStar, "translationY", 0,-720);
        an1.setStartDelay(200);
        an1.setDuration(200);
        an1.start();

        ObjectAnimator an2=ObjectAnimator.ofFloat(findEnd, "translationY", 0,-720);
        an2.setStartDelay(100);
        an2.setDuration(200);
        an2.start();


        ObjectAnimator an4=ObjectAnimator.ofFloat(menu, "translationY", 0,-720);
        an4.setStartDelay(100);
        an4.setDuration(200);


        ObjectAnimator an5=ObjectAnimator.ofFloat(textViewTOP_TEXT, "translationY", 0,-720);
        an5.setStartDelay(100);
        an5.setDuration(200);
        an5.start();
    }

    /**
     * Resets findStar and findEnd to 0 with no delay; findStar's 200 ms versus findEnd's 100 ms
     * makes no visible difference, because nothing moves.
     */
    public void useEffectMoveHold()
    {


        ObjectAnimator an1=ObjectAnimator.ofFloat(findStar, "translationY", 0,0);
        an1.setDuration(200);
        an1.start();

        ObjectAnimator an2=ObjectAnimator.ofFloat(findEnd, "translationY", 0,0);
        an2.setDuration(100);
        an2.start();


        ObjectAnimator an4=ObjectAnimator.ofFloat(menu, "translationY", 0,0);
        an4.setDuration(100);

    }
    /**
     * Mirrors useEffectMoveGo with the same staggered delays, starting every view at -720 whatever
     * its current offset. findStar is back at 0 at 400 ms and the others at 300 ms.
     */
    public void useEffectMoveBack()
    {



        ObjectAnimator an1=ObjectAnimator.ofFloat(findStar, "translationY", -720,0);
        an1.setStartDelay(200);
        an1.setDuration(200);
        an1.start();

        ObjectAnimator an2=ObjectAnimator.ofFloat(findEnd, "translationY", -720,0);
        an2.setStartDelay(100);
        an2.setDuration(200);
        an2.start();


        ObjectAnimator an4=ObjectAnimator.ofFloat(menu, "translationY", -720,0);
        an4.setStartDelay(100);
        an4.setDuration(200);


        ObjectAnimator an5=ObjectAnimator.ofFloat(textViewTOP_TEXT, "translationY", -720,0);
        an5.setStartDelay(100);
        an5.setDuration(200);
        an5.start();
    }

    /**
     * Only clickability changes here, not visibility. Passing false stops these five views from
     * handling clicks while they stay drawn.
     */
    public void invisibility(boolean isit)
    {

        findStar.setClickable(isit);

        findEnd.setClickable(isit);

        testTestLook.setClickable(isit);

        menu.setClickable(isit);

        textViewTOP_TEXT.setClickable(isit);

    }

    public void loadingMark(String loading)
    {
        // Only "1" and "0" are matched, and any other string leaves visibility as it is. A null
        // argument throws NullPointerException, because a switch on a null String does.
        switch (loading)
        {
            case "1":

                top_loading_anm.setVisibility(View.VISIBLE);

                break;

            case "0":

                // INVISIBLE hides the loading view but keeps its space in the layout.
                top_loading_anm.setVisibility(View.INVISIBLE);

                break;
        }

    }


    /**
     * Fades tv's background tint from colorOffHex to colorOnHex over 512 ms. Both strings must be
     * Color.parseColor formats, or an IllegalArgumentException is thrown before anything changes.
     */
    public  void screenOnChange(TextView tv,String colorOnHex,String colorOffHex)
    {
            int colorFrom = Color.parseColor(colorOffHex);
            int colorTo = Color.parseColor(colorOnHex);
            ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);

            colorAnimation1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // tv must have a background drawable, or this line throws. SRC mode replaces
                    // the drawable's own colors with the animated color on every frame.
                    tv.getBackground().setColorFilter((int) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC);
                }

            });

             // Sets the final color at once, but the animation started below still begins at
             // colorOffHex on its first frame.
             tv.getBackground().setColorFilter(Color.parseColor(colorOnHex), PorterDuff.Mode.SRC);


            // The loop body runs once, for i = 0, so each call sets the 512 ms duration and starts
            // one animation.
            for(int i = 0; i<=0; i++)
            {
                colorAnimation1.setDuration(512);
                colorAnimation1.start();

            }

    }
}
