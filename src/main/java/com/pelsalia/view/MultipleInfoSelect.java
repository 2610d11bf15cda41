/*
 * Inflates view_multiple_info_select into this LinearLayout, keeps its child views in public
 * fields, and offers methods that slide those children up and down by animating translationY with
 * ObjectAnimator. One group moves multipleHalfLayout and multipleShadow between offsets of 1600,
 * 150 and 0 pixels. A second group moves the reservation and call-car buttons between 600 and 0.
 * Every animation starts from a fixed value rather than the view's current offset, so each call
 * first jumps the view to that start value. The animation methods rely on init having filled the
 * fields, which every constructor does.
 */
package com.pelsalia.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.model.MultipleItem;

public class MultipleInfoSelect extends LinearLayout{

    /**
     * References to children of the inflated layout, assigned once in init and left public so
     * outside code can read or change them; they are null until init runs.
     */
    public LinearLayout multipleHalfLayout;
    public TextView multipleTitleText;
    public MultipleItem multipleTaxi;
    public MultipleItem multipleClassic;
    public MultipleItem multipleHigh;
    public MultipleItem multipleNoZonLove;
    public TextView multipleReservationButton;
    public TextView multipleCallCarButton;
    public TextView multipleShadow;

    /**
     * All three constructors hand off to init after the superclass setup, so the layout is built
     * the same way whichever one is used.
     */
    public MultipleInfoSelect(Context context) {
        super(context);
        init(context);
    }

    public MultipleInfoSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public MultipleInfoSelect(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    public void init(Context context) {
        LayoutInflater mInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated views become children of this LinearLayout, which
        // is why the findViewById calls below can search this view directly.
        mInflater.inflate(R.layout.view_multiple_info_select, this, true);

        multipleHalfLayout = (LinearLayout) findViewById(R.id.multipleHalfLayout);
        multipleTitleText = (TextView) findViewById(R.id.multipleTitleText);
        // Sets the title size to 20 in density-independent units, overriding whatever size the
        // layout XML gives it.
        multipleTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        multipleTaxi = (MultipleItem) findViewById(R.id.multipleTaxi);
        multipleClassic = (MultipleItem) findViewById(R.id.multipleClassic);
        multipleHigh = (MultipleItem) findViewById(R.id.multipleHigh);
        multipleNoZonLove = (MultipleItem) findViewById(R.id.multipleNoZonLove);
        multipleReservationButton = (TextView) findViewById(R.id.multipleReservationButton);
        multipleCallCarButton = (TextView) findViewById(R.id.multipleCallCarButton);
        multipleShadow = (TextView) findViewById(R.id.multipleShadow);
    }


    /**
     * Parks the panel and shadow 1600 pixels down. Because the start and end values are equal, the
     * 100 ms animation just holds them there, ready for useEffectMove to slide them in from the
     * same offset.
     */
    public void useEffectMoveSET() {
        float STAR = 1600;
        float END = 1600;
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(multipleHalfLayout, "translationY", STAR, END);
        moveAnim.setDuration(100);
        moveAnim.start();

        ObjectAnimator moveAnimShadow = ObjectAnimator.ofFloat(multipleShadow, "translationY", STAR, END);
        moveAnimShadow.setDuration(100);
        moveAnimShadow.start();
    }

    /**
     * Slides the panel from 1600 to 150 over 200 ms while the shadow covers the same path in 100
     * ms, so the shadow reaches 150 when the panel is only halfway through its move.
     */
    public void useEffectMove() {
        float STAR = 1600;
        float END = 150;
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(multipleHalfLayout, "translationY", STAR, END);
        moveAnim.setDuration(200);
        moveAnim.start();

        ObjectAnimator moveAnimShadow = ObjectAnimator.ofFloat(multipleShadow, "translationY", STAR, END);
        moveAnimShadow.setDuration(100);
        moveAnimShadow.start();
    }

    /**
     * Holds both views at 150, snapping them there if they were elsewhere.
     */
    public void useEffectMoveGo() {
        float STAR = 150;
        float END = 150;  // START 랑 END 같다!!
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(multipleHalfLayout, "translationY", STAR, END);
        moveAnim.setDuration(200);
        moveAnim.start();

        ObjectAnimator moveAnimShadow = ObjectAnimator.ofFloat(multipleShadow, "translationY", STAR, END);
        moveAnimShadow.setDuration(100);
        moveAnimShadow.start();
    }

    /**
     * Moves both views from 150 to 0, which is their position in the layout; the shadow again
     * finishes in half the panel's time.
     */
    public void useEffectMoveFINAL() {
        float STAR = 150;
        float END = 0;
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(multipleHalfLayout, "translationY", STAR, END);
        moveAnim.setDuration(200);
        moveAnim.start();

        ObjectAnimator moveAnimShadow = ObjectAnimator.ofFloat(multipleShadow, "translationY", STAR, END);
        moveAnimShadow.setDuration(100);
        moveAnimShadow.start();
    }

    /**
     * Keeps both views at their untranslated position 0.
     */
    public void useEffectMoveGoFINAL() {
        float STAR = 0;
        float END = 0;  // START 랑 END 같다!!
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(multipleHalfLayout, "translationY", STAR, END);
        moveAnim.setDuration(200);
        moveAnim.start();

        ObjectAnimator moveAnimShadow = ObjectAnimator.ofFloat(multipleShadow, "translationY", STAR, END);
        moveAnimShadow.setDuration(100);
        moveAnimShadow.start();
    }

    /**
     * Returns only the panel from 0 to 150; the shadow is not animated here and stays wherever an
     * earlier call left it.
     */
    public void useEffectMoveFINALBack() {
        float STAR = 0;
        float END = 150;
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(multipleHalfLayout, "translationY", STAR, END);
        moveAnim.setDuration(200);
        moveAnim.start();
    }



    /**
     * Drops both buttons 600 pixels below their layout position and holds them there for 100 ms.
     */
    public void useStatus_3_MoveSET(){
        float STAR = 600;
        float END = 600;
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(multipleReservationButton, "translationY", STAR, END);
        ObjectAnimator moveAnim2 = ObjectAnimator.ofFloat(multipleCallCarButton, "translationY", STAR, END);
        moveAnim.setDuration(100);
        moveAnim2.setDuration(100);
        moveAnim.start();
        moveAnim2.start();
    }

    /**
     * Slides both buttons from 600 up to 0, both over 100 ms so they move in step.
     */
    public void useStatus_3_Move(){
        float STAR = 600;
        float END = 0;
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(multipleReservationButton, "translationY", STAR, END);
        ObjectAnimator moveAnim2 = ObjectAnimator.ofFloat(multipleCallCarButton, "translationY", STAR, END);
        moveAnim.setDuration(100);
        moveAnim2.setDuration(100);
        moveAnim.start();
        moveAnim2.start();
    }

    /**
     * Holds both buttons at 0, snapping them back if they had been moved.
     */
    public void useStatus_3_MoveGo(){
        float STAR = 0;
        float END = 0;
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(multipleReservationButton, "translationY", STAR, END);
        ObjectAnimator moveAnim2 = ObjectAnimator.ofFloat(multipleCallCarButton, "translationY", STAR, END);
        moveAnim.setDuration(100);
        moveAnim2.setDuration(100);
        moveAnim.start();
        moveAnim2.start();
    }

}
