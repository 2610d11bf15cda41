/*
 * Provides a message bar view that inflates the message_bar layout into itself and exposes its
 * child views as fields, so callers can set text and click handlers directly. useEffectMove slides
 * all those children together.
 */
package com.pelsalia.myapplicationdo;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class MassageBarView extends LinearLayout {
    public TextView massageBackgroubd;
    public  TextView massageTitle;
    public  EditText massageEditText;
    public  TextView massageSendBtn;
    public TextView massageCancelBtn;

    //part all
    public RelativeLayout massage_part_ALL;

    //Title
    TextView massage_part1_text;
    TextView massage_part1_side;


    /**
     * All three constructors call init, so the view is built the same way from code or from XML.
     */
    public MassageBarView(Context context) {
        super(context);
        init(context);
    }

    public MassageBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MassageBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this LinearLayout makes the layout's views children of this view, which is
        // why the findViewById calls below find them.
        inflater.inflate(R.layout.message_bar, this, true);

        massageBackgroubd = findViewById(R.id.massageBackgroubd);
        massageTitle = findViewById(R.id.massageTitle);
        // The title text is always set to light grey RGB(240, 240, 240).
        massageTitle.setTextColor( Color.rgb(240, 240, 240));
        massageEditText = findViewById(R.id.massageEditText);
        massageSendBtn = findViewById(R.id.massageSendBtn);
        massageCancelBtn = findViewById(R.id.massageCancelBtn);
        massage_part_ALL = findViewById(R.id.massage_part_ALL);
        massage_part1_text = findViewById(R.id.massage_part1_text);
        massage_part1_side = findViewById(R.id.massage_part1_side);


    }


    // 效果移動
    public void useEffectMove(float STAR,float END,String XorY,int duration)
    {
        // The property name is "translation" plus XorY, so XorY must be "X" or "Y". For example
        // useEffectMove(0, 500, "Y", 300) moves all eight views from 0 to 500 px down over 300 ms.
        // Each animator starts from STAR, not from where the view currently is.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(massageBackgroubd ,"translation" + XorY,STAR,END );
        animator1.setDuration(duration);
        animator1.start();

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(massageTitle ,"translation" + XorY,STAR,END );
        animator2.setDuration(duration);
        animator2.start();

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(massageEditText ,"translation" + XorY,STAR,END );
        animator3.setDuration(duration);
        animator3.start();

        ObjectAnimator animator4 = ObjectAnimator.ofFloat(massageSendBtn ,"translation" + XorY,STAR,END );
        animator4.setDuration(duration);
        animator4.start();

        ObjectAnimator animator5 = ObjectAnimator.ofFloat(massageCancelBtn ,"translation" + XorY,STAR,END );
        animator5.setDuration(duration);
        animator5.start();

        ObjectAnimator animator6 = ObjectAnimator.ofFloat(massage_part_ALL ,"translation" + XorY,STAR,END );
        animator6.setDuration(duration);
        animator6.start();

        ObjectAnimator animator7 = ObjectAnimator.ofFloat(massage_part1_text ,"translation" + XorY,STAR,END );
        animator7.setDuration(duration);
        animator7.start();

        ObjectAnimator animator8 = ObjectAnimator.ofFloat(massage_part1_side ,"translation" + XorY,STAR,END );
        animator8.setDuration(duration);
        animator8.start();
    }




}
