/*
 * A login panel that inflates a layout with a background image, a label and an input field, and
 * moves those three views sideways. Each constructor calls init, which fills the fields the move
 * methods animate. All three moves use the same 1600-pixel offset to the left and the same 100 ms
 * duration. One holds the views at that offset, one brings them in to 0, and one sends them back
 * out.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class ViewloginTwo extends RelativeLayout {
    ImageView fackBackground;
    TextView whatLoginTextView;
    EditText whatLogin;

    public ViewloginTwo(Context context) {
        super(context);
        init(context);
    }

    public ViewloginTwo(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public ViewloginTwo(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.login_view_2, this, true);
        fackBackground = (ImageView) findViewById(R.id.fackBack);
        whatLoginTextView = (TextView) findViewById(R.id.whatLoginTextView);
        whatLogin  = (EditText) findViewById(R.id.whatLogin);
    }

    // Parks the views off-screen to the left
    public void useEffectMoveSET(){
        // Start and end are both -1600, so nothing visibly slides. For 100 ms the animator holds
        // translationX at -1600, which places the views off to the left at once.
        final float STAR = -1600;
        final float END = -1600;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(fackBackground,"translationX",STAR,END);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(whatLogin,"translationX",STAR,END);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(whatLoginTextView,"translationX",STAR,END);
        a1.setDuration(100);
        a2.setDuration(100);
        a3.setDuration(100);
        a1.start();
        a2.start();
        a3.start();
    }

    public void useEffectMoveSTAR(){
        // The animation always begins at -1600, so the views come in from the left even if
        // useEffectMoveSET was never called.
        final float STAR = -1600;
        final float END = 0;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(fackBackground,"translationX",STAR,END);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(whatLogin,"translationX",STAR,END);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(whatLoginTextView,"translationX",STAR,END);
        a1.setDuration(100);
        a2.setDuration(100);
        a3.setDuration(100);
        a1.start();
        a2.start();
        a3.start();
    }
    public void useEffectMoveEND(){
        final float STAR = 0;
        // This is the reverse of useEffectMoveSTAR: it goes from 0 to -1600. It ends at the same
        // offset that useEffectMoveSET holds, so the two leave the views in the same place.
        final float END = -1600;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(fackBackground,"translationX",STAR,END);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(whatLogin,"translationX",STAR,END);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(whatLoginTextView,"translationX",STAR,END);
        a1.setDuration(100);
        a2.setDuration(100);
        a3.setDuration(100);
        a1.start();
        a2.start();
        a3.start();
    }
}
