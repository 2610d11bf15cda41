/*
 * A top bar that inflates its own layout into itself and can slide four of its child views up out
 * of sight and back. Each constructor calls init, which fills the view fields, so those fields are
 * set before either move method runs. Both moves shift the same four children by 200 pixels on
 * translationY over 100 ms, one downward and one upward.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class ViewTopStaticbar extends LinearLayout {
    TextView veryDew;
    TextView staticBar;
    TextView textBar;
    TextView facrBar;
    View to_TOP_LAYOUT_shdow_par1;
    public ViewTopStaticbar(Context context) {
        super(context);
        init(context);
    }
    public ViewTopStaticbar(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }
    public ViewTopStaticbar(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * With attachToRoot set to true, the layout's views become children of this bar, so the
     * findViewById calls below can find them in this view's own tree.
     */
    public void init(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.top_static_bar, this, true);
        veryDew = (TextView) findViewById(R.id.veryDew);
        staticBar = (TextView) findViewById(R.id.staticBar);
        textBar = (TextView) findViewById(R.id.textBar);
        facrBar = (TextView) findViewById(R.id.fackbar);
        to_TOP_LAYOUT_shdow_par1 = findViewById(R.id.to_TOP_LAYOUT_shdow_par1);
    }

    // Slides the bar back down into view
    public void useEffectMoveSET(){
        // The animation starts from -200, not from the current offset. The children snap 200
        // pixels up, then slide to 0, even if they were already showing.
        final float STAR = -200;
        final float END = 0;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(textBar,"translationY",STAR,END);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(veryDew,"translationY",STAR,END);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(facrBar,"translationY",STAR,END);
        ObjectAnimator a4 = ObjectAnimator.ofFloat(to_TOP_LAYOUT_shdow_par1,"translationY",STAR,END);
        a1.setDuration(100);
        a2.setDuration(100);
        a3.setDuration(100);
        a4.setDuration(100);
        // The animators are started one after another with no AnimatorSet, so they run side by
        // side and all finish after the same 100 ms.
        a1.start();
        a2.start();
        a3.start();
        a4.start();
    }
    // Slides the bar up out of view
    public void useEffectMove(){
        // The animation starts from 0, so calling this while the bar is already hidden makes the
        // children jump down first and then slide up again to -200.
        final float STAR = 0;
        final float END = -200;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(textBar,"translationY",STAR,END);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(veryDew,"translationY",STAR,END);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(facrBar,"translationY",STAR,END);
        ObjectAnimator a4 = ObjectAnimator.ofFloat(to_TOP_LAYOUT_shdow_par1,"translationY",STAR,END);
        a1.setDuration(100);
        a2.setDuration(100);
        a3.setDuration(100);
        a4.setDuration(100);
        a1.start();
        a2.start();
        a3.start();
        a4.start();
    }
}
