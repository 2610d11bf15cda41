/*
 * Inflates the defools_bar layout into a LinearLayout and caches six child views. Three methods
 * slide five of those views vertically with translationY, in pixels, and each offset stays on its
 * view after its animator ends. useEffectMoveSET places the five views 2400 px down at once, and
 * useEffectMoveBACK slides them from 2400 back to 0. useEffectMove slides them from 0 down to
 * 2400, but moves shadow to 3400.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class ViewDefoolsBar extends LinearLayout
{

    ImageView shadow;

    TextView baseGround;

    TextView cancleDefools;

    TextView getback;

    TextView fools;

    TextView cancleDefoolsSaveCall;




    public  ViewDefoolsBar(Context context)
    {
        super(context);
        init(context);
    }

    public ViewDefoolsBar(Context context,AttributeSet attributeSet)
    {
        super(context,attributeSet);
        init(context);
    }





    public ViewDefoolsBar(Context context,AttributeSet attributeSet,int val)
    {
        super(context,attributeSet,val);
        init(context);
    }

    public void init(Context context)
    {
        LayoutInflater layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated children belong to this view, so the findViewById
        // calls below search them.
        layoutInflater.inflate(R.layout.defools_bar, this, true);


        shadow=findViewById(R.id.shadow);

        baseGround=findViewById(R.id.baseGround);

        cancleDefools=findViewById(R.id.cancleDefools);

        getback=findViewById(R.id.getback);

        fools=findViewById(R.id.fools);

        cancleDefoolsSaveCall=findViewById(R.id.cancleDefoolsSaveCall);

    }


    public void useEffectMoveSET()
    {
        // 300 * 8 gives 2400 px. Because start equals end, the five views jump to that offset and
        // stay there after the 100 ms.
        float STAR=300*8;
        float END=300*8;

        ObjectAnimator a1=ObjectAnimator.ofFloat(shadow, "translationY", STAR,END);
        ObjectAnimator a2=ObjectAnimator.ofFloat(baseGround, "translationY", STAR,END);
        ObjectAnimator a3=ObjectAnimator.ofFloat(cancleDefools, "translationY", STAR,END);
        ObjectAnimator a4=ObjectAnimator.ofFloat(getback, "translationY", STAR,END);
        ObjectAnimator a5=ObjectAnimator.ofFloat(cancleDefoolsSaveCall, "translationY", STAR,END);

        a1.setDuration(100);
        a2.setDuration(100);
        a3.setDuration(100);
        a4.setDuration(100);
        a5.setDuration(100);

        a1.start();
        a2.start();
        a3.start();
        a4.start();
        a5.start();

    }


    public void useEffectMove()
    {
        float STAR=0;
        float END=300*8;

        // shadow ends at END + 1000, which is 3400 px, so it finishes 1000 px below the other
        // four.
        ObjectAnimator a1=ObjectAnimator.ofFloat(shadow, "translationY", STAR,END+1000);
        ObjectAnimator a2=ObjectAnimator.ofFloat(baseGround, "translationY", STAR,END);
        ObjectAnimator a3=ObjectAnimator.ofFloat(cancleDefools, "translationY", STAR,END);
        ObjectAnimator a4=ObjectAnimator.ofFloat(getback, "translationY", STAR,END);
        ObjectAnimator a5=ObjectAnimator.ofFloat(cancleDefoolsSaveCall, "translationY", STAR,END);

        a1.setDuration(100);
        a2.setDuration(100);
        a3.setDuration(100);
        a4.setDuration(100);
        a5.setDuration(100);



        // All five animators start back to back, with the same duration and no delay, so the views
        // move together.
        a1.start();
        a2.start();
        a3.start();
        a4.start();
        a5.start();

    }


    public void useEffectMoveBACK()
    {
        float STAR=300*8;
        float END=0;

        // Every view starts from 2400 whatever its current offset. After useEffectMove, shadow
        // therefore jumps from 3400 to 2400 on the first frame before sliding up to 0.
        ObjectAnimator a1=ObjectAnimator.ofFloat(shadow, "translationY", STAR,END);
        ObjectAnimator a2=ObjectAnimator.ofFloat(baseGround, "translationY", STAR,END);
        ObjectAnimator a3=ObjectAnimator.ofFloat(cancleDefools, "translationY", STAR,END);
        ObjectAnimator a4=ObjectAnimator.ofFloat(getback, "translationY", STAR,END);
        ObjectAnimator a5=ObjectAnimator.ofFloat(cancleDefoolsSaveCall, "translationY", STAR,END);

        a1.setDuration(100);
        a2.setDuration(100);
        a3.setDuration(100);
        a4.setDuration(100);
        a5.setDuration(100);


        a1.start();
        a2.start();
        a3.start();
        a4.start();
        a5.start();
    }
}
